package app.ui;

/**
 * Injects the home fragment (the component InjectableFragment2 casts to).
 */
public interface Callback {
    void injectHomeFragment(HomeFragment fragment);
}
