/*
 * Concrete binding for the add-address map layout, which has no includes, variables or observed
 * fields. mapBindings fills a 19-slot array (slot 0 the root MotionLayout, slots 1 to 18 from
 * sViewsWithIds), the private constructor casts the slots into the superclass fields, and one
 * dirty bit records whether a rebind is pending.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.wabi.customer.R;

public class ActivityAddAddressMapBindingImpl extends ActivityAddAddressMapBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    // These puts assign the slot index that the constructor reads for each view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_street1, 1);
    sViewsWithIds.put(R.id.txt_street1, 2);
    sViewsWithIds.put(R.id.txt_title_address, 3);
    sViewsWithIds.put(R.id.img_back, 4);
    sViewsWithIds.put(R.id.card_map, 5);
    sViewsWithIds.put(R.id.map, 6);
    sViewsWithIds.put(R.id.view, 7);
    sViewsWithIds.put(R.id.space, 8);
    sViewsWithIds.put(R.id.lyt_recycler_container, 9);
    sViewsWithIds.put(R.id.recycler, 10);
    sViewsWithIds.put(R.id.lyt_txt_address, 11);
    sViewsWithIds.put(R.id.txt_address, 12);
    sViewsWithIds.put(R.id.lyt_txt_details, 13);
    sViewsWithIds.put(R.id.etxt_address_details, 14);
    sViewsWithIds.put(R.id.lyt_txt_notes, 15);
    sViewsWithIds.put(R.id.etxt_notes, 16);
    sViewsWithIds.put(R.id.txt_notes_warning, 17);
    sViewsWithIds.put(R.id.btn_continue, 18);
  }

  public ActivityAddAddressMapBindingImpl(DataBindingComponent bindingComponent, View root) {
    // null is passed for includes because this layout has none; 19 is one past the highest slot,
    // 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }
  private ActivityAddAddressMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[18]
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) bindings[16]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[2]
        );
    // Views without a field are still checked against their expected types.
    CardView cardMap = (CardView) bindings[5];
    CardView cardStreet1 = (CardView) bindings[1];
    FrameLayout lytRecyclerContainer = (FrameLayout) bindings[9];
    FrameLayout lytTxtAddress = (FrameLayout) bindings[11];
    FragmentContainerView map = (FragmentContainerView) bindings[6];
    Space space = (Space) bindings[8];
    TextView txtTitleAddress = (TextView) bindings[3];
    View view = (View) bindings[7];
    // Clears the data-binding tag from the root once mapping is done.
    this.motionLayout.setTag(null);
    // Registers this binding on the root under R.id.dataBinding so later lookups of the root find
    // it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There are no expressions, so executing a rebind only clears the pending bit.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True only between invalidateAll and the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no local fields registered, no change notification can mark this binding dirty.
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }
}
