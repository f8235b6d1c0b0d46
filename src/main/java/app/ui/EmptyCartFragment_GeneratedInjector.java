/*
 * Its method takes no fragment argument, so no instance is passed.
 */
package app.ui;

/**
 * Implemented by the fragment component; HiltBaseFragment casts the component to this type to inject itself.
 */
public interface EmptyCartFragment_GeneratedInjector {
    void injectEmptyCartFragment();
}
