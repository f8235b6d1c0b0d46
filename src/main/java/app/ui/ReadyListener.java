/*
 * Declares a single no-argument callback, onReady.
 */
package app.ui;

public interface ReadyListener {
  void onReady();
}
