/*
 * Concrete binding for the restaurant support options dialog. It maps six view ids to slots and
 * collects the inflated views into a seven-slot array. It then keeps two of them in the base
 * fields and only type-checks the rest. The only state is a dirty flag behind the instance lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and no view is written.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wabi.customer.R;

@SuppressWarnings("unchecked")
public class DialogRestaurantSupportOptionsBindingImpl extends DialogRestaurantSupportOptionsBinding  {

    /**
     * Ids take slots 1 to 6, and slot 0 is the outer ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_support, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_explain, 3);
        sViewsWithIds.put(R.id.txt_cancel_delivery, 4);
        sViewsWithIds.put(R.id.view_chat, 5);
        sViewsWithIds.put(R.id.txt_chat_support, 6);
    }

    /**
     * Starts at -1, which is nonzero, so hasPendingBindings is true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DialogRestaurantSupportOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 7 covers slots 0 to 6. It must grow with any id added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogRestaurantSupportOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is txt_cancel_delivery and slot 6 is txt_chat_support, matching the base
        // constructor's order of cancel first and chat second.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // views without a field of their own are still type-checked
        android.widget.ImageView imgSupport = (android.widget.ImageView) bindings[1];
        android.widget.TextView txtExplain = (android.widget.TextView) bindings[3];
        android.widget.TextView txtTitle = (android.widget.TextView) bindings[2];
        android.view.View viewChat = (android.view.View) bindings[5];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding can find it from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag and schedules one rebind, which only clears it again.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Nothing is bound to the views, so a rebind amounts to resetting the flag.
                mDirtyFlags = 0;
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observed fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; the value is not kept.
        return true;
    }
}
