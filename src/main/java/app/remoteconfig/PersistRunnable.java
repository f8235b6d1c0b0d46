/*
 * A Runnable that hands a stored key and config value to a listener, on whatever thread runs it.
 */
package app.remoteconfig;

import listeners.ConfigListener;

public final class PersistRunnable implements Runnable {
    public final ConfigListener receiver;
    public final String key;
    public final ConfigData value;

    public PersistRunnable(final ConfigListener receiver, final String key, final ConfigData value) {
        this.receiver = receiver;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        final ConfigListener receiver = this.receiver;
        final String key = this.key;
        final ConfigData value = this.value;
        final int counter = ConfigLookup.counter;
        // The listener receives the same key and value objects that were captured at construction.
        receiver.accept(key, value);
    }
}
