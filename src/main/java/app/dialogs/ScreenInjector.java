package app.dialogs;

/**
 * Implemented by the component that f() returns in HiltScreenFragment; inject() takes no argument.
 */
public interface ScreenInjector {
	public abstract void inject();
}
