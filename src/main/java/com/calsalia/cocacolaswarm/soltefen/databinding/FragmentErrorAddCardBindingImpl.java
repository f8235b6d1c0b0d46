/*
 * Concrete binding for the add-card error screen, whose root is a ScrollView. mapBindings fills
 * six slots, and the constructor passes only the close icon from slot 1 and the button from slot 5
 * to the parent. The image and two texts in slots 2 to 4 get no fields on this binding. The flag
 * methods track only whether the scheduled pass has run.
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

public class FragmentErrorAddCardBindingImpl extends FragmentErrorAddCardBinding {

    /**
     * Ids map to slots 1 to 5, and slot 0 is the root ScrollView cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.img_result, 2);
        sViewsWithIds.put(R.id.txt_result, 3);
        sViewsWithIds.put(R.id.txt_try_again, 4);
        sViewsWithIds.put(R.id.btn_continue, 5);
    }

    public long dirtyFlags;

    public FragmentErrorAddCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentErrorAddCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[5],
                (ImageView) bindings[1]);
        this.dirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag(null);
        ImageView mboundView2 = (ImageView) bindings[2];
        TextView mboundView3 = (TextView) bindings[3];
        TextView mboundView4 = (TextView) bindings[4];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the single flag bit 0x1 under the lock, then schedules the pass that will clear it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
