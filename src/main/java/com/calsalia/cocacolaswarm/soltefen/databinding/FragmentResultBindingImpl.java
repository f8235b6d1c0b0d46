/*
 * Concrete result-screen binding. mapBindings fills an eight-slot array from viewIdMap, with slot
 * 0 as the root ScrollView, and the private constructor casts slots 1 to 4, 6 and 7 into the
 * superclass fields. With no variables or observed fields, the remaining methods only set, clear
 * and report a single dirty flag.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class FragmentResultBindingImpl extends FragmentResultBinding {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    public FragmentResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private FragmentResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Argument order follows the superclass, not the slot order: for example
        // txtFormattedAmount comes from slot 4 and txtResult from slot 3, so both lists must
        // change together.
        super(bindingComponent, root, (Button) objects[6], (Button) objects[7], (ImageView) objects[1], (ImageView) objects[2], (TextView) objects[4], (TextView) objects[3]);
        mDirtyFlags = -1;
        ((ScrollView) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 1, overwriting the -1 above, and schedules the first rebind.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.img_close, 1);
        sparseIntArray.put(R.id.img_result, 2);
        sparseIntArray.put(R.id.txt_result, 3);
        sparseIntArray.put(R.id.txt_formatted_amount, 4);
        sparseIntArray.put(R.id.txt_try_again, 5);
        sparseIntArray.put(R.id.btn_continue, 6);
        sparseIntArray.put(R.id.btn_go_back, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the 1 set by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
