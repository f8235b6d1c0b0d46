/*
 * A component implements inject to fill the given fragment's injected members.
 */
package app.login.ui;

/**
 * Injects RegisterFragment (the component SecondInjectedFragment casts to).
 */
public interface RegisterFragmentInjector {
    void inject(RegisterFragment fragment);
}
