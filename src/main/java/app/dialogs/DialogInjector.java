/*
 * Component contract that HiltDatePickerFragment casts to and hands itself to once.
 */
package app.dialogs;

public interface DialogInjector {
	public abstract void injectAskDateOfBirthDialog(AskDateOfBirthDialog fragment);
}
