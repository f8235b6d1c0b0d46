/*
 * A one-method members injector; the component implementing it fills LoginFragment2's @Inject
 * fields.
 */
package app.login.ui;

/**
 * Injects LoginFragment2 (the component ReceiverInjectedFragment casts to).
 */
public interface LoginFragment2Injector {
    void inject(LoginFragment2 fragment);
}
