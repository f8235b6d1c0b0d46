/*
 * Maps the deliveries layout into an eight-slot array whose root, slot 0, is a ScrollView, and
 * casts the container, tab layout and line view into the base fields. The title, the inner
 * ConstraintLayout and both tab items are cast without being stored. With no variables,
 * invalidateAll and executeBindings only set and clear a pending-rebind flag.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabItem;
import com.wabi.customer.R;

public class FragmentMyDeliveriesBindingImpl extends FragmentMyDeliveriesBinding {

    /**
     * For example, R.id.tab_layout is slot 4, cast to TabLayout, and R.id.container is slot 7,
     * cast to FrameLayout; the two tab items at slots 5 and 6 are cast to TabItem.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.txt_title, 1);
        viewIndexes.put(R.id.lyt, 2);
        viewIndexes.put(R.id.view_line, 3);
        viewIndexes.put(R.id.tab_layout, 4);
        viewIndexes.put(R.id.tab_stores, 5);
        viewIndexes.put(R.id.tab_restaurants, 6);
        viewIndexes.put(R.id.container, 7);
    }

    public FragmentMyDeliveriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexes));
    }
    private FragmentMyDeliveriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Views the binding keeps no field for; the casts still check their types
        ConstraintLayout lyt = (ConstraintLayout) bindings[2];
        TabItem tabRestaurants = (TabItem) bindings[6];
        TabItem tabStores = (TabItem) bindings[5];
        TextView txtTitle = (TextView) bindings[1];
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and then asks for a rebind; executeBindings later
     * clears the bit.
     */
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
