package app.ui2

import androidx.fragment.app.DialogFragment

/**
 * Shown after a delivery is rated 4 stars or more (RatingResultObserver, RatingObserver), where a lower rating shows
 * DeliveryLowRatingDialog. The tree holds no layout or text of its own for it, so it has no content of its own.
 */
class DeliveryHighRatingDialog : DialogFragment()
