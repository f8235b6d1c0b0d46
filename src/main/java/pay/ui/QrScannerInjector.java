/*
 * Injection entry point that fills a QrScannerFragment's dependencies.
 */
package pay.ui;

public interface QrScannerInjector {
    void inject(QrScannerFragment fragment);
}
