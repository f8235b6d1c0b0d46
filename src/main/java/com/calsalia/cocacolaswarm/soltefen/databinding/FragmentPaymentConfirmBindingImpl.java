/*
 * Binds the payment confirmation layout to FragmentPaymentConfirmBinding. A static table assigns
 * slots, mapBindings fills a 21-slot array, and the constructor passes slots to the superclass and
 * links the toolbar binding. Here the root is a ScrollView and the toolbar is included inside an
 * inner ConstraintLayout, so the include and id slots begin one index later than in the sibling
 * bindings. The remaining methods keep mDirtyFlags in step with the toolbar, since there is
 * nothing else to bind.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class FragmentPaymentConfirmBindingImpl extends FragmentPaymentConfirmBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Twenty-one slots: the ScrollView root at 0, the inner ConstraintLayout at 1, the toolbar
        // include at 2, and id views at 3 to 20.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes = includes;
        // The first argument 1 places the include inside the view in slot 1, not the root, and {2}
        // puts its binding in slot 2.
        includes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id maps to a slot. For example, card_amount maps to slot 14, which the constructor
        // casts to TextView and passes as the cardAmount argument.
        sparseIntArray.put(R.id.title, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.img_user_avatar, 6);
        sViewsWithIds.put(R.id.txt_username, 7);
        sViewsWithIds.put(R.id.txt_payment_title, 8);
        sViewsWithIds.put(R.id.txt_amount, 9);
        sViewsWithIds.put(R.id.payment_detail, 10);
        sViewsWithIds.put(R.id.label_payment_summary, 11);
        sViewsWithIds.put(R.id.card_image, 12);
        sViewsWithIds.put(R.id.card_title, 13);
        sViewsWithIds.put(R.id.card_amount, 14);
        sViewsWithIds.put(R.id.payment_title, 15);
        sViewsWithIds.put(R.id.payment_amount, 16);
        sViewsWithIds.put(R.id.group_card, 17);
        sViewsWithIds.put(R.id.group_payment, 18);
        sViewsWithIds.put(R.id.btn_continue, 19);
        sViewsWithIds.put(R.id.btn_return, 20);
    }

    public FragmentPaymentConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow superclass order: slots 19 and 20 become btnContinue and btnReturn,
        // slots 17 and 18 the two groups, and slot 2 the toolbar. A slot holding another view type
        // makes its cast throw ClassCastException.
        super(bindingComponent, view, (Button) bindings[19], (Button) bindings[20], (TextView) bindings[14], (ImageView) bindings[12], (TextView) bindings[13], (Group) bindings[17], (Group) bindings[18], (ImageView) bindings[6], (TextView) bindings[16], (TextView) bindings[15], (LayoutToolbarBinding) bindings[2], (TextView) bindings[9], (TextView) bindings[7]);
        this.mDirtyFlags = -1;
        // Views mapped by id that are not kept as fields
        TextView labelPaymentSummary = (TextView) bindings[11];
        ConstraintLayout paymentDetail = (ConstraintLayout) bindings[10];
        TextView title = (TextView) bindings[3];
        View topView = (View) bindings[5];
        TextView txtPaymentTitle = (TextView) bindings[8];
        View mappedView = (View) bindings[4];
        ((ScrollView) bindings[0]).setTag((Object) null);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        // The superclass took this from slot 2. invalidateAll below uses it without a null check,
        // so the include must be present.
        LayoutToolbarBinding layoutToolbarBinding = this.toolbar;
        if (layoutToolbarBinding != null) {
            setContainedBinding(layoutToolbarBinding);
        }
        // Registers this binding on the root so DataBindingUtil lookups return the existing
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags and runs the included toolbar's bindings
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Reset under the lock before running the toolbar, so a toolbar change made during
            // that run remains set afterward.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    // Reports whether this binding or the included toolbar has pending bindings
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bit 1 with 2, since a full rebind covers it. A later toolbar
            // change ORs in 1, making 3.
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    // Field 0 is the included toolbar
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        LayoutToolbarBinding layoutToolbarBinding = (LayoutToolbarBinding) object;
        // Id 0 means all toolbar properties changed. Bit 1 is set and true is returned so a rebind
        // is requested, while other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
