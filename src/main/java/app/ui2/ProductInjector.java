/*
 * Component contract for injecting a ReplaceCartDialog's dependencies.
 */
package app.ui2;

public interface ProductInjector {
    void injectReplaceCartDialog(ReplaceCartDialog fragment);
}
