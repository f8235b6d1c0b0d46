/*
 * Maps the restaurants layout into a five-slot array, with the root SwipeRefreshLayout at slot 0
 * and the recycler and three state views at 1 to 4, and passes all of them to the base
 * constructor. Every slot is kept as a field, so no extra casts are made. The dirty-flag methods
 * only record whether a rebind is pending, because the layout declares no variables.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wabi.customer.R;

public class FragmentHomeRestaurantsBindingImpl extends FragmentHomeRestaurantsBinding {

    /**
     * The recycler has slot 1, the placeholder, offline and no-results views 2 to 4; slot 0 is the
     * root SwipeRefreshLayout.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.recycler, 1);
        viewIndexes.put(R.id.placeholder, 2);
        viewIndexes.put(R.id.offline_view, 3);
        viewIndexes.put(R.id.no_results_default_view, 4);
    }

    public FragmentHomeRestaurantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }
    private FragmentHomeRestaurantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        // swipeRefreshLayout is slot 0, the root, so this clears the root's tag before the binding
        // is stored on it.
        this.swipeRefreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the constructor's invalidateAll until executeBindings zeroes the flag; the
     * read holds the lock, so it sees writes made under that lock on other threads.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change ever needs a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
