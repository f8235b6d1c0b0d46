package com.calsalia.cocacolaswarm.buy.ui

import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import app.net.Result
import app.ui2.HiltMapBaseActivity
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.DeliveryDetailViewModel
import com.calsalia.cocacolaswarm.db.Delivery
import extensions.setupToolbar
import results.ResultUnwrapper

class DeliveryMapActivity: HiltMapBaseActivity(), va.c_2 {

    companion object {
        const val noValue = 0
    }

    var map: va.a_2? = null


    val viewModel: DeliveryDetailViewModel by viewModels()

    lateinit var analyticsHelper: AnalyticsTracker

    override fun j(map: va.a_2) {
        this.map = map

        // The map can become ready after the delivery has already loaded, so the latest value is
        // drawn here too; showDelivery returns early while either one is missing.
        showDelivery(viewModel.deliveryLiveData.d())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery_map)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar, R.string.track_delivery_title)

        toolbar.setNavigationIcon(R.drawable.icn_close_toolbar)


        analyticsHelper.logEvent(
            AnalyticsEvent(
                eventName = "YourOrderTrackingCarrier",
                firebaseEvent = "YourOrderTrackingCarrier"
            )
        )

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.r(this)

        val deliveryId = intent.getStringExtra("delivery_id")!!
        viewModel.deliveryId.l(deliveryId)

        // Every emission redraws everything, because showDelivery clears the map first; a result
        // arriving before the map is ready is dropped, and j draws it later.
        viewModel.deliveryLiveData.f(this) { showDelivery(it) }
    }

    fun showDelivery(result: Result<Delivery>?) {
        if(result == null) return
        // Stops on a result that does not unwrap to a delivery, so an error or loading state
        // leaves the map as it was.
        val delivery = ResultUnwrapper.unwrap(result) ?: return
        val map = map ?: return

        try {
            // Clearing first keeps a repeat delivery update from stacking duplicate markers.
            map.a.clear()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }

        val target = delivery.target.address.location
        val latLng = LatLng(target.latitude, target.longitude)
        val marker = map.a(
            xa.b_2().apply{b = latLng}
        )
        marker?.apply {
            a(
                k8.a_2.d(R.drawable.icn_target_marker)
            )
            try {
                // The tag is what the info window adapter below matches on, so it has to stay
                // equal to the "target" case there.
                a.R(da.d_2("target"))
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            try {
                // The target gets a lower z-index than the store (2.0), so the store marker is
                // drawn on top where the two overlap.
                a.s0(1.0F)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        val storeLocation = delivery.store2?.location
        val storeLatLng = if (storeLocation != null)
            LatLng(storeLocation.latitude, storeLocation.longitude)
        else
            null


        if(storeLatLng != null) {
            // The camera moves only when the store has a location; with no store the view does not
            // follow the target.
            map.b(k8.a_2.r(storeLatLng))
            val marker2 = map.a(xa.b_2().apply{b = storeLatLng})

            marker2?.apply {
                a(
                    k8.a_2.d(R.drawable.icn_store_marker)
                )
                try {
                    // This must match the "store" case in the info window adapter.
                    a.R(da.d_2("store"))
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                try {
                    a.s0(2.0F)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
        }

        val obj = object : va.a_2.a_3 {
            // Returning null for an unknown tag leaves that marker with no custom window; any
            // other marker keeps the matching layout.
            override fun b(marker: xa.a_2): View? {
                val inflater = LayoutInflater.from(this@DeliveryMapActivity)
                val view = inflater.inflate(R.layout.layout_marker, null)
                val imgAvatar: ImageView = view.findViewById(R.id.img_marker)
                val txtTitle: TextView = view.findViewById(R.id.txt_title)
                val txtAddress: TextView = view.findViewById(R.id.txt_address)
                val tag = try {
                    da.d_2.k(marker.a.zzh())
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                // The marker's tag tells which info window content to show
                when(tag) {
                    "target" -> {
                        txtTitle.text = ""
                        txtAddress.text = delivery.target.address.street1
                        imgAvatar.setBackgroundColor(
                            k3.a_2.b(
                                imgAvatar.context,
                                R.color.colorPrimary
                            )
                        )
                    }
                    "store" -> {
                        // The store name and address can be null here, and that leaves the text
                        // views empty.
                        txtTitle.text = delivery.store2?.name
                        txtAddress.text = delivery.store2?.address
                        imgAvatar.setBackgroundColor(
                            k3.a_2.b(
                                imgAvatar.context,
                                R.color.gray_263238
                            )
                        )
                    }
                    else -> {
                        return null
                    }
                }

                return view
            }

            override fun a(marker: xa.a_2) {}
        }

        try {
            // The adapter captures this delivery, so it is reinstalled on each redraw to keep the
            // info windows in step with the latest data.
            map.a.u(va.h_2(obj))
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }
}
