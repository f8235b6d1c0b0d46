package app.ui2;

/**
 * Injects dependencies into a DialogBottomSheet.
 */
public interface BottomSheetInjector {
    void injectDialogBottomSheet(DialogBottomSheet dialogBottomSheet);
}
