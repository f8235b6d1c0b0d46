/*
 * Listens for fragment and activity results on GroceriesCartFragment's behalf. A fragment result
 * of any key resets the fragment's view model. A successful activity result, when the customer is
 * authorized, sends the cart's current LiveData value back through handleCartInfo.
 */
package app.ui2;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import app.net.Result;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentResultListener implements FragmentResultListener, ActivityResultCallback {
    public final GroceriesCartFragment owner;

    public PaymentResultListener(GroceriesCartFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        GroceriesCartFragment groceriesCartFragment = this.owner;
        Intrinsics.checkNotNullParameter(groceriesCartFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        // Neither the request key nor the bundle is read; every delivered fragment result triggers
        // a reset.
        groceriesCartFragment.getViewModel().reset();
    }

    @Override
    public final void onActivityResult(Object obj) {
        GroceriesCartFragment groceriesCartFragment = this.owner;
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(groceriesCartFragment, "this$0");
        // A result code of -1 is Activity.RESULT_OK; the cart result is handled again only when
        // the customer is signed in, and that result may be null.
        if (activityResult.getResultCode() == -1 && groceriesCartFragment.getViewModel().getWabiWSManager().isAuthorized()) {
            // Instead of fetching again, this reuses the cart value already held in LiveData.
            groceriesCartFragment.handleCartInfo((Result) groceriesCartFragment.getViewModel().getCart().getData().getValue());
        }
    }
}
