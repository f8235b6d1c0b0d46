/*
 * Click handler with two modes fixed by the constructor. Mode 0, on a cart pack row, logs a
 * product-not-available analytics event and opens a TypeButtonsDialog. Mode 1, on
 * AddAddressMapActivity, either confirms the picked address and moves on, or, when the screen was
 * opened to save or edit a wallet address, builds a WalletRepository request as LiveData and
 * observes it with AddAddressMapObserver. owner, flag and extra hold different types per mode and
 * are cast back in onClick, so kind must match the constructor that set them.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity;
import com.calsalia.cocacolaswarm.buy.ui.AddAddressMapActivity;
import com.calsalia.cocacolaswarm.buy.vm.AddAddressMapViewModel;
import com.calsalia.cocacolaswarm.buy.vo.CurrentSelectedAddress;
import com.calsalia.cocacolaswarm.db.Pack;
import com.calsalia.cocacolaswarm.login.ui.UserLoginActivity;
import com.calsalia.wabi.shareddb.Coordinates;

import java.util.Objects;

import app.dialogs.TypeButtonsDialog;
import app.login.data.AddAddressLambda;
import app.login.data.WalletRepository;
import app.login.data.UpdateAddressFlow;
import app.net.RetryTrigger;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.AddAddressMapObserver;
import analytics.events.EventFactory;

public final class MultiModeClickListener implements View.OnClickListener {
    /**
     * 0 for the cart row and 1 for the address screen, set only by the two constructors.
     */
    public final int kind;
    /**
     * A CartPackViewHolder in mode 0, an AddAddressMapActivity in mode 1.
     */
    public final Object owner;
    /**
     * withRestriction in mode 0, finishOnConfirm in mode 1.
     */
    public final boolean flag;
    /**
     * The Pack in mode 0, the userLogged Boolean in mode 1.
     */
    public final Object extra;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CartPackAdapter.CartPackViewHolder cartPackViewHolder = (CartPackAdapter.CartPackViewHolder) owner;
                Pack pack = (Pack) extra;
                boolean withRestriction = flag;
                Intrinsics.checkParameterIsNotNull(cartPackViewHolder, "this$0");
                Intrinsics.checkParameterIsNotNull(pack, "$pack");
                cartPackViewHolder.analyticsHelper.logEvent(EventFactory.INSTANCE.productNotAvailableEvent(
                        pack.getSku(), pack.getFacebookDpaId(), pack.getBrandId(), pack.getCategoryId()));
                // withRestriction selects the restriction message; otherwise the plain unavailable
                // message is shown.
                TypeButtonsDialog.LAUNCHER.show(cartPackViewHolder.fragmentManager, withRestriction ? R.string.dialog_with_restriction : R.string.dialog_unavailable_msg);
                return;
            default:
                AddAddressMapActivity addAddressMapActivity = (AddAddressMapActivity) owner;
                boolean finishOnConfirm = flag;
                Boolean userLogged = (Boolean) extra;
                Intrinsics.checkParameterIsNotNull(addAddressMapActivity, "this$0");
                // Both extras default to false, so an intent with neither takes the plain confirm
                // path below.
                boolean booleanExtra = addAddressMapActivity.getIntent().getBooleanExtra("save_in_wallet", false);
                boolean booleanExtra2 = addAddressMapActivity.getIntent().getBooleanExtra("edit_in_wallet", false);
                if (!(booleanExtra || booleanExtra2)) {
                    // Plain path: confirm in the view model, then finish if finishOnConfirm is
                    // set, otherwise start home when logged in or login when not.
                    addAddressMapActivity.getViewModel().confirmAddress();
                    if (!finishOnConfirm) {
                        // userLogged must be non-null on this path; a null throws here.
                        Intrinsics.checkExpressionValueIsNotNull(userLogged, "userLogged");
                        if (userLogged.booleanValue()) {
                            Intent intent = new Intent(addAddressMapActivity, HomeActivity.class);
                            intent.putExtra("changed_location", true);
                            intent.setFlags(268468224);
                            addAddressMapActivity.startActivity(intent);
                        } else {
                            Intent intent2 = new Intent(addAddressMapActivity, UserLoginActivity.class);
                            // The login screen is told to go on to home when it ends, and also
                            // receives changed_location.
                            intent2.putExtra("extra_when_ends_go_to_home", true);
                            intent2.putExtra("changed_location", true);
                            addAddressMapActivity.startActivity(intent2);
                        }
                    } else {
                        addAddressMapActivity.finish();
                    }
                } else {
                    AddAddressMapViewModel viewModel = addAddressMapActivity.getViewModel();
                    CurrentSelectedAddress address = viewModel.selectedAddress.getValue();
                    LiveData data = null;
                    // Saving or editing needs street1, location and addressType; street2 and notes
                    // may be null. Missing any of the three gives an empty MutableLiveData instead
                    // of a request.
                    if ((address != null ? address.getStreet1() : null) != null && address.getLocation() != null
                            && address.getAddressType() != null) {
                        // Editing also needs an addressId; without one, data stays null and the
                        // screen confirms and finishes below.
                        if (booleanExtra2) {
                            String addressId = address.getAddressId();
                            if (addressId != null) {
                                WalletRepository repository = viewModel.getRepository();
                                String street1 = address.getStreet1();
                                String street2 = address.getStreet2();
                                Coordinates location = address.getLocation();
                                String notes = address.getNotes();
                                String addressType = address.getAddressType();
                                Objects.requireNonNull(repository);
                                Intrinsics.checkParameterIsNotNull(street1, "street1");
                                Intrinsics.checkParameterIsNotNull(location, "location");
                                Intrinsics.checkParameterIsNotNull(addressType, "addressType");
                                // If the session store has no wallet id, data stays null and the
                                // flow falls through to confirm-and-finish.
                                String userId = repository.getSessionStore().getWalletId();
                                if (userId != null) {
                                    RetryTrigger resource;
                                    // The update flow goes through RetryTrigger.retryableFlow, and
                                    // asLiveData turns it into LiveData that collects only while
                                    // observed.
                                    data = androidx.lifecycle.FlowLiveDataConversions.asLiveData((resource = new RetryTrigger()).retryableFlow(new UpdateAddressFlow(resource, repository, userId, addressId, street1,
                                                    street2, location, notes, addressType)));
                                }
                            }
                        } else {
                            WalletRepository repository = viewModel.getRepository();
                            String street1 = address.getStreet1();
                            String street2 = address.getStreet2();
                            Coordinates location = address.getLocation();
                            String notes = address.getNotes();
                            String addressType = address.getAddressType();
                            Objects.requireNonNull(repository);
                            Intrinsics.checkParameterIsNotNull(street1, "street1");
                            Intrinsics.checkParameterIsNotNull(location, "location");
                            Intrinsics.checkParameterIsNotNull(addressType, "addressType");
                            String userId = repository.getSessionStore().getWalletId();
                            if (userId != null) {
                                RetryTrigger resource;
                                // Same shape as the edit branch, but it builds AddAddressLambda
                                // and takes no addressId.
                                data = androidx.lifecycle.FlowLiveDataConversions.asLiveData((resource = new RetryTrigger()).retryableFlow(new AddAddressLambda(resource, repository, userId, street1, street2, location,
                                                notes, addressType)));
                            }
                        }
                    } else {
                        // Incomplete address: an empty source that never emits
                        data = new androidx.lifecycle.MutableLiveData<>();
                    }
                    if (data != null) {
                        // The map state gets the same source through observeSource, besides the
                        // activity observer below.
                        viewModel.getMapState().observeSource(data);
                    }
                    // Non-null data is observed with AddAddressMapObserver mode 1. A null means no
                    // request was built, e.g. edit mode with no addressId, so the address is
                    // confirmed locally and the activity closes at once.
                    if (data != null) {
                        data.observe(addAddressMapActivity, new AddAddressMapObserver(addAddressMapActivity, 1));
                    } else {
                        addAddressMapActivity.getViewModel().confirmAddress();
                        addAddressMapActivity.finish();
                    }
                }
                return;
        }
    }

    /**
     * Mode 0: cart row, its pack and whether the pack is restricted.
     */
    public MultiModeClickListener(CartPackAdapter.CartPackViewHolder cartPackViewHolder, Pack pack, boolean withRestriction) {
        kind = 0;
        this.owner = cartPackViewHolder;
        this.extra = pack;
        this.flag = withRestriction;
    }

    /**
     * Mode 1: address screen, whether to finish after confirming, and whether the user is logged
     * in.
     */
    public MultiModeClickListener(AddAddressMapActivity addAddressMapActivity, boolean finishOnConfirm, Boolean userLogged) {
        kind = 1;
        this.owner = addAddressMapActivity;
        this.flag = finishOnConfirm;
        this.extra = userLogged;
    }
}
