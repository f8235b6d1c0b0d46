/*
 * Component contract that HiltViewInjectorFragment casts to, passing itself once.
 */
package app.dialogs;

public interface ViewInjector {
	public abstract void injectConfirmCancelDeliveryDialog(ConfirmCancelDeliveryDialog fragment);
}
