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
import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;

/**
 * One observer class serving two streams; id 0 handles the grocery list, any other id handles the
 * flash-delivery result.
 */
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
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("blankSpaceAdapter");
               throw null;
            }
            // Zero or one item uses the one-item margin; two or more use the larger margin, e.g. a
            // list of 3 picks the second resource.
            adapter.setSpaceHeight(list.size() <= 1 ? R.dimen.home_groceries_search_margin_top_one_item
                    : R.dimen.home_groceries_search_margin_top_two_items_ore_more);
            // A full refresh is needed because the margin affects the bound views, not the item
            // count.
            adapter.notifyDataSetChanged();
            return;
         }
         default: {
            Fragment fragment = this.fragment;
            Result result = (Result) value;
            // A failed or loading result unwraps to null, and then nothing is saved or sent.
            WabiFlash flash = (WabiFlash) ResultUnwrapper.dataOrNull(result);
            if (flash != null) {
               boolean flashDeliveryAvailable = flash.getFlashDeliveryAvailable();
               Context context = fragment.requireContext();
               // The flag is persisted locally under the same key later sent as the analytics user
               // property.
               context.getSharedPreferences("wabi_prefs", Context.MODE_PRIVATE).edit().putBoolean("WabiFlashUser", flashDeliveryAvailable).apply();
               // Fails fast if the fragment is no longer attached.
               fragment.requireContext();
               // Mirror the flash-delivery flag into the analytics user properties.
               Amplitude.getInstance().identify(new Identify().set("WabiFlashUser", flashDeliveryAvailable));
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
