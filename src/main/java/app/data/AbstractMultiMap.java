/*
 * Supplies a multimap's map view and key-set view, and defines equality, hashing and text through
 * the map view. Each view is built on first request and cached in a transient field, then returned
 * as is on later calls.
 */
package app.data;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMultiMap implements MultiMapBase {
    public transient AsMapView asMapCache;
    public transient KeySetView keySetCache;

    @Override // app.data.MultiMapBase
    public final Map asMap() {
        AsMapView cached = this.asMapCache;
        if (cached != null) {
            return cached;
        }
        // Subclasses must also extend AbstractMapBase; otherwise this cast, and the matching one
        // in keySet, throws ClassCastException.
        AbstractMapBase abstractMapBase = (AbstractMapBase) this;
        AsMapView view = new AsMapView(abstractMapBase, abstractMapBase.map);
        this.asMapCache = view;
        return view;
    }

    @Override // app.data.MultiMapBase
    public final Set keySet() {
        KeySetView keySetView = this.keySetCache;
        if (keySetView != null) {
            return keySetView;
        }
        AbstractMapBase abstractMapBase = (AbstractMapBase) this;
        KeySetView view = new KeySetView(abstractMapBase, abstractMapBase.map);
        this.keySetCache = view;
        return view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof MultiMapBase)) {
                return false;
            }
            // Two multimaps of any implementation are equal when their map views are equal.
            return asMap().equals(((MultiMapBase) obj).asMap());
        }
        return true;
    }

    @Override
    public final String toString() {
        return ((AsMapView) asMap()).map.toString();
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }
}
