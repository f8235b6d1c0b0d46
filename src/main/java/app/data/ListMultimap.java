/*
 * List multimap over a new BackingMap; each key missing from the map gets an ArrayList with
 * initial capacity 3.
 */
package app.data;

import java.util.ArrayList;
import java.util.Collection;

public final class ListMultimap extends AbstractListMultimap {
    public ListMultimap() {
        super(new BackingMap());
    }

    @Override // app.data.AbstractListMultimap
    public final Collection createCollection() {
        return new ArrayList(3);
    }
}
