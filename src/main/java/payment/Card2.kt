/*
 * Models the card a payment uses as a sealed set of four Parcelable variants, so a card can travel
 * in an Android Parcel and a when over Card2 can be exhaustive. Each variant overrides suffix and
 * passes it to the base constructor, so code holding a Card2 can read it.
 */
package payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Card2(open val suffix: String) : Parcelable {
    @Parcelize
    data class IngenicoCard(
        val currency: String,
        val encryptedCustomerInput: String,
        val logo: String,
        override val suffix: String
    ) : Card2(suffix), Parcelable

    @Parcelize
    data class IngenicoSavedCard(
        val id: String,
        override val suffix: String,
        val cvv: String
    ) : Card2(suffix), Parcelable

    @Parcelize
    data class MPCard(
        val currency: String,
        val token: String,
        val vendor: String,
        val issuer: String?,
        val logo: String,
        val uuid: String,
        override val suffix: String
    ) : Card2(suffix), Parcelable

    @Parcelize
    data class MPSavedCard(
        override val suffix: String,
        val token: String,
        val vendor: String,
        val uuid: String
    ) : Card2(suffix), Parcelable
}
