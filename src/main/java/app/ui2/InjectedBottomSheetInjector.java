/*
 * A no-argument injection hook that a Hilt component implements.
 */
package app.ui2;

/**
 * Implemented by the fragment component; BaseBottomSheetInjector casts the component to this type to inject itself.
 */
public interface InjectedBottomSheetInjector {
    void injectInjectedBottomSheet();
}
