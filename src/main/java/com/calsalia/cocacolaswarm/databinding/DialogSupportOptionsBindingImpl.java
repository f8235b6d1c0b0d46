/*
 * Concrete binding for the support options dialog. It maps nine view ids to slots and fills a
 * ten-slot array from the inflated tree in one pass. It hands four slots to the base-class fields
 * and only type-checks the others. A dirty flag under the instance lock is the only state, set by
 * invalidateAll and cleared by executeBindings. There are no variables, so rebinding never changes
 * a view.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wabi.customer.R;

@SuppressWarnings("unchecked")
public class DialogSupportOptionsBindingImpl extends DialogSupportOptionsBinding  {

    /**
     * Ids take slots 1 to 9, and slot 0 is the outer ConstraintLayout. txt_chat_store has slot 6
     * but no public field.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_slide, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_explain, 3);
        sViewsWithIds.put(R.id.txt_faq, 4);
        sViewsWithIds.put(R.id.txt_call_store, 5);
        sViewsWithIds.put(R.id.txt_chat_store, 6);
        sViewsWithIds.put(R.id.txt_cancel_delivery, 7);
        sViewsWithIds.put(R.id.txt_chat_support, 8);
        sViewsWithIds.put(R.id.view_chat, 9);
    }

    /**
     * Starts at -1, which is nonzero, so the binding counts as pending as soon as it exists.
     */
    public long mDirtyFlags = -1L;

    public DialogSupportOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 10 covers the outer view at slot 0 plus slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogSupportOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of order to fit the base constructor: slot 5 becomes
        // txtCallStore, 7 becomes txtCancelDelivery, 8 becomes txtChatSupport and 4 becomes
        // txtFaq.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // views without a field of their own are still type-checked
        android.widget.TextView txtChatStore = (android.widget.TextView) bindings[6];
        android.widget.TextView txtExplain = (android.widget.TextView) bindings[3];
        android.widget.TextView txtTitle = (android.widget.TextView) bindings[2];
        android.view.View viewChat = (android.view.View) bindings[9];
        android.view.View viewSlide = (android.view.View) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No expressions exist, so this is the whole rebind.
                mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No fields are observed, so no change is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and its value dropped.
        return true;
    }
}
