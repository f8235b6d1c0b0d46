package app.injection;

/**
 * HiltCardFragment passes itself as the RegisterFragment to inject.
 */
public interface CardFragmentInjector { void inject(RegisterFragment fragment); }
