/*
 * Live read view of a map's keys: contains, isEmpty and size ask the backing map directly, so
 * changes to the map show at once.
 */
package app.data;

import java.util.Map;
import java.util.Objects;

public class KeySetView2 extends collect.AbstractSetView {
    public final Map backingMap;

    public KeySetView2(Map map) {
        super(1);
        // A null map is rejected here, before it is stored.
        Objects.requireNonNull(map);
        this.backingMap = map;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backingMap.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
