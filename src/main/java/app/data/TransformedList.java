/*
 * Presents a source list with each element passed through a Transformer when read or removed.
 * Size, emptiness and clear act on the source directly, and iteration goes through
 * TransformingListIterator. add and set fall back to AbstractList, which throws
 * UnsupportedOperationException.
 */
package app.data;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public final class TransformedList extends AbstractList implements RandomAccess, Serializable {

    public final List source;
    public final Transformer transformer;


    public TransformedList(List list, Transformer transformer) {
        // A null source throws NullPointerException here.
        Objects.requireNonNull(list);
        this.source = list;
        this.transformer = transformer;
    }

    @Override
    public final void clear() {
        this.source.clear();
    }

    @Override
    public final Object get(int i) {
        // Nothing is cached: two get(0) calls apply the transformer twice.
        return this.transformer.apply(this.source.get(i));
    }

    @Override
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // AbstractList.listIterator() calls listIterator(0), so iteration yields transformed
        // values too.
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int i) {
        ListIterator listIterator = this.source.listIterator(i);
        return new TransformingListIterator(this, listIterator);
    }

    @Override
    public final Object remove(int i) {
        // Returns the removed element transformed, e.g. "a" comes back as "A" under an
        // upper-casing transformer.
        return this.transformer.apply(this.source.remove(i));
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}
