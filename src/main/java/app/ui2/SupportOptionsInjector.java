/*
 * Its one method, onUpdate, receives the RestaurantSupportOptionsDialog whose fields a Hilt
 * component fills.
 */
package app.ui2;

/**
 * Implemented by the fragment component; HiltBottomSheetThree casts the component to this type to inject itself.
 */
public interface SupportOptionsInjector {
    void onUpdate(RestaurantSupportOptionsDialog dialog);
}
