/*
 * Keeps the email field's error in step with focus on a cancel-delivery bottom sheet, serving two
 * dialog classes picked by the mode fixed at construction. Mode 0 casts the fragment to
 * CancelDeliveryDialogFragment and reads its view model's validation errors. Any other mode casts
 * it to CancelDeliveryDialog and reads that view model's errors. In both modes, gaining focus
 * clears the field's error, and losing focus shows the email message only if the current error
 * list holds ERROR_EMAIL. The fragment must match the mode's class and have its binding set, or
 * the listener throws.
 */
package app.ui2;

import android.view.View;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.buy.vm.CancelRestaurantDeliveryViewModel;
import com.calsalia.cocacolaswarm.databinding.DialogCancelDeliveryBinding;
import com.calsalia.cocacolaswarm.dialogs.CancelDeliveryViewModel;

import java.util.List;

import app.dialogs.CancelDeliveryDialog;
import kotlin.jvm.internal.Intrinsics;

public final class EmailFocusListener implements View.OnFocusChangeListener {
    /**
     * Only 0 is matched below; every other value selects the CancelDeliveryDialog branch.
     */
    public final int mode;
    public final com.google.android.material.bottomsheet.BottomSheetDialogFragment fragment;

    public EmailFocusListener(com.google.android.material.bottomsheet.BottomSheetDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0: {
                CancelDeliveryDialogFragment dialog = (CancelDeliveryDialogFragment) this.fragment;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Clearing on focus gain removes the message while the user edits. The error is
                // judged again only when focus leaves.
                if (hasFocus) {
                    DialogCancelDeliveryBinding dialogCancelDeliveryBinding = dialog.binding;
                    if (dialogCancelDeliveryBinding != null) {
                        dialogCancelDeliveryBinding.lytInputEmail.setError(null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // getValue is null until the view model has published a list, and that case counts
                // as no email error.
                List<CancelRestaurantDeliveryViewModel.ValidationError> errors = dialog.getViewModel().getValidationErrors().getValue();
                // Losing focus without ERROR_EMAIL leaves any existing error untouched, because
                // this listener clears errors only on focus gain.
                if (errors != null ? errors.contains(CancelRestaurantDeliveryViewModel.ValidationError.ERROR_EMAIL) : false) {
                    DialogCancelDeliveryBinding dialogCancelDeliveryBinding2 = dialog.binding;
                    if (dialogCancelDeliveryBinding2 != null) {
                        dialogCancelDeliveryBinding2.lytInputEmail.setError(dialog.getString(R.string.error_email_dialog_cancel_delivery));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            default: {
                // Same flow as mode 0, but against CancelDeliveryDialog, whose view model exposes
                // its list through getErrors with its own ValidationError type.
                CancelDeliveryDialog dialog = (CancelDeliveryDialog) this.fragment;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                if (hasFocus) {
                    DialogCancelDeliveryBinding dialogCancelDeliveryBinding3 = dialog.binding;
                    if (dialogCancelDeliveryBinding3 != null) {
                        dialogCancelDeliveryBinding3.lytInputEmail.setError(null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                List<CancelDeliveryViewModel.ValidationError> errors = dialog.getViewModel().getErrors().getValue();
                // A null list is treated as containing no errors, just as in mode 0.
                if (errors != null ? errors.contains(CancelDeliveryViewModel.ValidationError.ERROR_EMAIL) : false) {
                    DialogCancelDeliveryBinding dialogCancelDeliveryBinding4 = dialog.binding;
                    if (dialogCancelDeliveryBinding4 != null) {
                        dialogCancelDeliveryBinding4.lytInputEmail.setError(dialog.getString(R.string.error_email_dialog_cancel_delivery));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
