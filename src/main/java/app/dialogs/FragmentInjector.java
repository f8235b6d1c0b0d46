package app.dialogs;

/**
 * Implemented by the component that generatedComponent() returns in HiltInjectableFragment; inject() takes no
 * argument, so that fragment receives nothing from it.
 */
public interface FragmentInjector {
	public abstract void inject();
}
