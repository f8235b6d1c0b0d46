/*
 * Contract that the basic fragment's component is cast to; inject() takes no target argument.
 */
package app.injection;

public interface BasicFragmentInjector { void inject(); }
