/*
 * Contract that the card fragment's component is cast to, taking the RegisterFragment being
 * injected.
 */
package app.injection;

import app.injection.RegisterFragment;

public interface CardFragmentInjector { void injectRegisterFragment(RegisterFragment fragment); }
