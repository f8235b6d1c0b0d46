/*
 * Iterates one value collection of a ParentCollection and stops if the parent switches to a
 * different collection object. Before each hasNext or next it calls parent.refresh() and compares
 * the parent's current collection with the one captured at construction. Removal goes through the
 * delegate, then lowers the owning multimap's total size and lets the parent drop itself if empty.
 */
package app.data;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public class CheckedIterator implements Iterator {
    public final ParentCollection parent;
    public final Iterator delegate;
    /**
     * Captured once; later checks compare object identity, not contents.
     */
    public final Collection expectedCollection;

    public CheckedIterator(ParentCollection parentCollection) {
        this.parent = parentCollection;
        this.expectedCollection = parentCollection.collection;
        // Lists get a ListIterator and other collections a plain iterator; both are held as
        // Iterator.
        this.delegate = expectedCollection instanceof List ? ((List) expectedCollection).listIterator() : expectedCollection.iterator();
    }

    final void checkForComodification() {
        // refresh runs first so the comparison sees the parent's current collection; a different
        // object, even with equal contents, throws ConcurrentModificationException.
        this.parent.refresh();
        if (this.parent.collection != this.expectedCollection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        checkForComodification();
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        checkForComodification();
        return this.delegate.next();
    }

    @Override
    public final void remove() {
        // No comodification check runs here. The delegate removes first, so if it throws, for
        // example IllegalStateException when next was not called, the total size stays unchanged.
        this.delegate.remove();
        AbstractMapBase.decrementTotalSize(this.parent.multimap);
        this.parent.removeIfEmpty();
    }

    /**
     * Takes an existing iterator instead of creating one; the expected collection is still the
     * parent's current one.
     */
    public CheckedIterator(ParentCollection parentCollection, Iterator it) {
        this.parent = parentCollection;
        this.expectedCollection = parentCollection.collection;
        this.delegate = it;
    }
}
