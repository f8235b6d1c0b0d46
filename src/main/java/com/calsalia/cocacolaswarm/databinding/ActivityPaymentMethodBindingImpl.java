/*
 * Builds ActivityPaymentMethodBinding by having mapBindings place the six ids in sViewsWithIds
 * into slots 1 to 6 of a 7-slot array, with the root at 0. Slots 1 and 5 are passed up as the back
 * image and the recycler. The dirtyFlags field, locked on this instance, is set by invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wabi.customer.R;

public class ActivityPaymentMethodBindingImpl extends ActivityPaymentMethodBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.view_bkg, 3);
        sViewsWithIds.put(R.id.txt_payment_title, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.card_info_soltefen, 6);
    }

    /**
     * Starts with every bit set, so a binding pass is pending from construction.
     */
    public long dirtyFlags = -1L;

    public ActivityPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes imgBack and slot 5 becomes recycler. Slots 2, 3, 4 and 6 are found but
        // kept in no field.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be retrieved from
        // that view later.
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
     * Only resets dirtyFlags to 0; there is nothing to write to the views.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
