package app.dialogs;

import app.ui.CartFragment;

/**
 * HiltBottomSheetFragment casts the component to this type and passes itself as a CartFragment.
 */
public interface SheetInjector {
	public abstract void injectCartFragment(CartFragment fragment);
}
