package app.ui;

/**
 * Injects OutOfCoverFragment (the component HiltHomeOutOfCoverFragment casts to).
 */
public interface OutOfCoverFragment_GeneratedInjector {
    void injectOutOfCoverFragment(OutOfCoverFragment fragment);
}
