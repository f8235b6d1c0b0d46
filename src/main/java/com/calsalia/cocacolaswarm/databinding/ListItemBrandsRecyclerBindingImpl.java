/*
 * Keeps a RecyclerView's BrandAdapter in step with a brand name and a BalanceSource view model.
 * Each setter stores its value, raises a dirty bit and requests a rebind. An update to the view
 * model's balances LiveData raises bit 0x1 through onFieldChange. executeBindings takes and clears
 * the bits, reads the balances and hasBalances from the view model, and re-registers the LiveData
 * at slot 0. It then reuses the list's existing BrandAdapter or builds a new one, and pushes the
 * name, flag and list into it.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.customer.R;

import java.util.List;

import app.balance.BalanceSource;

import app.ui.BrandAdapter;

import app.browse.observers.BrandItem;

import kotlin.jvm.internal.Intrinsics;

public class ListItemBrandsRecyclerBindingImpl extends ListItemBrandsRecyclerBinding {

    public ListItemBrandsRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has two slots: 0 is the root FrameLayout and 1 is the list, with no ids table
        // because neither view needs one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ListItemBrandsRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the bits under the same lock the setters use means a setter
            // that runs during this pass raises bits for the next pass rather than having them
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String brandName = this.brandName;
        BalanceSource viewModel = this.viewModel;
        BrandAdapter currentAdapter = null;
        boolean viewModelHasBalances = false;

        // The mask 0xf covers all four flags, so any change reruns the whole block. For example,
        // after only setBrandName the flags are 0x2, and 0x2 & 0xf = 2, so balances are re-read
        // even though the view model is unchanged.
        long dirtyFlagsOrDirtyFlags = dirtyFlags & 0xfL;

        List<BrandItem> brandsList;
        if (dirtyFlagsOrDirtyFlags != 0) {
            LiveData<List<BrandItem>> viewModelGetBalances;
            // A null view model gives a null LiveData and false for hasBalances. The adapter then
            // receives a null list.
            if (viewModel != null) {
                // read viewModel.balances
                viewModelGetBalances = viewModel.getBalances();
                // read viewModel.hasBalances
                viewModelHasBalances = viewModel.hasBalances();
            } else {
                viewModelGetBalances = null;
                viewModelHasBalances = false;
            }

            // Registers the LiveData at slot 0 so its updates arrive as onFieldChange(0, ...).
            // Passing null drops any earlier registration at that slot.
            updateLiveDataRegistration(0, viewModelGetBalances);

            // getValue returns null until the LiveData has a value, and null is passed on to the
            // adapter.
            if (viewModelGetBalances != null) {
                // read viewModel.balances.value
                brandsList = viewModelGetBalances.getValue();
            } else {
                brandsList = null;
            }
        } else {
            brandsList = null;
        }
        if (dirtyFlagsOrDirtyFlags != 0) {
            RecyclerView recyclerView = this.recyclerView;
            // Throws NullPointerException if the list view were null, before any adapter is
            // touched.
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            // reuse the adapter already on the list when there is one
            BrandAdapter brandAdapter = new BrandAdapter(brandName, viewModelHasBalances);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // Only a BrandAdapter is reused. With no adapter or one of another type, the freshly
            // built adapter stays in use.
            if (adapter instanceof BrandAdapter) {
                currentAdapter = (BrandAdapter) adapter;
            }
            if (currentAdapter != null) {
                brandAdapter = currentAdapter;
            }
            // These setters run on a reused adapter too, so it picks up the current name and flag
            // and not the ones it was built with.
            brandAdapter.setFromScreen(brandName);
            brandAdapter.setStockProblem(viewModelHasBalances);
            // Hands the list, possibly null, to the adapter before it is set on the RecyclerView.
            brandAdapter.submitList(brandsList);
            recyclerView.setAdapter(brandAdapter);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 is the unnamed flag in the mapping. It falls inside the 0xf mask, so a full
            // invalidation reruns the adapter block.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the balances LiveData registered in executeBindings, so the cast
                // matches what was registered there.
                return onChangeViewModelBalances((LiveData) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalances(LiveData ViewModelBalances, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, so the update counts as needing a rebind.
        // Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setBrandName(String BrandName) {
        // The field is written before the bit is raised, so the pass that sees 0x2 reads the new
        // name.
        this.brandName = BrandName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public final void setViewModel(BalanceSource ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Field id 3 is sent for viewModel; requestRebind() then schedules the rebind pass.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 goes to setBrandName and id 3 to setViewModel. Any other id returns false, telling
        // the caller this layout has no such variable.
        if (variableId == 2) {
            setBrandName((String) variable);
        } else if (variableId == 3) {
            setViewModel((BalanceSource) variable);
        } else {
            return false;
        }
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.balances
        flag 1 (0x2L): brandName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
