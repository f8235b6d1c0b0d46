/*
 * The component implements it to fill the given fragment's injected members.
 */
package app.ui;

/**
 * Injects BrandFragment (the component its Hilt base casts to).
 */
public interface BrandFragment_GeneratedInjector {
    void injectBrandFragment(BrandFragment fragment);
}
