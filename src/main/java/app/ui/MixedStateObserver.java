/*
 * Passes three kinds of LiveData change onward, one branch per kind. Kind 0 waits for a phone
 * discount check and, on any data, swaps the parent container to ValidatePhoneDiscountFragment
 * carrying the country and phone. Kind 1 turns a set of stores into display text for a
 * MediatorLiveData. Any other kind combines a new TimeRestriction with the current age restriction
 * and an optional Boolean into a Triple. The three Object fields change meaning with kind, and obj
 * must match the branch's cast.
 */
package app.ui;

import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress;
import com.calsalia.cocacolaswarm.db.TimeRestriction;

import java.util.HashSet;

import app.browse.observers.StoresTextViewModel;
import app.net.Result;
import results.ResultUnwrapper;

public final class MixedStateObserver implements Observer {
    public final int kind;
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;

    public MixedStateObserver(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // For kinds 2 and above, owner is the mediator, firstArg the age restriction
                // LiveData and secondArg an optional Boolean LiveData that may be null.
                androidx.lifecycle.MutableLiveData mediator = (androidx.lifecycle.MediatorLiveData) this.owner;
                LiveData liveData = (LiveData) this.firstArg;
                LiveData liveData2 = (LiveData) this.secondArg;
                TimeRestriction timeRestriction = (TimeRestriction) obj;
                Intrinsics.checkNotNullParameter(mediator, "$this_apply");
                Intrinsics.checkNotNullParameter(liveData, "$ageRestriction");
                // The other two values are read as they stand now, so the Triple pairs the new
                // restriction with the latest age and flag values. A missing secondArg gives null.
                mediator.setValue(new kotlin.Triple<>(liveData.getValue(), timeRestriction, liveData2 != null ? (Boolean) liveData2.getValue() : null));
                return;
            }
            // For kind 1, owner is the stores view model, firstArg the mediator and secondArg the
            // Context used to build the text.
            StoresTextViewModel addressStoresViewModel = (StoresTextViewModel) this.owner;
            androidx.lifecycle.MutableLiveData mediator2 = (androidx.lifecycle.MediatorLiveData) this.firstArg;
            Context context = (Context) this.secondArg;
            HashSet hashSet = (HashSet) obj;
            Intrinsics.checkNotNullParameter(addressStoresViewModel, "this$0");
            Intrinsics.checkNotNullParameter(mediator2, "$this_apply");
            Intrinsics.checkNotNullParameter(context, "$context");
            SelectedAddress selectedAddress = addressStoresViewModel.getSelectedAddress();
            // Without a selected address the mediator keeps its previous value.
            if (selectedAddress != null) {
                // The number of distinct stores is passed, so a set of 3 gives buildText(3,
                // street, context).
                mediator2.setValue(addressStoresViewModel.buildText(hashSet.size(), selectedAddress.getStreet1(), context));
                return;
            }
            return;
        }
        Fragment countryCodeFragment = (DiscountPhoneFragment) this.owner;
        String str = (String) this.firstArg;
        String str2 = (String) this.secondArg;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(countryCodeFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$country");
        Intrinsics.checkNotNullParameter(str2, "$phone");
        // A null result, or one with no data, does nothing; any Boolean, true or false, moves on
        // to the next screen.
        if (result != null) {
            Boolean bool = (Boolean) ResultUnwrapper.dataOrNull(result);
            if (bool != null) {
                bool.booleanValue();
                FragmentManager parentFragmentManager = countryCodeFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                Fragment validatePhoneDiscountFragment = new ValidatePhoneDiscountFragment();
                Bundle bundle = new Bundle();
                bundle.putString("ARG_COUNTRY", str);
                bundle.putString("ARG_PHONE", str2);
                validatePhoneDiscountFragment.setArguments(bundle);
                // This replaces whatever is in R.id.container without adding to the back stack,
                // and commit applies the change asynchronously.
                transaction.replace(R.id.container, validatePhoneDiscountFragment);
                transaction.commit();
            }
        }
    }
}
