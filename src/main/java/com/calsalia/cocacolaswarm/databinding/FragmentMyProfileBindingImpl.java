/*
 * Binds the views of an inflated fragment layout to typed fields. A static table gives each view
 * id an array slot, the public constructor has mapBindings gather the matching views into a
 * 28-slot array, and the private constructor passes eleven of them to the superclass by slot. The
 * layout has no binding variables or expressions, so the remaining methods only track through
 * mDirtyFlags whether a rebind was requested, and executing bindings just clears that flag.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wabi.customer.R;

public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding {

    /**
     * Maps each layout view id to its slot in the bindings array that mapBindings fills. Slot 0 is
     * left for the root, so slots run 1 to 27 and the array size of 28 must stay one above the
     * highest slot.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.txt_hello, 3);
        sViewsWithIds.put(R.id.txt_email, 4);
        sViewsWithIds.put(R.id.img_expand, 5);
        sViewsWithIds.put(R.id.view_bkg, 6);
        sViewsWithIds.put(R.id.img_location, 7);
        sViewsWithIds.put(R.id.txt_my_addresses, 8);
        sViewsWithIds.put(R.id.view_address, 9);
        sViewsWithIds.put(R.id.img_support, 10);
        sViewsWithIds.put(R.id.txt_support, 11);
        sViewsWithIds.put(R.id.img_help, 12);
        sViewsWithIds.put(R.id.txt_help, 13);
        sViewsWithIds.put(R.id.img_log_out, 14);
        sViewsWithIds.put(R.id.txt_log_out, 15);
        sViewsWithIds.put(R.id.group_logged, 16);
        sViewsWithIds.put(R.id.view_share_wabi_bkg, 17);
        sViewsWithIds.put(R.id.img_share_wabi, 18);
        sViewsWithIds.put(R.id.txt_title, 19);
        sViewsWithIds.put(R.id.txt_description, 20);
        sViewsWithIds.put(R.id.txt_actionable, 21);
        sViewsWithIds.put(R.id.space, 22);
        sViewsWithIds.put(R.id.guideline_share_start, 23);
        sViewsWithIds.put(R.id.guideline_share_end, 24);
        sViewsWithIds.put(R.id.txt_consumer_defense, 25);
        sViewsWithIds.put(R.id.variant_b, 26);
        sViewsWithIds.put(R.id.btn_contact, 27);
    }

    public FragmentMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 passed here is the array length, so it has to grow whenever a slot above 27 is
        // added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    /**
     * Each cast expects the view at that slot to have exactly that type. If a view's type changes
     * in the layout but its cast here does not, construction throws ClassCastException.
     */
    private FragmentMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[16] (group_logged) fills the first parameter, while slots such as 1
        // (img_profile) are gathered but not passed on.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Button) bindings[27]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's own tag was cleared on the line above, and here the root is tagged with this
        // binding so the same binding can be looked up from the view later.
        setRootTag(root);
        // Field initializers run right after super returns, so mDirtyFlags already holds its
        // all-ones start value; this overwrites it with 1 and schedules the first rebind.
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
            // Any non-zero value counts as pending, so both the start value and the 1 from
            // invalidateAll report pending work until executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so a binding pass only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, since the binding declares no variables.
        return true;
    }
}
