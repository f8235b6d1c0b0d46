/*
 * Click handler that replaces the content of the parent fragment manager's container with a
 * card-scanning screen and passes along the amount given at construction. The amount is fixed per
 * instance, so each amount button needs its own listener.
 */
package pay.ui;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.wabi.customer.R;

import kotlin.jvm.internal.Intrinsics;


public final class AmountClickListener implements View.OnClickListener {
    public final CardEntryFragment fragment;
    public final double amount;

    public AmountClickListener(CardEntryFragment fragment, double amount) {
        this.fragment = fragment;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        Fragment fragment = new ScanCardFragment();
        Pair[] pairs = new Pair[1];
        // Stored as a boxed Double under "arg_amount", so the scanning screen must read it with
        // that key and type.
        pairs[0] = new Pair<>("arg_amount", Double.valueOf(amount));
        fragment.setArguments(BundleKt.bundleOf(pairs));
        transaction.replace(R.id.container, fragment);
        // No back-stack entry is recorded before the commit.
        transaction.commit();
    }
}
