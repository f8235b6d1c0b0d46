/*
 * Builds the delivery detail binding from a view tree and keeps the rebind bookkeeping for it. A
 * static table gives each view id a slot, the public constructor has the library walk the tree
 * into a 12-slot array, and the private one casts six of those slots into the parent's typed
 * fields. The layout binds no variables, so invalidateAll only raises a dirty bit and
 * executeBindings only clears it.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.wabi.customer.R;

public class ActivityRestaurantDeliveryDetailBindingImpl extends ActivityRestaurantDeliveryDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view, so ids start at slot 1; slots 1, 3, 5, 7 and 10 are
        // located but never exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.txt_toolbar_title, 3);
        sViewsWithIds.put(R.id.txt_start_at, 4);
        sViewsWithIds.put(R.id.lyt_abort_delivery, 5);
        sViewsWithIds.put(R.id.txt_help, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.swipe, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.lyt_btn, 10);
        sViewsWithIds.put(R.id.btn_retry_payment, 11);
    }

    public ActivityRestaurantDeliveryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 covers the root in slot 0 plus the eleven ids in the table; there are no
        // included layouts, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityRestaurantDeliveryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[11]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[9]
            , (SwipeRefreshLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        ((MotionLayout) bindings[0]).setTag(null);
        // Storing this binding as the root's tag is what lets a later lookup from the view find
        // this object instead of building a new one.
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
        // Asks the library to schedule executeBindings, which then resets the flag to 0 and so
        // ends hasPendingBindings reporting true.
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
