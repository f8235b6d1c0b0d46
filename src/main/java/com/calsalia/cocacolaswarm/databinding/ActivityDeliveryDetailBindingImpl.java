/*
 * Fills ActivityDeliveryDetailBinding's view fields from the delivery-detail layout and keeps a
 * dirty flag; there are no variables to bind. mapBindings places each id listed in sViewsWithIds
 * into an 11-slot array, and the constructor passes six of those slots up to the parent. The
 * dirtyFlags field, locked on this instance, connects invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wabi.customer.R;

public class ActivityDeliveryDetailBindingImpl extends ActivityDeliveryDetailBinding  {

    /**
     * The ids take slots 1 to 10 and slot 0 is the root, which gives the array size of 11 used
     * below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.txt_toolbar_title, 3);
        sViewsWithIds.put(R.id.lyt_abort_delivery, 4);
        sViewsWithIds.put(R.id.txt_help, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.swipe, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.btn_pay_with_wabi_pay, 9);
        sViewsWithIds.put(R.id.btn_repeat, 10);
    }

    /**
     * The initial -1 keeps hasPendingBindings true until the first binding pass clears it.
     */
    public long dirtyFlags = -1L;

    public ActivityDeliveryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the root plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityDeliveryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: slot 9 becomes btnPayWithSolteFen, 10
        // btnRepeat, 2 imgClose, 8 recycler, 7 swipe and 5 txtHelp. Slots 1, 3, 4 and 6 are found
        // but not kept.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Lets this binding be found again from the root view through the R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the dirty bit under the lock, then requests a rebind outside it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears dirtyFlags, because nothing is bound to the views.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Accepts any variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
