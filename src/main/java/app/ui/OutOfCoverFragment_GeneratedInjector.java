/*
 * A Hilt component implements this single method to inject OutOfCoverFragment's fields.
 */
package app.ui;

/**
 * Injects OutOfCoverFragment (the component its Hilt base casts to).
 */
public interface OutOfCoverFragment_GeneratedInjector {
    void injectOutOfCoverFragment(OutOfCoverFragment fragment);
}
