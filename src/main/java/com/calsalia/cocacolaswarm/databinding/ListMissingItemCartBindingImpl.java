/*
 * Concrete binding for the missing-item cart row: the constructor maps the layout's views into an
 * array by ID, hands the image and description views to the base class, tags the root with this
 * instance and schedules a first rebind. It declares no variables or observed fields, so the
 * dirty-flag methods only set, test and clear a single flag.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class ListMissingItemCartBindingImpl extends ListMissingItemCartBinding  {

    /**
     * Maps view IDs to slots in the bindings array; slot 0 is the root layout, and slot 2 is
     * mapped but not passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_item, 1);
        sViewsWithIds.put(R.id.txt_product_not_available, 2);
        sViewsWithIds.put(R.id.txt_item_description, 3);
    }

    public ListMissingItemCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ListMissingItemCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets a later bind of the same view find this instance.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
