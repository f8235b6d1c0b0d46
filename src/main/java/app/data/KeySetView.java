/*
 * Presents the keys of a map whose values are collections, and keeps an AbstractMapBase's total
 * element count in step when keys are removed. Containment, equality and hashing delegate to
 * map.keySet(). Iteration wraps the map's entry iterator in a KeySetIterator, and clear removes
 * keys one at a time through that iterator.
 */
package app.data;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class KeySetView extends KeySetView2 {

    /**
     * Owner whose total size is reduced by removals made through this view.
     */
    public final AbstractMapBase multimap;

    public KeySetView(AbstractMapBase abstractMapBase, Map map) {
        super(map);
        this.multimap = abstractMapBase;
    }

    @Override
    public final void clear() {
        // Goes through the iterator instead of map.clear(), so each key is removed by
        // KeySetIterator.remove; an empty map returns on the first hasNext.
        Iterator it = iterator();
        while (true) {
            KeySetIterator keySetIterator = (KeySetIterator) it;
            if (!keySetIterator.hasNext()) {
                return;
            }
            keySetIterator.next();
            keySetIterator.remove();
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || map.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return map.keySet().hashCode();
    }

    @Override
    public final Iterator iterator() {
        // Uses an entry iterator, so each step has the key's value collection at hand.
        Iterator it = map.entrySet().iterator();
        return new KeySetIterator(this, it);
    }

    @Override
    public final boolean remove(Object obj) {
        Collection collection = (Collection) map.remove(obj);
        if (collection != null) {
            // Size is read before clear, which would leave it at zero. Example: a key holding 3
            // elements is removed, its collection emptied, the total cut by 3 and true returned; a
            // key holding an empty collection returns false, as does an absent key.
            int size = collection.size();
            collection.clear();
            AbstractMapBase.reduceTotalSize(this.multimap, size);
            if (size > 0) {
                return true;
            }
        }
        return false;
    }
}
