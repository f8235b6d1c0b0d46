/*
 * Binds the cart item layout, which has no variables or expressions. The static table fixes each
 * id's slot in the array that mapBindings fills. The private constructor casts six of those slots
 * into the superclass fields and tags the CardView root. Rebinding only sets and clears one dirty
 * bit.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.wabi.customer.R;

public class ListItemCartItemWithCaveatsBindingImpl extends ListItemCartItemWithCaveatsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has eleven slots with slot 0 the root. guideline_start, guideline_end,
        // lyt_unavailable_products and txt_products_error (slots 1 to 4) are located but not
        // exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 1);
        sViewsWithIds.put(R.id.guideline_end, 2);
        sViewsWithIds.put(R.id.lyt_unavailable_products, 3);
        sViewsWithIds.put(R.id.txt_products_error, 4);
        sViewsWithIds.put(R.id.txt_edit_item, 5);
        sViewsWithIds.put(R.id.img_product, 6);
        sViewsWithIds.put(R.id.img_edit, 7);
        sViewsWithIds.put(R.id.txt_product_name, 8);
        sViewsWithIds.put(R.id.txt_product_price, 9);
        sViewsWithIds.put(R.id.txt_delete, 10);
    }

    public ListItemCartItemWithCaveatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes null for included layouts because this item includes none.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ListItemCartItemWithCaveatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order. The edit image is slot 7, the product image slot
        // 6 and the delete text slot 10, so editing the table means editing these casts.
        super(bindingComponent, root
            , (ImageView) bindings[7]
            , (ShapeableImageView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        ((CardView) bindings[0]).setTag(null);
        // Stores the binding under the dataBinding key so it can be found from the root. This is
        // separate from the plain tag cleared on the CardView above.
        root.setTag(R.id.dataBinding, this);
        // Raises bit 0x1 so the first pass runs, though it only clears the bits.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
            // 0x1 is the single flag in the mapping. Any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observables are registered, so every change notice returns false.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        return true;
    }
}
