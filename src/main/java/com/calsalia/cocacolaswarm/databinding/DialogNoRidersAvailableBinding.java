/*
 * Exposes the two navigation Buttons and the description TextView of the no-riders-available
 * dialog layout, all fixed in the constructor. bind wraps a view already inflated from that
 * layout, and inflate creates the tree and its binding together.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class DialogNoRidersAvailableBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final Button btnGoToCart;
    public final Button btnGoToHome;
    public final TextView txtDescription;

    public DialogNoRidersAvailableBinding(Object obj, View view, Button button, Button button2, TextView textView) {
        super(obj, view, 0);
        this.btnGoToCart = button;
        // button2 becomes btnGoToHome; the subclass passes slot 6 here and slot 7 as button.
        this.btnGoToHome = button2;
        this.txtDescription = textView;
    }

    public static DialogNoRidersAvailableBinding bind(View view) {
        return (DialogNoRidersAvailableBinding) ViewDataBinding.bind(null, view, R.layout.dialog_no_riders_available);
    }

    public static DialogNoRidersAvailableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root or root only supplies layout
        // parameters.
        return (DialogNoRidersAvailableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_no_riders_available, root, attachToRoot, null);
    }
}
