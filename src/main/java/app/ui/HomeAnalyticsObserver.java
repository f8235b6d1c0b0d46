/*
 * Turns home-groceries LiveData values into analytics events, with the constructor id choosing
 * what kind of value is expected. Id 0 reads a HomeEventsInfo summary and logs a home view event.
 * Every other id reads an optional pair of numbers and logs a discount view event. Both branches
 * log only when the value carries enough data, and they fetch the tracker from the fragment at
 * each change.
 */
package app.ui;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.calsalia.cocacolaswarm.browse.vm.HomeGroceriesViewModel;

import java.util.List;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class HomeAnalyticsObserver implements Observer<Object> {
   /**
    * Chooses the branch in onChanged; 0 selects the home summary and any other value selects the
    * discount pair.
    */
   public final int id;
   public final HomeGroceriesFragment fragment;

   @Override
   public final void onChanged(Object value) {
      switch (this.id) {
         case 0: {
            HomeGroceriesFragment fragment = this.fragment;
            HomeGroceriesViewModel.HomeEventsInfo info = (HomeGroceriesViewModel.HomeEventsInfo) value;
            // Logs only when at least one store is counted and the banner count has arrived; a
            // zero store count or null banners skips the event, so an early partial value produces
            // nothing.
            if (info.getStoresAmount() != 0 && info.getAvailableBanners() != null) {
               AnalyticsTracker tracker = fragment.getAnalyticsTracker();
               int groceries = info.getStoresAmount();
               int categories = info.getCategoriesAmount();
               boolean ongoingOrder = info.getHasActiveDelivery();
               List storeNames = info.getStoreNames();
               int banners = info.getAvailableBanners();
               Pair[] firstParams = new Pair[5];
               firstParams[0] = new Pair<>("available_groceries", groceries);
               firstParams[1] = new Pair<>("available_categories", categories);
               firstParams[2] = new Pair<>("groceries_ongoing_order", ongoingOrder);
               firstParams[3] = new Pair<>("available_banners", banners);
               // Store names go in as their toString text here and in the second bundle, but as
               // the list itself in listBundle, which is passed as the last argument of the event.
               firstParams[4] = new Pair<>("available_store_names", storeNames.toString());
               Bundle firstBundle = BundleKt.bundleOf(firstParams);
               Pair[] listParams = new Pair[5];
               listParams[0] = new Pair<>("available_groceries", groceries);
               listParams[1] = new Pair<>("available_categories", categories);
               listParams[2] = new Pair<>("groceries_ongoing_order", ongoingOrder);
               listParams[3] = new Pair<>("available_banners", banners);
               listParams[4] = new Pair<>("available_store_names", storeNames);
               Bundle listBundle = BundleKt.bundleOf(listParams);
               Pair[] secondParams = new Pair[5];
               secondParams[0] = new Pair<>("available_groceries", groceries);
               secondParams[1] = new Pair<>("available_categories", categories);
               secondParams[2] = new Pair<>("groceries_ongoing_order", ongoingOrder);
               secondParams[3] = new Pair<>("available_banners", banners);
               secondParams[4] = new Pair<>("available_store_names", storeNames.toString());
               Bundle secondBundle = BundleKt.bundleOf(secondParams);
               // The same event name is paired with each of the three bundles, while the third,
               // fourth, seventh and eighth arguments are null.
               tracker.logEvent(new AnalyticsEvent("ViewHomeGroceries", firstBundle, null, null, "ViewHomeGroceries", secondBundle, null,
                       null, "ViewHomeGroceries", listBundle));
            }
            return;
         }
         default: {
            HomeGroceriesFragment fragment = this.fragment;
            Pair discount = (Pair) value;
            // A null pair logs nothing.
            if (discount != null) {
               AnalyticsTracker tracker = fragment.getAnalyticsTracker();
               Bundle bundle = new Bundle();
               // Both parts of the pair are read as Number and truncated to int, so a percentage
               // of 12.5 is logged as 12.
               bundle.putInt("discount_percentage", ((Number) discount.getFirst()).intValue());
               bundle.putInt("discount_amount", ((Number) discount.getSecond()).intValue());
               // One bundle object is passed in both filled bundle positions.
               tracker.logEvent(new AnalyticsEvent(null, null, null, null, "ViewSmartCardDiscount", bundle, null, null,
                       "ViewSmartCardDiscount", bundle));
            }
            return;
         }
      }
   }

   public HomeAnalyticsObserver(HomeGroceriesFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }
}
