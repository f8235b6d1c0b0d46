/*
 * Builds a new ProviderImpl on every get call from the held Context, the hub's storage key and the
 * ConfigLookup entry in the hub's components map.
 */
package app.core;

import android.content.Context;

import ae.ConfigLookup;
import de.ModelBase;
import ie.ProviderImpl;

public final class ContextServiceProvider implements ModelBase {
   public final AppHub app;
   public final Context context;

   public ContextServiceProvider(AppHub app, Context context) {
      this.app = app;
      this.context = context;
   }

   @Override
   public final Object get() {
      AppHub app = this.app;
      Context context = this.context;
      return new ProviderImpl(context, app.getStorageKey(), (ConfigLookup)app.components.get(ConfigLookup.class));
   }
}
