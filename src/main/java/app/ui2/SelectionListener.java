/*
 * Callback contract with one method taking a DeliveriesFragment.
 */
package app.ui2;

public interface SelectionListener {
    void onSelected(DeliveriesFragment deliveriesFragment);
}
