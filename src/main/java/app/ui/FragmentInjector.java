/*
 * Declares a single callback, injectProfileFragment, taking a ProfileFragment.
 */
package app.ui;

public interface FragmentInjector {
    void injectProfileFragment(ProfileFragment fragment);
}
