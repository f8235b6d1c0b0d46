/*
 * Updates SearchActivity from two LiveData streams, and kind picks which one an instance handles.
 * Kind 0 takes the result list: it updates the pack quantity, plays an entry animation when
 * results arrive into an empty list, and submits the list to the main adapter. Any other kind
 * takes ButtonInfo and drives the confirm button and the weight-limit banner, logging
 * MaxWeightPopUp whenever the limit is reached. Each branch reads activity properties that must
 * already be set, or it throws.
 */
package app.ui;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.ui.SearchActivity;
import com.calsalia.cocacolaswarm.databinding.ActivitySearchBinding;

import java.util.List;

import analytics.events.AnalyticsEvent;
import app.browse.observers.ButtonInfo;

public final class SearchResultsObserver implements Observer {
    public final int kind;
    public final SearchActivity activity;

    public SearchResultsObserver(SearchActivity searchActivity, int i) {
        this.kind = i;
        this.activity = searchActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        // In the list branch this is reused as an empty flag: 1 when the list is null or empty,
        // otherwise 0.
        int i2 = 0;
        if (i != 0) {
            SearchActivity searchActivity = this.activity;
            ButtonInfo buttonInfo = (ButtonInfo) obj;
            int i3 = SearchActivity.requestCodeDefault;
            Intrinsics.checkNotNullParameter(searchActivity, "this$0");
            // A null ButtonInfo hides the confirm button (8 is View.GONE) and leaves the weight
            // banner as it was.
            if (buttonInfo == null) {
                ActivitySearchBinding activitySearchBinding = searchActivity.binding;
                if (activitySearchBinding != null) {
                    activitySearchBinding.btnConfirm.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Logged on every emission that reports the limit, so the same state emitted twice is
            // logged twice.
            if (buttonInfo.getMaxWeightReached()) {
                searchActivity.getAnalyticsHelper().logEvent(new AnalyticsEvent("MaxWeightPopUp", new Bundle(), "MaxWeightPopUp", new Bundle(), null, null, null, null, "MaxWeightPopUp", new Bundle()));
            }
            ActivitySearchBinding activitySearchBinding2 = searchActivity.binding;
            if (activitySearchBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = activitySearchBinding2.bannerWeightLimit.txtWeightLimit;
            Intrinsics.checkNotNullExpressionValue(view, "binding.includeBannerBtnConfirm.txtWeightLimit");
            // 0 is View.VISIBLE and 8 is View.GONE.
            view.setVisibility(buttonInfo.getMaxWeightReached() ? 0 : 8);
            ActivitySearchBinding activitySearchBinding3 = searchActivity.binding;
            if (activitySearchBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Button button = activitySearchBinding3.btnConfirm;
            // Text, visibility and listener are all replaced on each emission, so the button
            // always acts on the latest ButtonInfo.
            button.setText(buttonInfo.getText());
            button.setVisibility(0);
            button.setOnClickListener(buttonInfo.getClickListener());
            return;
        }
        SearchActivity searchActivity2 = this.activity;
        List list = (List) obj;
        int i4 = SearchActivity.requestCodeDefault;
        Intrinsics.checkNotNullParameter(searchActivity2, "this$0");
        PacksQuantityAdapter packsQuantityAdapter = searchActivity2.adapterPacksQuantity;
        if (packsQuantityAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterPacksQuantity");
            throw null;
        }
        // A null list sets a null quantity, and a list of 12 results sets 12.
        packsQuantityAdapter.setQuantity(list != null ? Integer.valueOf(list.size()) : null);
        if (list == null || list.isEmpty()) {
            i2 = 1;
        }
        if (i2 == 0) {
            ListAdapter listAdapter = searchActivity2.mAdapter;
            if (listAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            // Animate the list only when the first results arrive.
            if (listAdapter.getCurrentList().size() == 0) {
                ActivitySearchBinding activitySearchBinding4 = searchActivity2.binding;
                if (activitySearchBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = activitySearchBinding4.packs;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.packs");
                recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), R.anim.layout_animation_slide_and_fade_in_from_bottom));
                recyclerView.scheduleLayoutAnimation();
            }
        }
        ListAdapter listAdapter2 = searchActivity2.mAdapter;
        if (listAdapter2 != null) {
            // Submitting null clears every item from the list adapter.
            listAdapter2.submitList(list);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }
}
