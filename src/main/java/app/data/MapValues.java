/*
 * Collection view over a map's values that reads and writes through to the map. Size, emptiness,
 * membership and clear delegate to the map, and iteration wraps its entry-set iterator in a
 * ValueIterator. Removals first try AbstractCollection's iterator-based versions. If those throw
 * UnsupportedOperationException, they fall back to finding the keys with matching values and
 * removing those keys through the map.
 */
package app.data;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapValues extends AbstractCollection {
    public final Map map;

    public MapValues(Map map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.map.entrySet().iterator();
        return new ValueIterator(it);
    }

    @Override
    public final boolean remove(Object obj) {
        try {
            return super.remove(obj);
        } catch (UnsupportedOperationException unused) {
            // Only the first entry whose value matches is removed, and the method returns right
            // after, so the entry set is never iterated after the map changes.
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                if (util.Helpers.equal(obj, entry.getValue())) {
                    this.map.remove(entry.getKey());
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // Fails fast with NullPointerException on a null collection, before any entry is touched.
        collection.getClass();
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Keys are gathered first and removed afterwards, so the map is not changed
            // mid-iteration; for {a=1, b=2, c=1} and [1], keys a and c are removed.
            HashSet hashSet = new HashSet();
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            return this.map.keySet().removeAll(hashSet);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // The same matching keys are kept here and every other key is dropped, so the example
            // above leaves only a and c.
            HashSet hashSet = new HashSet();
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            return this.map.keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
