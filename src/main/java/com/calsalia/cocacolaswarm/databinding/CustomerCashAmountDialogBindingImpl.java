/*
 * Builds the cash-payment dialog binding. mapBindings collects eleven slots, the root plus ten
 * table ids. The private constructor passes six of them to the parent. The root is a
 * ConstraintLayout that is cast only to clear its tag, since the parent has no field for it. As in
 * the other bindings, invalidateAll queues a pass that only resets the dirty flag.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import com.wabi.customer.R;

public class CustomerCashAmountDialogBindingImpl extends CustomerCashAmountDialogBinding {

    /**
     * Titles and the total-amount container take slots 1 to 4 and are collected but not exposed;
     * slots 5 to 10 back the parent's fields.
     */
    public static final android.util.SparseIntArray viewIndices = new android.util.SparseIntArray();
    static {
        viewIndices.put(R.id.view_dialog_view_top, 1);
        viewIndices.put(R.id.txt_customer_cash_payment_title, 2);
        viewIndices.put(R.id.lyt_total_order_amount, 3);
        viewIndices.put(R.id.txt_total_order_amount_title, 4);
        viewIndices.put(R.id.txt_total_order_amount, 5);
        viewIndices.put(R.id.txt_cash_currency, 6);
        viewIndices.put(R.id.txt_payment_amount, 7);
        viewIndices.put(R.id.txt_amount_is_less_than_order_amount, 8);
        viewIndices.put(R.id.btn_accept_payment_amount, 9);
        viewIndices.put(R.id.view_button_accept, 10);
    }
    public long dirtyFlags = -1L;

    public CustomerCashAmountDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 is the root plus ten ids, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndices));
    }
    private CustomerCashAmountDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: the button comes from slot 9, the warning text
        // from 8, the currency from 6, the payment input from 7, the total from 5 and the accept
        // view from 10.
        super(bindingComponent, root
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Keeps this binding on the root so the dialog view resolves back to it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No expressions to evaluate; the flag reset is the whole pass.
                dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks work pending before asking for the rebind, so hasPendingBindings is
                // already true when the pass is queued.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id while holding no state.
        return true;
    }
}
