/*
 * Observes LiveData for a category screen and routes each value by mode. Mode 0 treats the value
 * as paging data and hands it to the activity's packs adapter. Any other mode treats it as a
 * network result and, on success, passes its payload to the header adapter. The observer holds
 * only the mode and the activity, so the activity must have assigned both adapters before the
 * observed data first emits.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.calsalia.cocacolaswarm.browse.ui.CategoryActivity;
import com.calsalia.cocacolaswarm.db.WabiFlash;

import app.net.Result;
import app.restriction.RemainingMinToPurchaseAdapter;
import results.ResultUnwrapper;

public final class CategoryObserver implements Observer {
    public final int mode;
    public final CategoryActivity activity;

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                CategoryActivity activity = this.activity;
                androidx.paging.PagingData state = (androidx.paging.PagingData) value;
                int noFlags = CategoryActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                androidx.paging.PagingDataAdapter packsAdapter = activity.adapterPacks;
                // An unset adapter is a Kotlin lateinit field that was never assigned; the access
                // throws rather than dropping the page.
                if (packsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterPacks");
                    throw null;
                }
                Lifecycle lifecycle = activity.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                // Submitting with the activity lifecycle ties collection of this page stream to
                // that lifecycle instead of needing a coroutine scope here.
                packsAdapter.submitData(lifecycle, state);
                break;
            }
            default: {
                CategoryActivity activity = this.activity;
                Result result = (Result) value;
                int noFlags = CategoryActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any other result type leaves the header adapter untouched, so it keeps whatever
                // flash it last received.
                if (result instanceof Result.Success) {
                    RemainingMinToPurchaseAdapter adapter = activity.headerAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productLimitAmountAdapter");
                        throw null;
                    }
                    // dataOrNull may yield null, which is passed straight to setFlash.
                    adapter.setFlash((WabiFlash) ResultUnwrapper.dataOrNull(result));
                }
                break;
            }
        }
    }

    public CategoryObserver(CategoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
