/*
 * Concrete registration binding. mapBindings fills a seventeen-slot array, with slot 0 as the root
 * FrameLayout and viewIdMap placing sixteen id-tagged views in slots 1 to 16. The private
 * constructor casts thirteen of those slots into the superclass fields in the superclass's
 * argument order, clears the root's layout tag, and tags the root with this binding. The remaining
 * methods only set, clear and report a single dirty flag.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;

public class FragmentSoltefenRegisterBindingImpl extends FragmentSoltefenRegisterBinding {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    public FragmentSoltefenRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is one more than the highest slot, 16, which belongs to txt_sign_in.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }

    private FragmentSoltefenRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Each input and its wrapper sit in adjacent slots: username 6 with wrapper 5, email 8
        // with 7, fiscal residence 10 with 9, password 12 with 11, and confirmation 14 with 13.
        // Any slot change in viewIdMap must be mirrored in these casts.
        super(bindingComponent, root, (Button) objects[15], (ImageView) objects[1], (TextInputEditText) objects[8], (AutoCompleteTextView) objects[10], (TextInputEditText) objects[12], (TextInputEditText) objects[14], (TextInputEditText) objects[6], (TextInputLayout) objects[7], (TextInputLayout) objects[9], (TextInputLayout) objects[11], (TextInputLayout) objects[13], (TextInputLayout) objects[5], (TextView) objects[16]);
        mDirtyFlags = -1;
        ((FrameLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 above with 1 and schedules the first rebind.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.img_back, 1);
        sparseIntArray.put(R.id.scroll_view_register, 2);
        sparseIntArray.put(R.id.img_logo_wabi, 3);
        sparseIntArray.put(R.id.txt_top, 4);
        sparseIntArray.put(R.id.lyt_username, 5);
        sparseIntArray.put(R.id.input_username, 6);
        sparseIntArray.put(R.id.lyt_email, 7);
        sparseIntArray.put(R.id.input_email, 8);
        sparseIntArray.put(R.id.lyt_fiscal_residence, 9);
        sparseIntArray.put(R.id.input_fiscal_residence, 10);
        sparseIntArray.put(R.id.lyt_password, 11);
        sparseIntArray.put(R.id.input_password, 12);
        sparseIntArray.put(R.id.lyt_password_confirmation, 13);
        sparseIntArray.put(R.id.input_password_confirmation, 14);
        sparseIntArray.put(R.id.btn_register, 15);
        sparseIntArray.put(R.id.txt_sign_in, 16);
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
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only this flag is set, because there is no child binding to invalidate.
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
