/*
 * Concrete login binding. mapBindings fills a twenty-slot array, with slot 0 as the root
 * ConstraintLayout and viewIdMap placing nineteen id-tagged views, guidelines included, in slots 1
 * to 19. The private constructor casts eight of those slots into the superclass fields and tags
 * the root with this binding. Without variables or observed fields, the other methods only set,
 * clear and report one dirty flag.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;

public class FragmentSoltefenLoginBindingImpl extends FragmentSoltefenLoginBinding {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    public FragmentSoltefenLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 20 must be one more than the highest slot in viewIdMap (19), or mapBindings has no
        // room for the last view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    private FragmentSoltefenLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Each cast must match the view type at that slot, for example slot 12 is btn_login and
        // slot 18 is btn_recover_password; renumbering viewIdMap means updating these indexes too.
        super(bindingComponent, root, (Button) objects[12], (Button) objects[18], (ImageView) objects[1], (TextInputEditText) objects[9], (TextInputEditText) objects[5], (TextInputLayout) objects[8], (TextInputLayout) objects[4], (TextView) objects[15]);
        mDirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with 1 and schedules the first rebind.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.img_back, 1);
        sparseIntArray.put(R.id.login_logo, 2);
        sparseIntArray.put(R.id.guideline_top_text_input_username, 3);
        sparseIntArray.put(R.id.lyt_username, 4);
        sparseIntArray.put(R.id.input_username, 5);
        sparseIntArray.put(R.id.guideline_bottom_text_input_username, 6);
        sparseIntArray.put(R.id.guideline_top_text_input_password, 7);
        sparseIntArray.put(R.id.lyt_password, 8);
        sparseIntArray.put(R.id.input_password, 9);
        sparseIntArray.put(R.id.guideline_bottom_text_input_password, 10);
        sparseIntArray.put(R.id.guideline_top_btn_login, 11);
        sparseIntArray.put(R.id.btn_login, 12);
        sparseIntArray.put(R.id.guideline_bottom_btn_login, 13);
        sparseIntArray.put(R.id.guideline_top_txt_register, 14);
        sparseIntArray.put(R.id.txt_register, 15);
        sparseIntArray.put(R.id.guideline_bottom_txt_register, 16);
        sparseIntArray.put(R.id.guideline_top_btn_recover_password, 17);
        sparseIntArray.put(R.id.btn_recover_password, 18);
        sparseIntArray.put(R.id.guideline_bottom_btn_recover_password, 19);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Stays true until executeBindings clears the flag that invalidateAll set.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
