/*
 * Maps the fragment_empty_cart layout into six slots and gives the button and two explanation
 * texts to FragmentEmptyCartBinding; the title and image slots stay unreferenced. Dirty state is a
 * single bit that invalidateAll() sets and executeBindings() clears. A newly built binding is
 * therefore pending only until its first rebind.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.wabi.customer.R;

public class FragmentEmptyCartBindingImpl extends FragmentEmptyCartBinding {

    /**
     * Slots 1 and 2 are located but dropped. Slots 5, 4 and 3 reach the superclass in that order,
     * as btnViewPacks, txtSubtitleExplanation and txtTitleExplanation.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.txt_title_explanation, 3);
        sViewsWithIds.put(R.id.txt_subtitle_explanation, 4);
        sViewsWithIds.put(R.id.btn_view_packs, 5);
    }

    /**
     * All bits set until invalidateAll() resets them to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentEmptyCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is one more than the highest slot used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentEmptyCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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
        // Returns false for every field because none is registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags makes hasPendingBindings() report false until invalidateAll() runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
