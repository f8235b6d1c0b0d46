/*
 * The method takes no argument, so no instance is handed over.
 */
package app.login.ui;

/**
 * The component ThirdInjectedFragment casts to; its screen has no injected fields.
 */
public interface ThirdFragmentInjector {
    void injectThirdFragment();
}
