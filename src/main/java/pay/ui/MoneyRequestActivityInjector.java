package pay.ui;

/**
 * Injection hook that ActivityInjectionListener calls once on an InjectedPayActivity's component.
 */
public interface MoneyRequestActivityInjector {
    void injectMoneyRequestActivity();
}
