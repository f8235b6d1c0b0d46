/*
 * Builds the all-missing-items dialog binding. mapBindings collects five slots: the root and four
 * ids. Only the button in slot 4 reaches the parent, while the root ConstraintLayout is cast just
 * to clear its tag. Construction queues one rebind, and that rebind only clears the dirty flag.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import com.wabi.customer.R;

public class DialogAllMissingItemsBindingImpl extends DialogAllMissingItemsBinding {

    /**
     * The image and two texts take slots 1 to 3 and are not exposed; the button is slot 4.
     */
    public static final android.util.SparseIntArray viewIndices = new android.util.SparseIntArray();
    static {
        viewIndices.put(R.id.img, 1);
        viewIndices.put(R.id.txt_ups, 2);
        viewIndices.put(R.id.txt_explanation, 3);
        viewIndices.put(R.id.btn_accept, 4);
    }
    public long dirtyFlags = -1L;

    public DialogAllMissingItemsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 5 is the root at slot 0 plus the four table ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndices));
    }
    private DialogAllMissingItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's sole argument is the accept button.
        super(bindingComponent, root
            , (android.widget.Button) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing the flag ends the pending state.
                dirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // 1 keeps the state pending until the queued pass runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No watched fields, so changes are never handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
