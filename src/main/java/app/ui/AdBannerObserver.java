/*
 * Reacts to two LiveData streams of AdBannerActivity, and kind picks which one an instance
 * handles. Kind zero takes a Result holding an AdBanner. It loads the banner image, sends the user
 * back to HomeActivity when a successful result has no banner, and logs BannerWithNoProducts when
 * the banner's action reports a pack total of zero. Any other kind takes a
 * RemainingToMinPurchasePriceInfo and hands it to the activity's productLimitAmountDecorator as a
 * header message. Both branches read activity properties that must be set before the first change,
 * or they throw.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.calsalia.cocacolaswarm.browse.ui.AdBannerActivity;
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity;
import com.calsalia.cocacolaswarm.browse.vo.RemainingToMinPurchasePriceInfo;
import com.calsalia.cocacolaswarm.databinding.ActivityAdBannerBinding;
import com.calsalia.cocacolaswarm.db.AdBanner;
import com.calsalia.cocacolaswarm.db.BannerAction;
import com.calsalia.wabi.shareddb.TotalResponse;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;
import app.images.ImageLoader;
import app.net.Result;
import app.restriction.RemainingMinToPurchaseAdapter;
import results.ResultUnwrapper;

public final class AdBannerObserver implements Observer {
    /**
     * 0 selects the banner Result branch and any other value the minimum-purchase branch, so obj
     * must match that branch's cast.
     */
    public final int kind;
    public final AdBannerActivity activity;

    public AdBannerObserver(AdBannerActivity adBannerActivity, int i) {
        this.kind = i;
        this.activity = adBannerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Starts true and is cleared below unless the action's pack total is exactly zero.
        boolean z = true;
        if (this.kind != 0) {
            AdBannerActivity adBannerActivity = this.activity;
            RemainingToMinPurchasePriceInfo remainingToMinPurchasePriceInfo = (RemainingToMinPurchasePriceInfo) obj;
            Intrinsics.checkNotNullParameter(adBannerActivity, "this$0");
            // A null info leaves the header unchanged.
            if (remainingToMinPurchasePriceInfo != null) {
                RemainingMinToPurchaseAdapter decorator = adBannerActivity.productLimitAmountDecorator;
                if (decorator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productLimitAmountDecorator");
                    throw null;
                }
                decorator.setHeaderMessage(remainingToMinPurchasePriceInfo, adBannerActivity, true);
            }
        } else {
            AdBannerActivity adBannerActivity2 = this.activity;
            Result result = (Result) obj;
            Intrinsics.checkNotNullParameter(adBannerActivity2, "this$0");
            Intrinsics.checkNotNullExpressionValue(result, "it");
            AdBanner adBanner = (AdBanner) ResultUnwrapper.unwrap(result);
            ActivityAdBannerBinding activityAdBannerBinding = adBannerActivity2.binding;
            if (activityAdBannerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = activityAdBannerBinding.imgBanner;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgBanner");
            // The image is loaded for every result, with null when unwrap yields no banner, before
            // the result kind is checked.
            ImageLoader.loadImage(imageView, adBanner != null ? adBanner.getImage() : null);
            // Only a Success result can navigate or log; other results stop after the image load.
            if (result instanceof Result.Success) {
                if (adBanner == null) {
                    Intent intent = new Intent(adBannerActivity2, HomeActivity.class);
                    // 603979776 is FLAG_ACTIVITY_SINGLE_TOP plus FLAG_ACTIVITY_CLEAR_TOP
                    // (0x20000000 + 0x04000000), so an existing HomeActivity is reused and the
                    // activities above it are closed.
                    intent.setFlags(603979776);
                    adBannerActivity2.startActivity(intent);
                    return;
                }
                BannerAction action = adBanner.getAction();
                TotalResponse packs;
                // Only report banners whose action has an empty pack list.
                if (action == null || (packs = action.getPacks()) == null || packs.getTotal() != 0) {
                    // A total of 3, a null pack list and a null action each clear the flag, for
                    // example.
                    z = false;
                }
                if (z) {
                    AnalyticsTracker analyticsTracker = adBannerActivity2.getAnalyticsHelper();
                    String id2 = adBanner.getId();
                    Bundle bundle = new Bundle();
                    if (id2 != null) {
                        bundle.putString("banner_id", id2);
                    }
                    // Two equal bundles fill two separate slots of AnalyticsEvent. banner_id is
                    // left out of both when the id is null, but the event is still logged.
                    Bundle bundle2 = new Bundle();
                    if (id2 != null) {
                        bundle2.putString("banner_id", id2);
                    }
                    analyticsTracker.logEvent(new AnalyticsEvent((String) null, (Bundle) null, "BannerWithNoProducts", bundle2, "BannerWithNoProducts", bundle, (String) null, (Bundle) null, (String) null, (Bundle) null));
                }
            }
        }
    }
}
