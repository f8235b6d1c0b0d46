/*
 * Contract that the dialog fragment base's component is cast to; inject() takes no target
 * argument.
 */
package app.injection;

public interface FragmentInjector { void inject(); }
