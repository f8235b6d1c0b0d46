package app.ui2;

import android.os.RemoteException;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.buy.ui.AddAddressMapActivity;
import com.calsalia.cocacolaswarm.buy.vo.CurrentSelectedAddress;
import com.calsalia.wabi.shareddb.Coordinates;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import mapdelegates.MapEngineDelegate;
import maps.MapHandle;
import maps.MapReadyCallback;
import mapsettings.MapController;

/**
 * Map callback for the add-address screen: hides the built-in location button, turns on the
 * my-location layer when either location permission is held, pads the map and centres it on a
 * starting point.
 */
public final class MapReadyListener implements MapReadyCallback {
    public final AddAddressMapActivity activity;
    public final SupportMapFragment mapFragment;

    public MapReadyListener(AddAddressMapActivity addAddressMapActivity, SupportMapFragment supportMapFragment) {
        this.activity = addAddressMapActivity;
        this.mapFragment = supportMapFragment;
    }

    @Override
    public final void onMapReady(MapHandle mapHandle) {
        AddAddressMapActivity addAddressMapActivity = this.activity;
        Fragment fragment = this.mapFragment;
        AddAddressMapActivity.Companion companion = AddAddressMapActivity.companion;
        Intrinsics.checkNotNullParameter(addAddressMapActivity, "this$0");
        Intrinsics.checkNotNullParameter(fragment, "$this_apply");
        MapController mapController;
        try {
            // keeps the RemoteException catch below valid
            if (false) {
                throw (RemoteException) null;
            }
            // The controller is created once and cached on the handle, so later callers get the
            // same instance.
            if (mapHandle.controller == null) {
                mapHandle.controller = new MapController(mapHandle.delegate.getControllerDelegate());
            }
            mapController = mapHandle.controller;
        }
        catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        Objects.requireNonNull(mapController);
        try {
            MapEngineDelegate engineDelegate = (MapEngineDelegate) mapController.delegate;
            engineDelegate.disableMyLocationButton();
        }
        catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // Stored before the permission and padding steps, which read it back from the activity.
        addAddressMapActivity.map = mapHandle;
        // Zero is the granted result, so holding either fine or coarse location is enough.
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            MapHandle locationMap = addAddressMapActivity.map;
            if (locationMap != null) {
                try {
                    locationMap.delegate.enableMyLocation();
                }
                catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
        }
        MapHandle paddingMap = addAddressMapActivity.map;
        if (paddingMap != null) {
            int paddingStart = fragment.getResources().getDimensionPixelSize(R.dimen.map_padding_start);
            int paddingBottom = fragment.getResources().getDimensionPixelSize(R.dimen.add_address_map_padding_bottom);
            try {
                paddingMap.delegate.setPadding(paddingStart, paddingBottom);
            }
            catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        // Coordinates passed in the intent win; otherwise the view model's selected address is
        // used, and with neither, null is passed to showLocation.
        Coordinates coordinates = (Coordinates) addAddressMapActivity.getIntent().getParcelableExtra("extra_coordinates");
        if (coordinates == null) {
            CurrentSelectedAddress currentSelectedAddress = (CurrentSelectedAddress) addAddressMapActivity.getViewModel().getSelectedAddress().getValue();
            if (currentSelectedAddress != null) {
                coordinates = currentSelectedAddress.getLocation();
            } else {
                coordinates = null;
            }
        }
        // False is passed through as the second flag; what it controls lives in showLocation.
        addAddressMapActivity.showLocation(coordinates, false);
    }
}
