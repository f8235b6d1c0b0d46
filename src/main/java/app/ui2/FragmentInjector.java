/*
 * No-argument injection entry that BaseFragmentInjector calls once on attach.
 */
package app.ui2;

public interface FragmentInjector {
    void injectDialogFragment();
}
