/*
 * Holds the Android context and the file name that config is written under; ConfigWriteTask locks
 * on an instance while it writes that file.
 */
package app.remoteconfig;

import android.content.Context;

import java.util.HashMap;

public final class ConfigStore
{
    public static final HashMap instances;
    public final Context context;
    public final String namespace;
    
    static {
        instances = new HashMap();
    }
    
    public ConfigStore(final Context context, final String namespace) {
        this.context = context;
        this.namespace = namespace;
    }
}
