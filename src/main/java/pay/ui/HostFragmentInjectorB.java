package pay.ui;

/**
 * Injects HostFragmentB (the component HiltBaseFragmentB casts to).
 */
public interface HostFragmentInjectorB {
    void inject(HostFragmentB fragment);
}
