/*
 * A Callable that writes the config's toString form, encoded as UTF-8, to the store's file and
 * returns null; ConfigClient.fetch runs it on its executor before the update step.
 */
package app.remoteconfig;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class ConfigWriteTask implements Callable {
    public final ConfigClient client;
    public final ConfigData config;

    @Override
    public final Object call() throws IOException {
        final ConfigClient configClient = this.client;
        final ConfigData config = this.config;
        final ConfigStore storage = configClient.storage;
        // Locking the store object keeps two writes to the same file from interleaving.
        synchronized (storage) {
            // The file is not opened in append mode, so each write replaces the previous contents;
            // the finally block closes the stream even when the write throws.
            final FileOutputStream openFileOutput = storage.context.openFileOutput(storage.namespace, 0);
            try {
                openFileOutput.write(config.toString().getBytes("UTF-8"));
            } finally {
                openFileOutput.close();
            }
        }
        return null;
    }

    public ConfigWriteTask(final ConfigClient client, final ConfigData config) {
        this.client = client;
        this.config = config;
    }
}
