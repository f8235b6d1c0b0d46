/*
 * Contract with a single no-argument onRefresh callback.
 */
package app.ui;

public interface Refreshable2 {
   void onRefresh();
}
