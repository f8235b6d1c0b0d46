package pay.ui;

/**
 * Single-method interface whose no-argument void method performs one injection step.
 */
public interface PayFragmentInjectorI {
    void injectPayFragmentI();
}
