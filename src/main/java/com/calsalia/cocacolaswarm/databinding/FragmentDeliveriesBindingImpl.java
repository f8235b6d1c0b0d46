/*
 * Binds the fragment_deliveries layout, whose root is a SwipeRefreshLayout, by mapping seven slots
 * and handing five of them to FragmentDeliveriesBinding. The rest of the lifecycle is a single
 * dirty bit. invalidateAll() sets 0x1 and requests a rebind, hasPendingBindings() reports it, and
 * executeBindings() clears it without touching any view.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.wabi.customer.R;

public class FragmentDeliveriesBindingImpl extends FragmentDeliveriesBinding {

    /**
     * Slots 4 and 5 (txt_title, txt_description) are located but get no field; slot 0 is the root
     * and needs no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.lyt_no_deliveries, 2);
        sViewsWithIds.put(R.id.img_no_deliveries, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_description, 5);
        sViewsWithIds.put(R.id.btn_go_to_home, 6);
    }

    /**
     * All bits set, so the binding reads as pending until invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentDeliveriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6, and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentDeliveriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // rootLayout is slot 0, the same view as root. Its plain tag is cleared, while the keyed
        // tag set on the next line is stored separately and does not overwrite it.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field exists, so every change report is refused.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
