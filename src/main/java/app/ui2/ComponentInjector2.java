/*
 * Declares the injection entry point for FirstBuyWithQrDialog instances.
 */
package app.ui2;

public interface ComponentInjector2 {
  void inject(FirstBuyWithQrDialog firstBuyWithQrDialog);
}
