/*
 * Presents each key's values in a map of collections as a List. convertToList fetches the key's
 * collection from the inherited map and asks createCollection for a new one when the key is
 * absent. It then passes the collection to wrapCollection, which chooses a random-access or plain
 * list wrapper.
 */
package app.data;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public class AbstractListMultimap extends AbstractMapBase implements ListConverter {
    public AbstractListMultimap(Map map) {
        super(map);
    }

    protected Collection createCollection() {
        throw new AbstractMethodError();
    }

    @Override // app.data.ListConverter
    public final List convertToList(Object obj) {
        Collection collection = (Collection) this.map.get(obj);
        if (collection == null) {
            collection = createCollection();
        }
        return (List) wrapCollection(obj, collection);
    }

    @Override // app.data.AbstractMapBase
    public final Collection wrapCollection(Object obj, Collection collection) {
        if (collection instanceof RandomAccess) {
            return new WrappedRandomList(this, obj, (List) collection, null);
        }
        return new WrappedList(this, obj, (List) collection, null);
    }
}
