/*
 * Contract that the error fragment's component is cast to; inject() takes no target argument.
 */
package app.injection;

public interface ErrorFragmentInjector { void inject(); }
