/*
 * Component contract for injecting a RatingBottomSheetDialog's dependencies.
 */
package app.ui2;

public interface CartInjector {
    void injectRatingBottomSheetDialog(RatingBottomSheetDialog fragment);
}
