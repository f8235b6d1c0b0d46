/*
 * Contract HiltDialogFragment casts its generated component to, then calls inject once.
 */
package app.dialogs;

public interface FragmentInjector2 {
    void inject();
}
