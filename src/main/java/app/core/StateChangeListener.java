/*
 * Responds to the hub's background-state changes: each switch to foreground calls register on the
 * hub's heartbeats value, and switches to background do nothing.
 */
package app.core;

import java.util.Objects;

public final class StateChangeListener implements AppHub.BackgroundStateListener {
   public final AppHub app;

   public StateChangeListener(AppHub app) {
      this.app = app;
   }

   @Override
   public final void onBackgroundStateChanged(boolean background) {
      AppHub app = this.app;
      Objects.requireNonNull(app);
      if (!background) {
         app.heartbeats.get().register();
      }
   }
}
