/*
 * Concrete binding for the no-riders-available dialog. The public constructor maps eight slots of
 * the inflated tree through viewIndexes. The private one casts them, gives the cart button, home
 * button and description to the base class, tags the root view with this binding and requests a
 * first rebind. Since no variables or observed fields exist, the rebind cycle only moves
 * dirtyFlags from 1 to 0.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class DialogNoRidersAvailableBindingImpl extends DialogNoRidersAvailableBinding {
    public static final SparseIntArray viewIndexes;
    /**
     * Non-zero while a rebind is pending; guarded by synchronized(this) in the three overrides
     * that touch it.
     */
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base reports zero observed fields.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.guideline_start, 1);
        sparseIntArray.put(R.id.guideline_end, 2);
        sparseIntArray.put(R.id.view_top, 3);
        sparseIntArray.put(R.id.img_no_riders_available, 4);
        sparseIntArray.put(R.id.txt_description, 5);
        sparseIntArray.put(R.id.btn_go_to_home, 6);
        // Each id is registered with the slot read back in the private constructor; for example
        // btn_go_to_cart at 7 becomes btnGoToCart.
        sparseIntArray.put(R.id.btn_go_to_cart, 7);
    }

    public DialogNoRidersAvailableBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 8 slots are index 0 for the root ConstraintLayout plus seven ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIndexes));
    }

    // The views are mapped once and handed over to the base binding.
    private DialogNoRidersAvailableBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[7], (Button) bindings[6], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        Guideline guideline = (Guideline) bindings[2];
        Guideline guideline2 = (Guideline) bindings[1];
        ImageView imageView = (ImageView) bindings[4];
        View view2 = (View) bindings[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag; the binding is stored under a separate key on the next
        // line.
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
