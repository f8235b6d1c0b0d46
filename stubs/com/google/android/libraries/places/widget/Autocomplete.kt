// Stand-in for Places SDK's Autocomplete (not served by the registry; the search runs on an outside service). The
// intent it builds opens no screen here; a result intent carries the picked place as extras
// "place_id", "place_name", "place_address", "place_lat", "place_lng".
package com.google.android.libraries.places.widget

import android.content.Context
import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

object Autocomplete {
    class IntentBuilder(private val mode: AutocompleteActivityMode, private val fields: List<Place.Field>) {
        private var query: String? = null

        fun setInitialQuery(query: String?): IntentBuilder = apply { this.query = query }

        /**
         * Mode and fields are dropped and only the query goes into the intent, where the Places
         * SDK's intent carries all three.
         */
        fun build(context: Context): Intent =
            Intent("com.google.android.libraries.places.AUTOCOMPLETE").putExtra("initial_query", query)
    }

    @JvmStatic
    fun getPlaceFromIntent(intent: Intent): Place {
        val latLng = if (intent.hasExtra("place_lat")) {
            LatLng(intent.getDoubleExtra("place_lat", 0.0), intent.getDoubleExtra("place_lng", 0.0))
        } else null
        return Place(intent.getStringExtra("place_id"), intent.getStringExtra("place_name"), intent.getStringExtra("place_address"), latLng)
    }
}
