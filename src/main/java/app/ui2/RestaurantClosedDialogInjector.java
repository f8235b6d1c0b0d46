/*
 * Its one method, onEvent, receives the RestaurantClosedDialog whose fields a Hilt component
 * fills.
 */
package app.ui2;

/**
 * Implemented by the fragment component; HiltBottomSheetFragmentBase2 casts the component to this type to inject itself.
 */
public interface RestaurantClosedDialogInjector {
    void onEvent(RestaurantClosedDialog dialog);
}
