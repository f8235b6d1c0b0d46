/*
 * LiveData observer shared by two BrandRoomFragment streams, with the stream picked by kind. Kind
 * 0 takes a list, sets its size on the quantity adapter and submits it to the packs adapter. Every
 * other kind takes a Result and, on Success, passes its data as a WabiFlash to headersAdapter.
 * Each branch reads adapter fields of the owner and throws UninitializedPropertyAccessException if
 * they are not assigned yet, so the observer may only be attached after the fragment creates its
 * adapters.
 */
package app.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.calsalia.cocacolaswarm.db.WabiFlash;

import java.util.List;

import app.restriction.RemainingMinToPurchaseAdapter;
import results.ResultUnwrapper;
import app.net.Result;
import kotlin.jvm.internal.Intrinsics;

public final class ModeChangeObserver implements Observer {
    /**
     * 0 selects the list branch; any other value falls through to the Result branch.
     */
    public final int kind;
    public final BrandRoomFragment owner;

    @Override
    public final void onChanged(final Object obj) {
        switch (kind) {
            case 0:
                BrandRoomFragment brandRoomFragment = owner;
                List list = (List) obj;
                Intrinsics.checkParameterIsNotNull(brandRoomFragment, "this$0");
                PacksQuantityAdapter adapterPacksQuantity = brandRoomFragment.adapterPacksQuantity;
                if (adapterPacksQuantity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterPacksQuantity");
                    throw null;
                }
                // A null emission sets the quantity to null, and three items give 3. The same list
                // then goes to submitList, so the count and the rows come from one emission.
                adapterPacksQuantity.setQuantity(list != null ? Integer.valueOf(list.size()) : null);
                ListAdapter adapterPacks = brandRoomFragment.adapterPacks;
                if (adapterPacks != null) {
                    adapterPacks.submitList(list);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterPacks");
                    throw null;
                }
            default:
                BrandRoomFragment brandRoomFragment2 = owner;
                Result result = (Result) obj;
                Intrinsics.checkParameterIsNotNull(brandRoomFragment2, "this$0");
                // Only Success updates the flash; any other Result leaves the previous flash in
                // place.
                if (result instanceof Result.Success) {
                    RemainingMinToPurchaseAdapter productLimitAmountDecorator = brandRoomFragment2.headersAdapter;
                    if (productLimitAmountDecorator != null) {
                        productLimitAmountDecorator.setFlash((WabiFlash) ResultUnwrapper.dataOrNull(result));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("productLimitAmountDecorator");
                        throw null;
                    }
                }
                return;
        }
    }

    public ModeChangeObserver(BrandRoomFragment brandRoomFragment, int kind) {
        this.kind = kind;
        this.owner = brandRoomFragment;
    }
}
