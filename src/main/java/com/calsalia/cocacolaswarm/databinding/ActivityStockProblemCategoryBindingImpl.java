/*
 * Builds the stock problem category binding and keeps it in step with its included warning
 * binding. The include table puts the warning layout in slot 1 under the root, the id table fills
 * slots 2 to 6, and mapBindings creates a 7-slot array from the tree. invalidateAll marks the
 * whole layout dirty and invalidates the warning, executeBindings clears the local flag and then
 * runs the warning's bindings, and a whole-object change reported by the warning sets its own bit.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wabi.customer.R;

public class ActivityStockProblemCategoryBindingImpl extends ActivityStockProblemCategoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots: the root, the include in slot 1, and five id-mapped views; view_bkg in slot 4
        // gets no field.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_stock_problem_warning"},
            new int[] {1},
            new int[] {R.layout.list_item_stock_problem_warning});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.view_bkg, 4);
        sViewsWithIds.put(R.id.swipe, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }

    public ActivityStockProblemCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStockProblemCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ListItemStockProblemWarningBinding) bindings[1]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            , (TextView) bindings[3]
            );
        // Links the warning binding to this one as its parent before the first invalidateAll runs.
        setContainedBinding(this.includedWarning);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The warning's own pending work runs after this layout's flag is cleared.
        executeBindingsOn(includedWarning);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included warning also counts as pending here.
        if (includedWarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit, and assignment replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        includedWarning.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedWarning((ListItemStockProblemWarningBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeIncludedWarning(ListItemStockProblemWarningBinding includedWarning, int fieldId) {
        // Example: a change with fieldId 0 takes mDirtyFlags from 0 to 1 and returns true, which
        // tells the library to schedule a rebind; any other fieldId returns false and leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // bit 0: includedWarning, bit 1: whole layout
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
