/*
 * Takes no activity argument; calling it passes nothing to be filled.
 */
package app.login.ui;

/**
 * The component UserLoginContextListener casts to; UserLoginActivity has no injected fields.
 */
public interface UserLoginActivityInjector {
    void injectUserLoginActivity();
}
