/*
 * Contract that the auth activity's component is cast to for its one-time injection.
 */
package app.injection;

public interface AuthActivityInjector { void injectAuthActivity(); }
