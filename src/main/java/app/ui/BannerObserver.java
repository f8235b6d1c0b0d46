/*
 * Reacts to LiveData updates for a BrandFragment screen, with the constructor's index choosing one
 * of two behaviours for the same onChanged callback. Index 0 expects a TimeRestriction and shows
 * or hides the time-restriction banner, filling it with the expiry date and time. Any other index
 * expects a ButtonInfo and drives the bottom button and the weight-limit notice. Apart from
 * logging analytics, both paths only write to views reached through the fragment's binding. The
 * observer keeps no state beyond the fragment reference and the index.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.browse.observers.ButtonInfo;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.db.TimeRestriction;

import analytics.events.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class BannerObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 for the time-restriction banner, any other value for the
     * button.
     */
    public final int $$subclasses;
    public final BrandFragment fragment;

    public BannerObserver(BrandFragment brandFragment, int index) {
        this.$$subclasses = index;
        this.fragment = brandFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean z = false;
        switch (this.$$subclasses) {
            case 0:
                BrandFragment brandFragment = this.fragment;
                TimeRestriction timeRestriction = (TimeRestriction) obj;
                BrandFragment.Companion companion = BrandFragment.Companion;
                Intrinsics.checkNotNullParameter(brandFragment, "this$0");
                // A null restriction is treated like one that is not in effect, so the banner is
                // hidden rather than the call failing.
                if (timeRestriction != null && timeRestriction.getInEffect()) {
                    z = true;
                }
                if (z) {
                    // 0 is View.VISIBLE; the banner root is shown before its text is filled.
                    brandFragment.getBinding().bannerTimeRestriction.getRoot().setVisibility(0);
                    TextView textView = brandFragment.getBinding().bannerTimeRestriction.txtTime;
                    String string = brandFragment.getString(R.string.txt_time_restriction);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.txt_time_restriction)");
                    // The localized template receives exactly two arguments, expiry date then
                    // expiry time, in that order; a template expecting more placeholders would
                    // make String.format throw.
                    String format = String.format(string, Arrays.copyOf(new Object[]{timeRestriction.getExpires().getFormattedDate(), timeRestriction.getExpires().getFormattedTime()}, 2));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    textView.setText(format);
                    return;
                }
                // 8 is View.GONE, so the banner takes no layout space when no restriction applies.
                brandFragment.getBinding().bannerTimeRestriction.getRoot().setVisibility(8);
                return;
            default:
                BrandFragment brandFragment2 = this.fragment;
                ButtonInfo buttonInfo = (ButtonInfo) obj;
                BrandFragment.Companion companion2 = BrandFragment.Companion;
                Intrinsics.checkNotNullParameter(brandFragment2, "this$0");
                // No ButtonInfo means no action is offered, so the button is removed and nothing
                // else is touched.
                if (buttonInfo == null) {
                    brandFragment2.getBinding().button.setVisibility(8);
                    return;
                }
                // The event is logged on every emission whose info has the max-weight flag, so
                // repeated emissions of the same state log repeatedly.
                if (buttonInfo.getMaxWeightReached()) {
                    brandFragment2.getAnalyticsHelper().logEvent(new AnalyticsEvent("MaxWeightPopUp", new Bundle(), "MaxWeightPopUp", new Bundle(), null, null, null, null, "MaxWeightPopUp", new Bundle()));
                }
                View weightLimit = brandFragment2.getBinding().bannerWeightLimit.txtWeightLimit;
                Intrinsics.checkNotNullExpressionValue(weightLimit, "binding.includeBannerBtnConfirm.txtWeightLimit");
                if (buttonInfo.getMaxWeightReached()) {
                    z = true;
                }
                // The weight-limit notice follows the same flag: visible when the maximum is
                // reached, gone otherwise.
                weightLimit.setVisibility(z ? 0 : 8);
                Button button = brandFragment2.getBinding().button;
                button.setText(buttonInfo.getText());
                button.setVisibility(0);
                // Text, visibility and click listener are all replaced on each emission, so the
                // button reflects the latest ButtonInfo.
                button.setOnClickListener(buttonInfo.getClickListener());
                return;
        }
    }
}
