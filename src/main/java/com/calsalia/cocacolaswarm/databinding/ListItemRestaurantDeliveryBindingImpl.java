/*
 * Concrete binding for list_item_restaurant_delivery. The public constructor collects the root
 * CardView and thirteen child views into a fourteen-slot array, and the private one casts twelve
 * of them into the superclass fields. The binding then registers itself on the root and requests a
 * first rebind. With no variables, executeBindings only clears the flag that invalidateAll set,
 * and hasPendingBindings reports whether it is still set.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class ListItemRestaurantDeliveryBindingImpl extends ListItemRestaurantDeliveryBinding {

  /**
   * Gives each child id its slot in the array, with slot 0 kept for the root CardView.
   */
  public static final SparseIntArray viewIndexes;

  static {
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.txt_delivery_date, 1);
    viewIndexes.put(R.id.view_status_bkg, 2);
    viewIndexes.put(R.id.img_status_icon, 3);
    viewIndexes.put(R.id.txt_status, 4);
    viewIndexes.put(R.id.card_logo, 5);
    viewIndexes.put(R.id.img_logo, 6);
    viewIndexes.put(R.id.txt_restaurant_name, 7);
    viewIndexes.put(R.id.txt_delivery_price, 8);
    viewIndexes.put(R.id.img_rate, 9);
    viewIndexes.put(R.id.txt_rate, 10);
    viewIndexes.put(R.id.lyt_rating, 11);
    viewIndexes.put(R.id.rating, 12);
    viewIndexes.put(R.id.txt_detail, 13);
  }

  public long dirtyFlags;

  public ListItemRestaurantDeliveryBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    // The size 14 is the root plus the thirteen ids in viewIndexes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexes));
  }

  // Views are looked up once and indexed as in viewIndexes.
  private ListItemRestaurantDeliveryBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // The order follows the superclass constructor, not slot order. For example, imgLogo in slot 6
    // is passed first, and txtDeliveryDate in slot 1 is passed sixth.
    super(bindingComponent, root,
        (ImageView) bindings[6],
        (ImageView) bindings[9],
        (ImageView) bindings[3],
        (LinearLayout) bindings[11],
        (RatingBar) bindings[12],
        (TextView) bindings[1],
        (TextView) bindings[8],
        (TextView) bindings[13],
        (TextView) bindings[10],
        (TextView) bindings[7],
        (TextView) bindings[4],
        (View) bindings[2]);
    final CardView cardLogo = (CardView) bindings[5];
    // Starts with every bit set. invalidateAll narrows it to 1, and the scheduled executeBindings
    // clears it.
    this.dirtyFlags = -1L;
    ((CardView) bindings[0]).setTag(null);
    // Lets later bind calls on the root return this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
        synchronized (this) {
          this.dirtyFlags = 0L;
        }

  }

  /**
   * True between a call to invalidateAll and the next executeBindings.
   */
  @Override
  public final boolean hasPendingBindings() {
        synchronized (this) {
          return this.dirtyFlags != 0;
        }

  }

  @Override
  public final void invalidateAll() {
        synchronized (this) {
          this.dirtyFlags = 1L;
        }
    this.requestRebind();

  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
