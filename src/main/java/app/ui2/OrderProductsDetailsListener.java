/*
 * Single-method callback invoked with an OrderProductsDetailsDialog as its argument.
 */
package app.ui2;

public interface OrderProductsDetailsListener {
   void onChange(OrderProductsDetailsDialog dialog);
}
