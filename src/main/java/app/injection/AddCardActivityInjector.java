/*
 * Contract that the add-card activity's component is cast to for its one-time injection.
 */
package app.injection;

public interface AddCardActivityInjector {
    void injectAddNewCardActivity();
}
