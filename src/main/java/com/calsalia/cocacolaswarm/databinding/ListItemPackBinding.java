/*
 * Holds typed references to the fourteen views of the list_item_pack layout, so callers can reach
 * them without findViewById. The ListItemPackBindingImpl subclass in this package looks the views
 * up and passes them into the constructor here. The static inflate and bind methods return an
 * instance through ViewDataBinding, either for a newly inflated view or for one that already
 * exists. Nothing is observed, so the public final fields are all a caller works with.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class ListItemPackBinding extends ViewDataBinding {

  public ListItemPackBinding(final Object _bindingComponent, final View _root,
      final Button btnCart, final ImageView imgLess, final ImageView imgMore,
      final ImageView imgPack, final LinearLayout lytControlCount,
      final ConstraintLayout lytPack, final TextView txtCountCart, final TextView txtCountPacks,
      final TextView txtDetails, final TextView txtDiscountPercentage, final TextView txtPrice,
      final TextView txtPricePum, final TextView txtRetailPrice, final View viewBtnCart) {
    // The 0 is the number of observable local fields, so no field listeners are set up for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.btnCart = btnCart;
    this.imgLess = imgLess;
    this.imgMore = imgMore;
    this.imgPack = imgPack;
    this.lytControlCount = lytControlCount;
    this.lytPack = lytPack;
    this.txtCountCart = txtCountCart;
    this.txtCountPacks = txtCountPacks;
    this.txtDetails = txtDetails;
    this.txtDiscountPercentage = txtDiscountPercentage;
    this.txtPrice = txtPrice;
    this.txtPricePum = txtPricePum;
    this.txtRetailPrice = txtRetailPrice;
    this.viewBtnCart = viewBtnCart;
  }

  public final Button btnCart;

  public final ImageView imgLess;

  public final ImageView imgMore;

  public final ImageView imgPack;

  public final LinearLayout lytControlCount;

  public final ConstraintLayout lytPack;

  public final TextView txtCountCart;

  public final TextView txtCountPacks;

  public final TextView txtDetails;

  public final TextView txtDiscountPercentage;

  public final TextView txtPrice;

  public final TextView txtPricePum;

  public final TextView txtRetailPrice;

  public final View viewBtnCart;

  /**
   * Inflates list_item_pack; with attachToRoot false the caller,
   * such as a RecyclerView adapter, adds the view itself.
   */
  public static ListItemPackBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot) {
   return (ListItemPackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_pack,
     root, attachToRoot, null);
  }

  /**
   * Wraps a view already inflated from list_item_pack, and the cast assumes the view came from
   * that layout. Passing null as the binding component means no custom DataBindingComponent is
   * used.
   */
  public static ListItemPackBinding bind(final View view) {
    return (ListItemPackBinding) ViewDataBinding.bind(null, view, R.layout.list_item_pack);
  }
}
