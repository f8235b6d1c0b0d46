/*
 * Pairs a drawable resource id with a string resource id for one onboarding slide.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OnBoardingSlide(
    @DrawableRes val img: Int,
    @StringRes val txt: Int
)
