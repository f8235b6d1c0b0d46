/*
 * Configures the map of an AddAddressMapActivity once Google Maps reports it ready. It stores the
 * map on the activity and enables the location layer when permitted. It then pads the map and
 * moves it to the starting coordinates. Later steps read the map back through getMap, so setMap
 * must come first.
 */
package app.ui2;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.buy.ui.AddAddressMapActivity;
import com.calsalia.cocacolaswarm.buy.vo.CurrentSelectedAddress;
import com.calsalia.wabi.shareddb.Coordinates;

import kotlin.jvm.internal.Intrinsics;

public final class MapReadyListener implements OnMapReadyCallback {
    public final AddAddressMapActivity activity;
    public final SupportMapFragment mapFragment;

    public MapReadyListener(AddAddressMapActivity addAddressMapActivity, SupportMapFragment supportMapFragment) {
        this.activity = addAddressMapActivity;
        this.mapFragment = supportMapFragment;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        AddAddressMapActivity addAddressMapActivity = this.activity;
        Fragment fragment = this.mapFragment;
        Intrinsics.checkNotNullParameter(addAddressMapActivity, "this$0");
        Intrinsics.checkNotNullParameter(fragment, "$this_apply");
        // The built-in my-location button is turned off; the location layer below may still be
        // turned on.
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        addAddressMapActivity.setMap(googleMap);
        // 0 is PackageManager.PERMISSION_GRANTED. Either fine or coarse access is enough, and
        // setMyLocationEnabled needs one of them or it throws SecurityException.
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            GoogleMap locationMap = addAddressMapActivity.getMap();
            if (locationMap != null) {
                locationMap.setMyLocationEnabled(true);
            }
        }
        // Only start and bottom padding are set, in pixels from dimension resources; top and end
        // stay 0. Padding moves the map's controls and camera centre away from those edges.
        GoogleMap paddingMap = addAddressMapActivity.getMap();
        if (paddingMap != null) {
            int paddingStart = fragment.getResources().getDimensionPixelSize(R.dimen.map_padding_start);
            int paddingBottom = fragment.getResources().getDimensionPixelSize(R.dimen.add_address_map_padding_bottom);
            paddingMap.setPadding(paddingStart, 0, 0, paddingBottom);
        }
        // Coordinates passed in the intent win; otherwise the view model's selected address is
        // used, and with neither, null is passed to updateMapLocation.
        Coordinates coordinates = (Coordinates) addAddressMapActivity.getIntent().getParcelableExtra("extra_coordinates");
        if (coordinates == null) {
            // The selected address is read once, from whatever value the LiveData holds right now.
            CurrentSelectedAddress currentSelectedAddress = (CurrentSelectedAddress) addAddressMapActivity.getViewModel().getSelectedAddress().getValue();
            if (currentSelectedAddress != null) {
                coordinates = currentSelectedAddress.getLocation();
            } else {
                coordinates = null;
            }
        }
        // False animates the camera to the point rather than jumping there.
        addAddressMapActivity.updateMapLocation(coordinates, false);
    }
}
