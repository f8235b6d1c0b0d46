/*
 * Turns the out-of-cover layout into a fourteen-slot array and casts five slots into the base
 * fields: the discount button, the first step as a ConstraintLayout, the second step as a
 * RelativeLayout, the saving container and its error text. The remaining views are cast to check
 * their types but are not kept. The root FrameLayout is slot 0, and with no variables,
 * invalidateAll and executeBindings only set and clear the pending flag.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wabi.customer.R;

public class FragmentHomeOutOfCoverBindingImpl extends FragmentHomeOutOfCoverBinding {

    /**
     * For example, R.id.btn_get_discount is slot 6, which the constructor casts to Button for the
     * button field; R.id.lyt_step_2 is slot 7, cast to RelativeLayout.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.lyt_step_1, 1);
        viewIndexes.put(R.id.out_of_cover_title, 2);
        viewIndexes.put(R.id.img, 3);
        viewIndexes.put(R.id.out_of_cover_message, 4);
        viewIndexes.put(R.id.txt_special_discount, 5);
        viewIndexes.put(R.id.btn_get_discount, 6);
        viewIndexes.put(R.id.lyt_step_2, 7);
        viewIndexes.put(R.id.rlt_header, 8);
        viewIndexes.put(R.id.img_tick, 9);
        viewIndexes.put(R.id.view_bkg, 10);
        viewIndexes.put(R.id.txt_congratulations, 11);
        viewIndexes.put(R.id.container_saving, 12);
        viewIndexes.put(R.id.text_error_save, 13);
    }

    public FragmentHomeOutOfCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is one more than the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIndexes));
    }
    private FragmentHomeOutOfCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (View) bindings[12]
            , (TextView) bindings[13]
            );
        // Views the binding keeps no field for; the casts still check their types
        ImageView img = (ImageView) bindings[3];
        ImageView imgTick = (ImageView) bindings[9];
        TextView outOfCoverMessage = (TextView) bindings[4];
        TextView outOfCoverTitle = (TextView) bindings[2];
        RelativeLayout rltHeader = (RelativeLayout) bindings[8];
        TextView txtCongratulations = (TextView) bindings[11];
        TextView txtSpecialDiscount = (TextView) bindings[5];
        View viewBkg = (View) bindings[10];
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This overwrites the all-ones initial value with 1 and requests a rebind, so
        // hasPendingBindings stays true until executeBindings runs.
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
        // Resets the flag under the lock; nothing else happens because no views depend on
        // variables.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
