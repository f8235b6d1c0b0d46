package payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * card may be null, for instance when only availableMoney is used.
 */
@Parcelize
data class WPPaymentData(val availableMoney: Boolean, val card: Card2?) : Parcelable
