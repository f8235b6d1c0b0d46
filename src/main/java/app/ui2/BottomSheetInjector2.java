/*
 * Component contract for injecting an AdministrativeCostDialog's dependencies.
 */
package app.ui2;

public interface BottomSheetInjector2 {
    void injectAdministrativeCostDialog(AdministrativeCostDialog fragment);
}
