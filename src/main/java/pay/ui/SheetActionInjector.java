package pay.ui;

/**
 * Injection hook that HiltBottomSheetFragment calls once on its Hilt component.
 */
public interface SheetActionInjector {
    void injectSheetAction();
}
