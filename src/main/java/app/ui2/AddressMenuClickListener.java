/*
 * Handles a choice from the popup menu shown for one wallet address on SelectAddressActivity. The
 * edit item opens AddAddressMapActivity with that address's fields. The remove item shows a
 * DeleteAddressDialog for the address id. In every case the popup is dismissed and the click is
 * reported as handled.
 */
package app.ui2;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentManager;

import app.dialogs.DeleteAddressDialog;
import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.buy.ui.AddAddressMapActivity;
import com.calsalia.cocacolaswarm.buy.ui.SelectAddressActivity;
import com.calsalia.cocacolaswarm.db.WalletAddress;
import kotlin.jvm.internal.Intrinsics;

public final class AddressMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final SelectAddressActivity activity;
    public final WalletAddress address;
    public final PopupMenu popupMenu;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        SelectAddressActivity activity = this.activity;
        WalletAddress address = this.address;
        PopupMenu popupMenu = this.popupMenu;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(address, "$address");
        Intrinsics.checkNotNullParameter(popupMenu, "$popupMenu");
        // Items other than edit and remove fall through to the dismiss below and do nothing else.
        if (item.getItemId() == R.id.action_edit) {
            // Opens the map prefilled with this address, to save it back into the wallet.
            activity.startActivity(AddAddressMapActivity.Companion.createIntent(address.getStreet1(), address.getStreet2(), address.getNotes(), address.getLocation(), address.getAddressType(), address.getId(), null, null, Boolean.FALSE, Boolean.TRUE));
        } else if (item.getItemId() == R.id.action_remove) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            String id = address.getId();
            // A null id fails here, before any dialog is built.
            Intrinsics.checkNotNullParameter(id, "addressId");
            DeleteAddressDialog dialog = new DeleteAddressDialog();
            Bundle bundle = new Bundle();
            // The dialog gets the id only through this "address_id" argument, so the id is kept
            // when the framework recreates the dialog from its arguments.
            bundle.putString("address_id", id);
            dialog.setArguments(bundle);
            // The dialog is added to the activity's fragment manager, tagged with the dialog's
            // class name.
            dialog.show(supportFragmentManager, DeleteAddressDialog.class.getName());
        }
        popupMenu.dismiss();
        // Returning true marks the click as consumed, even for items that matched neither branch.
        return true;
    }

    public AddressMenuClickListener(SelectAddressActivity activity, WalletAddress address, PopupMenu popupMenu) {
        this.activity = activity;
        this.address = address;
        this.popupMenu = popupMenu;
    }
}
