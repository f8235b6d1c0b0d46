/*
 * Builds the delivery cancellation dialog binding. mapBindings walks the tree into sixteen slots,
 * the root plus fifteen table ids. The private constructor hands eleven of them, including the
 * coordinator root, to the parent. The remaining slots are collected but have no field.
 * Construction clears the root's layout tag, registers the binding on the root and queues a rebind
 * that only resets the dirty flag.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import com.wabi.customer.R;

public class DialogCancelDeliveryBindingImpl extends DialogCancelDeliveryBinding {

    /**
     * The constraint layout is slot 1 directly under the root; the later ids follow up to the
     * cancel button at slot 15.
     */
    public static final android.util.SparseIntArray viewIndices = new android.util.SparseIntArray();
    static {
        viewIndices.put(R.id.lyt_constraint, 1);
        viewIndices.put(R.id.view_top, 2);
        viewIndices.put(R.id.txt_title, 3);
        viewIndices.put(R.id.img_close, 4);
        viewIndices.put(R.id.lyt_input_name, 5);
        viewIndices.put(R.id.input_name, 6);
        viewIndices.put(R.id.lyt_input_email, 7);
        viewIndices.put(R.id.input_email, 8);
        // This id also appears in the limit-reached banner; because each layout keeps its own
        // table, it gets slot 9 here and slot 3 there.
        viewIndices.put(R.id.txt_min_amount_value, 9);
        viewIndices.put(R.id.recycler, 10);
        viewIndices.put(R.id.lyt_input_reason, 11);
        viewIndices.put(R.id.input_reason, 12);
        viewIndices.put(R.id.txt_character_count, 13);
        // The card around the cancel button is slot 14, separate from the button itself.
        viewIndices.put(R.id.card_view_button_cancel, 14);
        viewIndices.put(R.id.btn_cancel, 15);
    }
    public long dirtyFlags = -1L;

    public DialogCancelDeliveryBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 covers slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIndices));
    }
    private DialogCancelDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: the cancel button from slot 15, the close image
        // from 4, email, name and reason from 8, 6 and 12, the constraint layout from 1, the
        // coordinator from 0, then 7, 5, 10 and 13.
        super(bindingComponent, root
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // The coordinator is the root, so its layout tag is the one cleared.
        this.lytCoordinator.setTag(null);
        // Lets a later bind on the root return this instance.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and queues the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so only the flag changes.
                dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, from -1 at field initialisation or 1 after invalidateAll, means a pass is
            // still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value with 1 before scheduling.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Returns false, as nothing is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True for every id, with no variable kept.
        return true;
    }
}
