package app.dialogs;

/**
 * Implemented by the component that generatedComponent() returns in HiltScreenFragment; inject() takes no argument.
 */
public interface ScreenInjector {
	public abstract void inject();
}
