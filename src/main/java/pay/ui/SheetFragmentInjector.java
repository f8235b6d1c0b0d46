package pay.ui;

/**
 * Injection hook that HiltFragmentQ calls once on its Hilt component.
 */
public interface SheetFragmentInjector {
    void injectSheetFragment();
}
