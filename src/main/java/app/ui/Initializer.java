/*
 * No-argument setup hook; BrazeDiscountActivityInjector calls it once per activity through the
 * component.
 */
package app.ui;

public interface Initializer {
   void initialize();
}
