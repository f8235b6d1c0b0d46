/*
 * Declares one no-argument callback, performAction, for implementers to run.
 */
package app.ui;

public interface Actionable {
  void performAction();
}
