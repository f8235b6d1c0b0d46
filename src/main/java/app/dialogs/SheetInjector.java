package app.dialogs;

/**
 * HiltBottomSheetFragment casts the component to this type and passes itself as a CartFragment.
 */
public interface SheetInjector {
	public abstract void inject(CartFragment cartfragment);
}
