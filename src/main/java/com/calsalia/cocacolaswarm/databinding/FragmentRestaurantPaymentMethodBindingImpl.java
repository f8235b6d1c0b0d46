/*
 * Builds the binding for fragment_restaurant_payment_method. sViewsWithIds gives twenty-three
 * child ids the slots 1 to 23, mapBindings collects the found views into a 24-slot array with the
 * root in slot 0, and the private constructor passes thirteen slots to the superclass fields. The
 * remaining methods only set, test and clear mDirtyFlags, since the layout defines no variables or
 * expressions.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wabi.customer.R;

public class FragmentRestaurantPaymentMethodBindingImpl extends FragmentRestaurantPaymentMethodBinding {

    /**
     * Adding a view here with a slot of 24 or more also requires raising the 24 passed to
     * mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.view_bkg, 3);
        sViewsWithIds.put(R.id.lyt_total_amount, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.txt_total_amount_cash_title, 6);
        sViewsWithIds.put(R.id.txt_total_amount_credit_card_title, 7);
        sViewsWithIds.put(R.id.txt_total_amount_cash, 8);
        sViewsWithIds.put(R.id.txt_total_amount_credit_card, 9);
        sViewsWithIds.put(R.id.lyt_total_amount_single_method, 10);
        sViewsWithIds.put(R.id.txt_total_amount_title, 11);
        sViewsWithIds.put(R.id.txt_total_amount, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.txt_payment_title, 14);
        sViewsWithIds.put(R.id.recycler, 15);
        sViewsWithIds.put(R.id.grp_payment_methods, 16);
        sViewsWithIds.put(R.id.card_info_soltefen, 17);
        sViewsWithIds.put(R.id.recycler_payment_methods, 18);
        sViewsWithIds.put(R.id.lyt_btn_continue, 19);
        sViewsWithIds.put(R.id.btn_continue, 20);
        sViewsWithIds.put(R.id.txt_btn_amount, 21);
        sViewsWithIds.put(R.id.lyt_retry_payment, 22);
        sViewsWithIds.put(R.id.img_retry_payment, 23);
    }

    public FragmentRestaurantPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentRestaurantPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[4] (lyt_total_amount) becomes lytTotalAmount and bindings[10]
        // (lyt_total_amount_single_method) becomes lytTotalAmountSingleMethod. Slots such as 5, 13
        // and 23 are gathered but not kept as fields.
        super(bindingComponent, root
            , (android.widget.Button) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root ConstraintLayout in slot 0 had its tag cleared on the line above; this tags it
        // with the binding instead.
        setRootTag(root);
        // Sets mDirtyFlags to 1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock so that hasPendingBindings and
                // executeBindings on another thread see a consistent value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind was requested and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only work of a binding pass is to clear the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }
}
