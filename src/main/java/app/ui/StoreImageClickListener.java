/*
 * Click listener for a store image. It forwards the captured image view and store to the
 * nearby-stores activity's bindStore. The activity and image view are checked for null at click
 * time, while the store is passed unchecked and may be null.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import com.calsalia.cocacolaswarm.browse.ui.NearbyStoresActivity;
import com.calsalia.cocacolaswarm.buy.vo.StoreOverview;

public final class StoreImageClickListener implements View.OnClickListener {
    public final NearbyStoresActivity activity;
    public final ImageView imageView;
    public final StoreOverview store;

    @Override
    public final void onClick(View view) {
        NearbyStoresActivity activity = this.activity;
        ImageView imageView = this.imageView;
        StoreOverview store = this.store;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(imageView, "$imageView");
        activity.bindStore(imageView, store);
    }

    public StoreImageClickListener(NearbyStoresActivity activity, ImageView imageView, StoreOverview store) {
        this.activity = activity;
        this.imageView = imageView;
        this.store = store;
    }
}
