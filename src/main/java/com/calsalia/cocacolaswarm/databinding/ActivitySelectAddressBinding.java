/*
 * Typed view handles for the address selection screen: the address list, an add button inside a
 * confirm card, two location labels and a stub for the empty state. bind attaches such an object
 * to an already inflated view of that layout.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.customer.R;

public abstract class ActivitySelectAddressBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final CardView lytConfirm;
    @NonNull
    public final RecyclerView recycler;
    /**
     * The empty-state view lives in a stub, so it is reached through a proxy until it is inflated.
     */
    @NonNull
    public final ViewStubProxy stubEmpty;
    @NonNull
    public final TextView txtActualLocation;
    @NonNull
    public final TextView txtManualLocation;

    public ActivitySelectAddressBinding(Object _bindingComponent, View _root, Button btnAdd,
        CardView lytConfirm, RecyclerView recycler, ViewStubProxy stubEmpty, TextView txtActualLocation,
        TextView txtManualLocation) {
        // Zero local fields are observed.
        super(_bindingComponent, _root, 0);
        this.btnAdd = btnAdd;
        this.lytConfirm = lytConfirm;
        this.recycler = recycler;
        this.stubEmpty = stubEmpty;
        this.txtActualLocation = txtActualLocation;
        this.txtManualLocation = txtManualLocation;
    }

    public static ActivitySelectAddressBinding bind(@NonNull View view) {
        return (ActivitySelectAddressBinding)bind(null, view, R.layout.activity_select_address);
    }
}
