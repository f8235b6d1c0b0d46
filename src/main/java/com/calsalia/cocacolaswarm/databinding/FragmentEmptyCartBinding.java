/*
 * Exposes the button and two text views of the fragment_empty_cart layout as final fields, filled
 * by a subclass from its mapped slots. bind() returns the concrete binding for an inflated view of
 * that layout.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

abstract public class FragmentEmptyCartBinding extends ViewDataBinding {
    public final Button btnViewPacks;
    public final TextView txtSubtitleExplanation;
    public final TextView txtTitleExplanation;

    public FragmentEmptyCartBinding(Object _bindingComponent, View _root
        , Button btnViewPacks
        , TextView txtSubtitleExplanation
        , TextView txtTitleExplanation
    ) {
        // Zero local field ids, so no observable object is tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.btnViewPacks = btnViewPacks;
        this.txtSubtitleExplanation = txtSubtitleExplanation;
        this.txtTitleExplanation = txtTitleExplanation;
    }

    public static FragmentEmptyCartBinding bind(View view) {
        return (FragmentEmptyCartBinding)ViewDataBinding.bind(null, view, R.layout.fragment_empty_cart);
    }

}
