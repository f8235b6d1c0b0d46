/*
 * Draws one delivery on a Google map, with a marker for the destination, a second marker for the
 * store when the delivery has one, and info windows chosen by each marker's tag. The map and the
 * delivery data arrive separately, and either can come first. showDelivery is therefore called
 * from both onMapReady and the LiveData observer, and it does nothing until both a map and a
 * loaded delivery exist. Each call clears the map and redraws everything from the given delivery.
 */
package com.calsalia.cocacolaswarm.buy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.net.Result
import app.ui2.HiltMapBaseActivity
import app.util.setupToolbar
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.DeliveryDetailViewModel
import com.calsalia.cocacolaswarm.db.Delivery
import results.dataOrNull

class DeliveryMapActivity: HiltMapBaseActivity(), OnMapReadyCallback {

    companion object {
        const val noValue = 0
    }

    /**
     * Stays null until onMapReady runs, and showDelivery quietly returns while it is null.
     */
    var map: GoogleMap? = null


    val viewModel: DeliveryDetailViewModel by viewModels()

    lateinit var analyticsHelper: AnalyticsTracker

    override fun onMapReady(map: GoogleMap) {
        this.map = map

        // The delivery may have loaded before the map was ready, and that earlier emission was
        // skipped, so the current LiveData value is drawn here.
        showDelivery(viewModel.deliveryLiveData.value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery_map)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar, R.string.track_delivery_title)

        toolbar.setNavigationIcon(R.drawable.icn_close_toolbar)


        analyticsHelper.logEvent(
            AnalyticsEvent(
                firebaseName = "YourOrderTrackingCarrier",
                facebookName = "YourOrderTrackingCarrier"
            )
        )

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // The caller must pass the "delivery_id" extra, because the !! throws a
        // NullPointerException if it is absent.
        val deliveryId = intent.getStringExtra("delivery_id")!!
        viewModel.deliveryId.value = deliveryId

        // Each new result redraws the map. Results that arrive before the map is ready are drawn
        // later by onMapReady.
        viewModel.deliveryLiveData.observe(this) { showDelivery(it) }
    }

    fun showDelivery(result: Result<Delivery>?) {
        // Returns without drawing when there is no value yet, the Result holds no data, or the map
        // is not ready.
        if(result == null) return
        val delivery = result.dataOrNull() ?: return
        val map = map ?: return

        // Removes the markers from the previous emission so that repeated results do not stack
        // duplicates.
        map.clear()

        val target = delivery.target.address.location
        val latLng = LatLng(target.latitude, target.longitude)
        // addMarker may return null, so styling is applied only through the safe call.
        val marker = map.addMarker(MarkerOptions().position(latLng))
        marker?.apply {
            setIcon(BitmapDescriptorFactory.fromResource(R.drawable.icn_target_marker))
            // The info window adapter below uses this tag to pick its layout content.
            tag = "target"
            // The target uses z-index 1 and the store uses 2, so the store marker is drawn on top
            // where they overlap.
            zIndex = 1.0F
        }

        val storeLocation = delivery.store2?.location
        val storeLatLng = if (storeLocation != null)
            LatLng(storeLocation.latitude, storeLocation.longitude)
        else
            null


        // The camera moves only when a store location exists. Without one, the camera stays where
        // it was and is not centred on the target.
        if(storeLatLng != null) {
            map.moveCamera(CameraUpdateFactory.newLatLng(storeLatLng))
            val marker2 = map.addMarker(MarkerOptions().position(storeLatLng))

            marker2?.apply {
                setIcon(BitmapDescriptorFactory.fromResource(R.drawable.icn_store_marker))
                tag = "store"
                zIndex = 2.0F
            }
        }

        val obj = object : GoogleMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker): View? {
                val inflater = LayoutInflater.from(this@DeliveryMapActivity)
                // The view is inflated with a null parent because it is handed to the map and not
                // attached to a view hierarchy.
                val view = inflater.inflate(R.layout.layout_marker, null)
                val imgAvatar: ImageView = view.findViewById(R.id.img_marker)
                val txtTitle: TextView = view.findViewById(R.id.txt_title)
                val txtAddress: TextView = view.findViewById(R.id.txt_address)
                val tag = marker.tag
                // The marker's tag tells which info window content to show
                when(tag) {
                    "target" -> {
                        // The target window has an empty title and shows only the first street
                        // line.
                        txtTitle.text = ""
                        txtAddress.text = delivery.target.address.street1
                        imgAvatar.setBackgroundColor(
                            ContextCompat.getColor(
                                imgAvatar.context,
                                R.color.colorPrimary
                            )
                        )
                    }
                    "store" -> {
                        txtTitle.text = delivery.store2?.name
                        txtAddress.text = delivery.store2?.address
                        imgAvatar.setBackgroundColor(
                            ContextCompat.getColor(
                                imgAvatar.context,
                                R.color.gray_263238
                            )
                        )
                    }
                    else -> {
                        // Returning null from getInfoWindow, while getInfoContents also returns
                        // null, makes the map fall back to its default info window.
                        return null
                    }
                }

                return view
            }

            override fun getInfoContents(marker: Marker): View? = null
        }

        map.setInfoWindowAdapter(obj)
    }
}
