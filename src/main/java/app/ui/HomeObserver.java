/*
 * Reacts to two home-groceries LiveData streams, picked by the constructor id. Id 0 resizes the
 * blank top spacer of the list from the number of items received. Any other id unwraps a result
 * holding flash-delivery settings, stores the availability flag in private shared preferences and
 * sends it to Amplitude as a user property. The Amplitude step builds an Identify by hand and
 * sends it only when the set was recorded and the client has its context and API key.
 */
package app.ui;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.db.WabiFlash;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.Result;
import app.ui2.SpaceAdapter;
import kotlin.jvm.internal.Intrinsics;
import results.ResultUnwrapper;
import com.amplitude.api.AmplitudeClient;
import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.amplitude.api.Utils;

public final class HomeObserver implements Observer<Object> {
   public final int id;
   public final HomeGroceriesFragment fragment;

   @Override
   public final void onChanged(Object value) {
      switch (this.id) {
         case 0: {
            HomeGroceriesFragment fragment = this.fragment;
            List list = (List) value;
            SpaceAdapter adapter = fragment.blankSpaceAdapter;
            // The spacer adapter must be set up before this observer fires; otherwise the
            // uninitialized-property error is thrown.
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("blankSpaceAdapter");
               throw null;
            }
            // An empty or one-item list picks the one-item margin, and two or more items pick the
            // other margin.
            adapter.setSpaceHeight(list.size() <= 1 ? R.dimen.home_groceries_search_margin_top_one_item
                    : R.dimen.home_groceries_search_margin_top_two_items_ore_more);
            // The whole adapter is redrawn so the spacer picks up its new height.
            adapter.notifyDataSetChanged();
            return;
         }
         default: {
            Fragment fragment = this.fragment;
            Result result = (Result) value;
            // When the result carries no flash data, the unwrap gives null and the branch does
            // nothing.
            WabiFlash flash = (WabiFlash) ResultUnwrapper.dataOrNull(result);
            if (flash != null) {
               boolean flashDeliveryAvailable = flash.getFlashDeliveryAvailable();
               Context context = fragment.requireContext();
               // apply commits the preference asynchronously, so the value may not be written to
               // disk when the analytics step below runs.
               context.getSharedPreferences("wabi_prefs", Context.MODE_PRIVATE).edit().putBoolean("WabiFlashUser", flashDeliveryAvailable).apply();
               // Fails fast if the fragment is no longer attached.
               fragment.requireContext();
               // Mirror the flash-delivery flag into the analytics user properties.
               AmplitudeClient client = Amplitude.getInstance();
               Identify identify = new Identify();
               Boolean flashUser = flashDeliveryAvailable;
               // Each check in this chain logs a warning and skips the set: an empty property
               // name, a null value, a pending clear-all operation, or the property already used
               // in this Identify. Only when all pass is the flag written under the $set object,
               // which is created on first use.
               if (Utils.isEmptyString("WabiFlashUser")) {
                  Log.w("q6.s",
                          String.format("Attempting to perform operation %s with a null or empty string property, ignoring",
                          "$set"));
               } else if (flashUser == null) {
                  Log.w("q6.s",
                          String.format("Attempting to perform operation %s with null value for property %s, ignoring",
                          "$set", "WabiFlashUser"));
               } else if (identify.userPropertiesOperations.has("$clearAll")) {
                  Log.w("q6.s",
                          String.format("This Identify already contains a $clearAll operation, ignoring operation %s",
                          "$set"));
               } else if (identify.userProperties.contains("WabiFlashUser")) {
                  Log.w("q6.s",
                          String.format("Already used property %s in previous operation, ignoring operation %s",
                          "WabiFlashUser", "$set"));
               } else {
                  try {
                     if (!identify.userPropertiesOperations.has("$set")) {
                        identify.userPropertiesOperations.put("$set", new JSONObject());
                     }
                     identify.userPropertiesOperations.getJSONObject("$set").put("WabiFlashUser", flashUser);
                     identify.userProperties.add("WabiFlashUser");
                  } catch (JSONException e) {
                     // A JSON failure is logged and not rethrown.
                     Log.e("q6.s", e.toString());
                  }
               }
               // Nothing is sent when no operation was recorded or the client lacks its context
               // and API key; otherwise the identify event is queued with the current time.
               if (identify.userPropertiesOperations.length() != 0 && client.contextAndApiKeySet("identify()")) {
                  client.logEventAsync("$identify", null, null, identify.userPropertiesOperations, null, null, System.currentTimeMillis(), false);
               }
            }
            return;
         }
      }
   }

   public HomeObserver(HomeGroceriesFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }
}
