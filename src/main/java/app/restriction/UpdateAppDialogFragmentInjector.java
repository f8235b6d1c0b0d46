/*
 * The component implements this to fill the dialog's injected fields in place.
 */
package app.restriction;

/**
 * Injects the update-app dialog (cast to by its Hilt base, InAppMessageCloser).
 */
public interface UpdateAppDialogFragmentInjector {
    void injectUpdateAppDialogFragment(UpdateAppDialogFragment fragment);
}
