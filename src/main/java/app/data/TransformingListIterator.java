/*
 * Iterates the source list of a TransformedList, mapping each element through that list's
 * transformer in transform.
 */
package app.data;

import java.util.ListIterator;

public final class TransformingListIterator extends TransformingIteratorBase {
    public final TransformedList owner;

    public TransformingListIterator(TransformedList transformedList, ListIterator listIterator) {
        super(listIterator);
        this.owner = transformedList;
    }

    @Override
    public final Object transform(Object obj) {
        return this.owner.transformer.apply(obj);
    }
}
