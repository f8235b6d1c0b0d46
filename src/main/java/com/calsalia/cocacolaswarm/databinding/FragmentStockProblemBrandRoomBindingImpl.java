/*
 * Binds the brand-room stock-problem layout, which has no variables of its own and includes one
 * warning item binding. The static tables map each id to a slot in the array that mapBindings
 * fills. The private constructor then unpacks that array into the superclass fields, links the
 * included binding and marks everything dirty. Each rebind clears this binding's bits and runs the
 * included binding, and invalidation and pending checks reach both bindings.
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

public class FragmentStockProblemBrandRoomBindingImpl extends FragmentStockProblemBrandRoomBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has fourteen slots: 0 is the root ConstraintLayout, 1 is the included warning
        // item, and 2 to 13 are the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"list_item_stock_problem_warning"},
            new int[] {1}, new int[] {R.layout.list_item_stock_problem_warning});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bkg_toolbar, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.img_toolbar, 4);
        sViewsWithIds.put(R.id.img_back, 5);
        // guideline, card and card_logo (slots 6, 7 and 10) are located but not passed to the
        // superclass constructor, so no field exposes them.
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.card, 7);
        sViewsWithIds.put(R.id.txt_slogan_title, 8);
        sViewsWithIds.put(R.id.txt_slogan_sub_title, 9);
        sViewsWithIds.put(R.id.card_logo, 10);
        sViewsWithIds.put(R.id.img_logo, 11);
        sViewsWithIds.put(R.id.swipe, 12);
        sViewsWithIds.put(R.id.recycler, 13);
    }

    public FragmentStockProblemBrandRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentStockProblemBrandRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order. The back image is
        // slot 5, the logo slot 11, the toolbar image slot 4, and the title slot 3 comes ninth.
        // Keep these casts in step with sViewsWithIds whenever the layout changes.
        super(bindingComponent, root
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[4]
            , (ListItemStockProblemWarningBinding) bindings[1]
            , (RecyclerView) bindings[13]
            , (SwipeRefreshLayout) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (View) bindings[2]
            );
        // Links the warning item to this binding as its container, but only when the include was
        // found in the tree.
        if (this.warningItem != null) {
            this.setContainedBinding(warningItem);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding key on the root. This keyed tag is separate
        // from the plain tag just cleared on the root layout.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x2, the unnamed flag in the mapping below, and cascades to the included
        // binding, so the first pass binds both.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass only executes the included binding.
        executeBindingsOn(warningItem);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding's bits are nonzero or the included binding
        // still has work.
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
        // Cascading the invalidation makes a full rebind reach the included views as well.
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
     * Only field id 0 from the warning item sets bit 0x1 and returns true. Other ids return false
     * and the flags stay as they were.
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
    /* flag mapping
        flag 0 (0x1L): warningItem
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        return true;
    }
}
