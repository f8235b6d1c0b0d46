/*
 * Declares the inject step that HiltBottomSheetDialog2 calls on its component the first time it is
 * attached.
 */
package app.ui2;

public interface BottomSheetInjector3 {
    void inject(ConfirmRestaurantOrderErrorDialog confirmRestaurantOrderErrorDialog);
}
