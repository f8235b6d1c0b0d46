/*
 * Abstract data-binding class for the scanner screen layout. It holds final references to the
 * layout's close image, permissions button, overlay image, root ConstraintLayout, two text views
 * and camera PreviewView, and the constructor assigns each one once. bind(View) passes the view
 * and the scanner layout resource to ViewDataBinding.bind and casts the result. The concrete
 * LayoutScannerBindingImpl is the class that supplies the views.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.wabi.customer.R;

public abstract class LayoutScannerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView btnClose;
    public final Button btnPermissions;
    public final ImageView overlapView;
    public final ConstraintLayout root;
    public final TextView txt;
    public final TextView txtScan;
    public final PreviewView viewPreview;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The root ConstraintLayout comes third and the overlay image fourth, so callers must pass
     * views in this order. The 0 given to super is the count of observable fields this binding
     * watches.
     */
    public LayoutScannerBinding(Object obj, View view, ImageView imageView, Button button, ConstraintLayout constraintLayout, ImageView imageView2, TextView textView, TextView textView2, PreviewView previewView) {
        super(obj, view, 0);
        this.btnClose = imageView;
        this.btnPermissions = button;
        this.root = constraintLayout;
        this.overlapView = imageView2;
        this.txt = textView;
        this.txtScan = textView2;
        this.viewPreview = previewView;
    }

    public static LayoutScannerBinding bind(View view) {
        return (LayoutScannerBinding) ViewDataBinding.bind(null, view, R.layout.layout_scanner);
    }
}
