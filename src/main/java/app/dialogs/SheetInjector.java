package app.dialogs;



/**
 * HiltBottomSheetFragment casts the component to this type and passes itself as the cancel-delivery dialog.
 */
public interface SheetInjector {
	public abstract void injectCancelDeliveryDialog(CancelDeliveryDialog dialog);
}
