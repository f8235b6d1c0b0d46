/*
 * A component implements this; the call fills the passed fragment in place.
 */
package app.ui;

/**
 * Injects BrandRoomFragment (the component BrandRoomBaseFragment casts to).
 */
public interface BrandRoomFragment_GeneratedInjector {
    void injectBrandRoomFragment(BrandRoomFragment fragment);
}
