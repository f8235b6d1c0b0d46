/*
 * Contract that the auth fragment's component is cast to, taking the fragment host as the target.
 */
package app.injection;

public interface AuthFragmentInjector { void injectAuthFragmentHost(AuthFragmentHost fragment); }
