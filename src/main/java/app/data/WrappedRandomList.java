/*
 * A WrappedCollection over a List that adds the RandomAccess marker, passing all four constructor
 * arguments straight to the superclass.
 */
package app.data;

import java.util.List;
import java.util.RandomAccess;

public final class WrappedRandomList extends WrappedCollection implements RandomAccess {

    public WrappedRandomList(AbstractMapBase abstractMapBase, Object obj, List list, ParentCollection parentCollection) {
        super(abstractMapBase, obj, list, parentCollection);
    }
}
