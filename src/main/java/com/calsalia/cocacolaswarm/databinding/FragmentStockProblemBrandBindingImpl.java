/*
 * Binds a screen layout made of an included warning item plus a back image, a title, a background
 * view, a swipe container and a list. The layout has no variables or expressions of its own. The
 * static tables tell mapBindings where each view lands in the array that the private constructor
 * unpacks. After that, invalidation, pending checks and execution only manage this binding's dirty
 * bits and pass the real work on to the included warning binding.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wabi.customer.R;

public class FragmentStockProblemBrandBindingImpl extends FragmentStockProblemBrandBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has seven slots: 0 is the root, 1 is the included warning item, and 2 to 6 are
        // the views listed in sViewsWithIds. setIncludes(0, ...) records that the include sits
        // directly under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"list_item_stock_problem_warning"},
            new int[] {1}, new int[] {R.layout.list_item_stock_problem_warning});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.view_bkg, 4);
        sViewsWithIds.put(R.id.swipe, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }

    public FragmentStockProblemBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the seven-slot array. The casts in
        // the private constructor depend on these slot numbers, so moving an index in either
        // static table means changing the matching cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStockProblemBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order. For example, the list
        // is slot 6 but comes fourth, because swipe (slot 5) and title (slot 3) are passed after
        // it.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ListItemStockProblemWarningBinding) bindings[1]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        // Clears the plain tag on the root once mapping is done. The keyed tag set below is stored
        // separately, so clearing this one does not remove it.
        this.rootLayout.setTag(null);
        // The null check allows for the included layout being absent from the tree. When it is
        // present, setContainedBinding links it to this binding as its container.
        if (this.warningItem != null) {
            this.setContainedBinding(warningItem);
        }
        // Stores this binding under the dataBinding key so it can be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Sets flag 0x2 and cascades to the warning item, so the first pass covers both bindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions, so the pass only runs whatever work the included binding
        // has pending.
        executeBindingsOn(warningItem);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding's own bits or the included binding still
        // need a pass.
        if (warningItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind reaches its views too.
        warningItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWarningItem((ListItemStockProblemWarningBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the included binding sets bit 0x1 and returns true, so the change counts as
     * needing a rebind. Any other id returns false and leaves the flags untouched.
     */
    private boolean onChangeWarningItem(ListItemStockProblemWarningBinding WarningItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as accepted and nothing is stored.
        return true;
    }
}
