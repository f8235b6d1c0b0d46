/*
 * Receives a CartClearedDialogFragment; InjectableFragment3 calls it through its component on
 * first attach.
 */
package app.ui;

public interface FragmentAttachListener {
   void onFragmentAttached(CartClearedDialogFragment fragment);
}
