/*
 * Expands a CardSecurityCodeDialog's bottom sheet as soon as the dialog is shown, by finding the
 * Material design_bottom_sheet container inside the dialog and setting its BottomSheetBehavior
 * state.
 */
package pay.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.wabi.customer.R;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final CardSecurityCodeDialog fragment;

    public BottomSheetShowListener(CardSecurityCodeDialog cardSecurityCodeDialog) {
        this.fragment = cardSecurityCodeDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        CardSecurityCodeDialog cardSecurityCodeDialog = this.fragment;
        int i = CardSecurityCodeDialog.STYLE_NORMAL;
        Intrinsics.checkNotNullParameter(cardSecurityCodeDialog, "this$0");
        Dialog dialog = cardSecurityCodeDialog.getDialog();
        // With no dialog attached to the fragment, nothing happens.
        if (dialog != null) {
            View findViewById = dialog.findViewById(R.id.design_bottom_sheet);
            // A missing container view leaves the sheet in its default state instead of failing.
            if (findViewById != null) {
                // 3: expanded state
                BottomSheetBehavior.from(findViewById).setState(3);
            }
        }
    }
}
