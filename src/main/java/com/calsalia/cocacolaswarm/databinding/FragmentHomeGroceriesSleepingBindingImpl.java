/*
 * Maps the sleeping groceries layout into a two-slot array in which the root itself is the
 * SwipeRefreshLayout at slot 0 and the recycler is slot 1. There is no separate FrameLayout root
 * here, so the swipe field and the root are the same view. The dirty flag only marks a pending
 * rebind, since the layout has no variables.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wabi.customer.R;

public class FragmentHomeGroceriesSleepingBindingImpl extends FragmentHomeGroceriesSleepingBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.recycler, 1);
    }

    public FragmentHomeGroceriesSleepingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and R.id.recycler, which is the table's only entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIndexes));
    }
    private FragmentHomeGroceriesSleepingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Because swipeRefreshLayout holds slot 0, clearing its tag clears the root's; the binding
        // is then stored on the root under R.id.dataBinding.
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
