/*
 * Gives typed access to the add-address screen's views, each looked up once by id from the
 * inflated root. inflate builds the layout with no parent, and the private constructor then fills
 * every field. Callers reach the views through these final fields and show the tree via getRoot().
 * A field whose id is absent from the layout stays null, because findViewById returns null when
 * nothing matches.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.wabi.customer.R;

/**
 * View binding of activity_add_address (AddAddressActivity): the views the screen reads, found by id.
 */
public final class ActivityAddAddressBinding implements ViewBinding {
    private final View rootView;
    public final Button btnBack;
    public final Button btnConfirm;
    public final EditText etxtAddressDetails;
    public final EditText etxtNotes;
    public final FrameLayout layoutAddressDetails;
    public final FrameLayout layoutNotes;
    public final TextView txtAddress;

    private ActivityAddAddressBinding(View rootView) {
        this.rootView = rootView;
        this.btnBack = rootView.findViewById(R.id.btn_back);
        this.btnConfirm = rootView.findViewById(R.id.btn_confirm);
        this.etxtAddressDetails = rootView.findViewById(R.id.etxt_address_details);
        this.etxtNotes = rootView.findViewById(R.id.etxt_notes);
        this.layoutAddressDetails = rootView.findViewById(R.id.layout_address_details);
        this.layoutNotes = rootView.findViewById(R.id.layout_notes);
        this.txtAddress = rootView.findViewById(R.id.txt_address);
    }

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ params are not applied until the caller adds the
        // view somewhere.
        return new ActivityAddAddressBinding(inflater.inflate(R.layout.activity_add_address, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
