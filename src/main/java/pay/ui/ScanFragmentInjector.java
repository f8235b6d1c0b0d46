/*
 * Injection entry point taking a MoneyRequestPresenter to fill in.
 */
package pay.ui;

public interface ScanFragmentInjector {
    void inject(MoneyRequestPresenter fragment);
}
