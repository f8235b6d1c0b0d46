/*
 * Injection contract taking a PhoneValidationFragment through its one method.
 */
package app.login.ui;

public interface FragmentInjector {
    void inject(PhoneValidationFragment phoneValidationFragment);
}
