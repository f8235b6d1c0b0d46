/*
 * Unlike LoginFragment2Injector, its only method takes no fragment argument.
 */
package app.login.ui;

/** Injects LoginFragment (the component of BaseInjectedBottomSheet). */
public interface LoginFragmentInjector {
    void injectLoginFragment();
}
