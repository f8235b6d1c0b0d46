/*
 * Lists the items of one delivery. onCreate copies "delivery_id" from the launching intent into
 * the view model, attaches the adapter and the back button, then observes deliveryLiveData.
 */
package com.calsalia.cocacolaswarm.buy.ui

import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.SharedScreenObserver
import androidx.recyclerview.widget.RecyclerView
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.DeliveryDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui2.DeliveryItemsAdapter
import app.ui2.HiltBaseActivity

@AndroidEntryPoint
class DeliveryItemsActivity : HiltBaseActivity() {
    private val viewModel: DeliveryDetailViewModel by viewModels()

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Created at construction and attached to the recycler in onCreate, before any delivery data
     * is observed.
     */
    val itemsAdapter = DeliveryItemsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery_items)
        // The !! throws NullPointerException when the activity is started without "delivery_id".
        viewModel.deliveryId.value = intent.getStringExtra("delivery_id")!!
        findViewById<RecyclerView>(R.id.recycler_items).adapter = itemsAdapter
        // Back in the header follows the same path as the system Back button.
        findViewById<ImageView>(R.id.img_back).setOnClickListener { onBackPressed() }
        viewModel.deliveryLiveData.observe(this, SharedScreenObserver(this, 12))
    }
}
