/*
 * Declares one bind call that takes a RatingDialogFragment.
 */
package app.ui2;

public interface ViewBinder {
    void bind(RatingDialogFragment ratingDialogFragment);
}
