/*
 * Reacts to values from a lifecycle Observer on the order confirmation screen, with kind choosing
 * the branch. Kind 0 turns ConfirmOrderState updates into dialogs shown through the activity's
 * support fragment manager. Any other kind renders a SelectedAddress into the activity's view
 * binding and attaches a click listener for it. Each branch casts the incoming value to its own
 * type, so an instance must be registered only on a source of the matching type.
 */
package app.ui2;

import android.os.Bundle;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.restriction.ErrorDialogFragment;
import app.util.FragmentUtils;
import checkout.ConfirmOrderState;
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity;
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmOrderActivity;
import com.calsalia.cocacolaswarm.databinding.ActivityConfirmOrderBinding;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmOrderObserver3 implements Observer {
	public final int kind;
	public final ConfirmOrderActivity activity;
	public ConfirmOrderObserver3(ConfirmOrderActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}
	@Override
	public final void onChanged(Object p0) {
		switch (kind) {
		case 0: {
			FragmentActivity fragmentActivity = (FragmentActivity) this.activity;
			ConfirmOrderState state = (ConfirmOrderState) p0;
	Objects.requireNonNull(fragmentActivity);
		if (state instanceof ConfirmOrderState.Error) {
			ConfirmOrderState.Error error = (ConfirmOrderState.Error) state;
			// finishActivity chooses the dialog variant that also carries an Intent to
			// HomeActivity with added flags, passed along with true. Otherwise only the error code
			// is shown.
			if (error.finishActivity) {
				ErrorDialogFragment.Launcher launcher = ErrorDialogFragment.Launcher;
				FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
				Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
				int errorCode = error.errorCode;
				Intent intent = new Intent(fragmentActivity, HomeActivity.class);
				intent.addFlags(268468224);
				launcher.showErrorWithIntent(supportFragmentManager, errorCode, intent, true);
			} else {
				ErrorDialogFragment.Launcher launcher = ErrorDialogFragment.Launcher;
				FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
				Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
				launcher.showError(supportFragmentManager, error.errorCode);
			}
		} else if (Intrinsics.areEqual(state, ConfirmOrderState.ErrorDialog.INSTANCE)) {
			ConfirmOrderErrorDialog.Companion companion = ConfirmOrderErrorDialog.Companion;
			FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
			Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
			new ConfirmOrderErrorDialog().show(supportFragmentManager, null);
		} else if (state instanceof ConfirmOrderState.OutOfDate) {
			UnavailableProductsDialog.Companion companion = UnavailableProductsDialog.Companion;
			Number outOfDateDelivery = ((ConfirmOrderState.OutOfDate) state).outOfDateDelivery;
			FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
			Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
			UnavailableProductsDialog fragment = new UnavailableProductsDialog();
			// The out_of_date_delivery argument is set only when the value is non-null; with null,
			// the dialog gets no arguments bundle at all.
			if (outOfDateDelivery != null) {
				int intValue = outOfDateDelivery.intValue();
				Bundle arguments = new Bundle();
				arguments.putInt("out_of_date_delivery", intValue);
				fragment.setArguments(arguments);
			}
			fragment.show(supportFragmentManager, null);
		}
		// Any other state type falls through here without showing anything.
		return;
		}
		default: {
					ConfirmOrderActivity confirmOrderActivity = (ConfirmOrderActivity) this.activity;
		SelectedAddress selectedAddress = (SelectedAddress) p0;
		Intrinsics.checkNotNullParameter(confirmOrderActivity, "this$0");
		// A null address leaves the views unchanged.
		if (selectedAddress != null) {
			ActivityConfirmOrderBinding binding = confirmOrderActivity.binding;
			// The binding is checked before each use, and the uninitialized-property error is
			// thrown if it was never set.
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			binding.txtAddress.setText(selectedAddress.getStreet1());
			String street2 = selectedAddress.getStreet2();
			// Street2 is appended only when it is present and not blank. For example, street1
			// "Main St 5" with street2 "Apt 2" shows "Main St 5, Apt 2", while street2 "  " leaves
			// "Main St 5".
			if (street2 != null && !kotlin.text.StringsKt.isBlank(street2)) {
				ActivityConfirmOrderBinding binding2 = confirmOrderActivity.binding;
				if (binding2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				binding2.txtAddress.append(new StringBuilder(", ").append(selectedAddress.getStreet2()).toString());
			}
			ActivityConfirmOrderBinding binding3 = confirmOrderActivity.binding;
			if (binding3 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			TextView textView = binding3.txtNotes;
			Intrinsics.checkNotNullExpressionValue(textView, "binding.txtNotes");
			// The notes go through FragmentUtils.setTextOrHide rather than setText, which leaves
			// any handling of empty notes to that helper.
			FragmentUtils.setTextOrHide(textView, selectedAddress.getNotes());
			ActivityConfirmOrderBinding binding4 = confirmOrderActivity.binding;
			if (binding4 != null) {
				// Each new address installs a fresh listener. It replaces the previous one and
				// captures the latest address, together with the value 2.
				binding4.lytAddress.setOnClickListener(new MultiClickListener(confirmOrderActivity, selectedAddress, 2));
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
