/*
 * Injection contract that BaseInjectedFragment casts its generated component to.
 */
package app.login.ui;

public interface FragmentComponent {
    void inject(EnterPhoneFragment enterPhoneFragment);
}
