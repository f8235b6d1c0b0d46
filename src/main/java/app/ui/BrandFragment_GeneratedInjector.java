package app.ui;

/**
 * Injects BrandFragment (the component BrandBaseFragment casts to).
 */
public interface BrandFragment_GeneratedInjector {
    void injectBrandFragment(BrandFragment fragment);
}
