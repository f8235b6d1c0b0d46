/*
 * Creates the product screen binding from its inflated view tree. A static table gives each view
 * id an array slot, mapBindings fills a 12-slot array by walking the tree, and the private
 * constructor casts ten slots into the parent's typed fields while slot 0 holds the
 * ConstraintLayout root. With no variables bound, the dirty flag is the only state: invalidateAll
 * sets it to 1 and requests a rebind, and executeBindings sets it back to 0, which is what
 * hasPendingBindings reports.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.wabi.customer.R;

public class ActivityRestaurantProductBindingImpl extends ActivityRestaurantProductBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the casts in the private constructor; slot 8 (lyt) is
        // located but has no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_coordinator, 1);
        sViewsWithIds.put(R.id.lyt_app_bar, 2);
        sViewsWithIds.put(R.id.img_product, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.txt_toolbar_title, 5);
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.nested_scroll, 7);
        sViewsWithIds.put(R.id.lyt, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.btn_continue, 10);
        sViewsWithIds.put(R.id.txt_btn_amount, 11);
    }

    public ActivityRestaurantProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven mapped ids; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityRestaurantProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (AppBarLayout) bindings[2]
            , (CoordinatorLayout) bindings[1]
            , (NestedScrollView) bindings[7]
            , (RecyclerView) bindings[9]
            , (Toolbar) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding as the root's tag is what lets a lookup from the view find this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // pending rebind flags; -1 until the first invalidateAll()
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
