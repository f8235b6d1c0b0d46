/*
 * Single-method callback that hands a GroceriesCartFragment to its implementer through
 * onCartReady.
 */
package app.ui2;

public interface CartFragmentListener {
    void onCartReady(GroceriesCartFragment groceriesCartFragment);
}
