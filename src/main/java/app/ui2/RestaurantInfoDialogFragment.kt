/*
 * Shows restaurant information in a dialog. onCreate applies the theme and logs an analytics
 * event. onCreateView inflates the layout, clears the window background and attaches adapters for
 * payment methods and food tags. onViewCreated then subscribes to the shared RestaurantViewModel.
 * The lateinit views and adapters are assigned only in onCreateView, so nothing may read them
 * before it runs.
 */
package app.ui2

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.SharedScreenObserver
import androidx.recyclerview.widget.RecyclerView
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.RestaurantViewModel
import javax.inject.Inject

class RestaurantInfoDialogFragment : HiltBottomSheetBaseD() {

    /**
     * Scoped to the host activity, so this dialog shares one instance and its data with the
     * activity's other fragments.
     */
    private val viewModel: RestaurantViewModel by activityViewModels()

    lateinit var addressText: TextView
    lateinit var foodTagsText: TextView
    lateinit var adapterFoodTags: FoodTagAdapter
    lateinit var adapter: DeliveryPaymentMethodAdapter
    /**
     * Read in onCreate, so injection must be complete by the time super.onCreate returns.
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker
    lateinit var foodTagsRecycler: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate rather than onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogSheetTheme)
        // Logged on every fragment creation, including when the system recreates the fragment, for
        // example after a configuration change.
        analyticsHelper.logEvent(
            AnalyticsEvent(
                firebaseName = "ViewStoreInformation",
                facebookName = "ClickAditionalStoreInformation"
            )
        )

    }

    @SuppressLint("StringFormatMatches")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_restaurant_info, container, false)
        // dialog is null when the fragment is shown embedded rather than as a dialog, and then the
        // background change is skipped.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        addressText = view.findViewById(R.id.txt_address)
        foodTagsText = view.findViewById(R.id.txt_food_tags)

        adapter = DeliveryPaymentMethodAdapter(
            R.layout.list_item_restaurant_information_payment_method,
            null,
            true
        )

        view.findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        adapterFoodTags = FoodTagAdapter()

        // Inside apply, adapter resolves to the RecyclerView's own property, not this fragment's
        // adapter field, because the receiver's member wins.
        foodTagsRecycler = view.findViewById<RecyclerView>(R.id.recycler_tags).apply {
            adapter = adapterFoodTags
        }


        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed, and updates
        // go to a SharedScreenObserver tied to this fragment.
        viewModel.productsByRestaurant.observe(viewLifecycleOwner, SharedScreenObserver(this, 17))


    }
}
