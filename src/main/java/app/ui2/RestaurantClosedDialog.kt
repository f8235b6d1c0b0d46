/*
 * Shows a bottom sheet saying a restaurant is closed, built from the fragment's arguments: a
 * required name and id and an optional opening text. Creating the view logs a RestaurantIsClosed
 * analytics event with those values, fills the opens-at and description lines, and hands
 * continue-button clicks to ViewClickHandler.
 */
package app.ui2

import analytics.events.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.wabi.customer.R
import dagger.hilt.android.AndroidEntryPoint
import analytics.events.AnalyticsEvent
import androidx.core.os.bundleOf
import app.ui.ViewClickHandler
import app.util.FragmentUtils
import javax.inject.Inject

@AndroidEntryPoint
class RestaurantClosedDialog : HiltBottomSheetFragmentBase2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.dialog_restaurant_closed, container, false)
        val args = requireArguments()
        // checkNotNull throws IllegalStateException when the name or the id argument is missing,
        // so callers must set both.
        val nameArg = checkNotNull(requireArguments().getString("restaurant_name"))
        val openingArg = args.getString("opening_event")
        val idArg = checkNotNull(args.getString("restaurant_id"))

        // opens_at is added only when an opening text exists, so the event never carries a null
        // value.
        val pureParams = bundleOf("restaurant_name" to nameArg, "restaurant_id" to idArg)
        if (openingArg != null) {
            pureParams.putString("opens_at", openingArg)
        }
        analyticsHelper.logEvent(AnalyticsEvent(firebaseName = "RestaurantIsClosed", firebaseParams = pureParams))
        val txtOpensAt = view.findViewById<TextView>(R.id.txt_opens_at)
        // A null opening event is passed through as is and left to setTextOrHide.
        FragmentUtils.setTextOrHide(txtOpensAt, openingArg)
        // The name is read from the arguments again here; it was already checked for null above.
        view.findViewById<TextView>(R.id.txt_description).text = getString(R.string.restaurant_closed, args.getString("restaurant_name"))

        view.findViewById<View>(R.id.btn_continue).setOnClickListener(ViewClickHandler(this, 10))
        return view
    }

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    companion object
}
