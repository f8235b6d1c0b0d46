package pay.ui;

/**
 * Component hook that injects the MercadoPago card payment fragment (HiltBaseFragmentB).
 */
public interface HostFragmentInjectorB {
    void inject(HostFragmentB fragment);
}
