package app.injection;

import app.login.ui.RegisterFragment;

/**
 * HiltCardFragment passes itself as the RegisterFragment to inject.
 */
public interface CardFragmentInjector { void injectRegisterFragment(RegisterFragment fragment); }
