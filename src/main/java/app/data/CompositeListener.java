/*
 * Broadcasts each event to every registered listener in list order. The constructor registers a
 * ProcessListener only when the logging config enables firelog; otherwise the list stays empty and
 * onEvent does nothing.
 */
package app.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeListener implements Listener {
    public final ArrayList listeners;

    public CompositeListener(Context context, LoggingConfig loggingConfig) {
        ArrayList arrayList = new ArrayList();
        this.listeners = arrayList;
        if (loggingConfig.isEnableFirelog()) {
            arrayList.add(new ProcessListener(context, loggingConfig));
        }
    }

    @Override // app.data.Listener
    public final void onEvent(Event event) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((Listener) it.next()).onEvent(event);
        }
    }
}
