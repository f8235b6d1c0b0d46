/*
 * Contract HiltBottomSheetFragment2 casts its generated component to, calling inject once.
 */
package app.dialogs;

public interface SheetInjector2 {
    void inject();
}
