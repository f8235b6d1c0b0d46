/*
 * Its one method, onChange, receives the OrderProductsDetailsDialog whose fields a Hilt component
 * fills.
 */
package app.ui2;

/**
 * Implemented by the fragment component; HiltBottomSheetTwo casts the component to this type to inject itself.
 */
public interface ProductsDetailsInjector {
    void onChange(OrderProductsDetailsDialog dialog);
}
