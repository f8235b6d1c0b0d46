/*
 * Connects the groceries cart layout to its binding, including two copies of an included
 * restriction row. The static tables tell mapBindings where each view and each included binding
 * goes, and the constructor casts the slots, registers both children and ends by invalidating
 * everything. A child change sets that child's bit in mDirtyFlags. invalidateAll sets a bit of its
 * own and invalidates both children, and executeBindings clears the flags before running each
 * child's pending bindings. hasPendingBindings checks this binding's flags first and then asks
 * each child.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class FragmentGroceriesCartBindingImpl extends FragmentGroceriesCartBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 slots of the binding array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The container in slot 1 holds two includes of the same row layout, and their bindings
        // land in slots 2 and 3.
        sIncludes.setIncludes(
            1
            , new String[] {"list_item_cart_restriction", "list_item_cart_restriction"}
            , new int[] {2, 3}
            , new int[] {R.layout.list_item_cart_restriction,
                R.layout.list_item_cart_restriction});
        // Ids map to slots 4 to 11, because slots 0 to 3 are the root, the container and the two
        // includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bkg, 4);
        sViewsWithIds.put(R.id.header_recycler, 5);
        sViewsWithIds.put(R.id.txt_products, 6);
        sViewsWithIds.put(R.id.txt_empty_cart, 7);
        sViewsWithIds.put(R.id.recycler_items, 8);
        sViewsWithIds.put(R.id.txt_banner_weight, 9);
        sViewsWithIds.put(R.id.txt_title, 10);
        sViewsWithIds.put(R.id.btn_confirm, 11);
    }
    /**
     * Bit 0x1 is the first restriction, 0x2 the second and 0x4 a full invalidation; construction
     * replaces -1L with 4.
     */
    public long mDirtyFlags = -1L;

    public FragmentGroceriesCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    // the views are looked up once and then handed to the base binding
    private FragmentGroceriesCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.Button) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (ListItemCartRestrictionBinding) bindings[2]
                , (ListItemCartRestrictionBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                );
        // views the base binding does not keep are still type-checked
        android.widget.TextView txtProducts = (android.widget.TextView) bindings[6];
        android.widget.TextView txtTitle = (android.widget.TextView) bindings[10];
        View viewBkg = (View) bindings[4];
        // the included bindings report to this one
        if ( this.firstRestrictionBinding != null ) {
            this.setContainedBinding(firstRestrictionBinding);
        }
        if ( this.secondRestrictionBinding != null ) {
            this.setContainedBinding(secondRestrictionBinding);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets flag 4 and invalidates both children, so the first rebind also runs the children's
        // bindings.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // Local field 0 is the first restriction binding and 1 the second, matching the count of 2
        // given to the base constructor; any other id returns false.
        switch(localFieldId) {
            case 0 :
                return onChangeFirstRestrictionBinding((ListItemCartRestrictionBinding) object, fieldId);
            case 1 :
                return onChangeSecondRestrictionBinding((ListItemCartRestrictionBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole binding
    private boolean onChangeFirstRestrictionBinding(ListItemCartRestrictionBinding firstRestrictionBinding, int fieldId) {
        // Returning true tells the base binding that this change dirtied it; other field ids
        // change nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondRestrictionBinding(ListItemCartRestrictionBinding secondRestrictionBinding, int fieldId) {
        // Same as for the first child but with bit 0x2: a change after executeBindings turns flags
        // 0 into 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they bind sets
            // a fresh bit and shows as pending again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstRestrictionBinding);
        executeBindingsOn(secondRestrictionBinding);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Value 4 lies above both child bits, so hasPendingBindings sees it even when neither
            // child has changed.
            mDirtyFlags = 4;
        }
        firstRestrictionBinding.invalidateAll();
        secondRestrictionBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are 0, a child invalidated on its own still counts;
        // for example, executeBindings followed by firstRestrictionBinding.invalidateAll makes
        // this method return true.
        if (firstRestrictionBinding.hasPendingBindings()) {
            return true;
        }
        if (secondRestrictionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
