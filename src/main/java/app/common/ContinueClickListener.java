package app.common;

import android.view.View;

import com.calsalia.cocacolaswarm.browse.ui.SearchActivity;

import app.dialogs.RemoveProductsDialog;

/**
 * Shared click listener (imported as app.common., listeners., actions., clicks.ContinueClickListener);
 * the type value selects the screen's handler. Written from its callers: 6 SearchActivity's clear
 * button, 21 RemoveProductsDialog's accept button. The other callers' cases (13 GroceriesStatusAdapter's
 * full-discount card, 20 SupportOptionsDialog's FAQ, 23 RegisterFragment) go here too.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ContinueClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 6: {
                // Clears the query; the clear button then hides through the query listener.
                SearchActivity activity = (SearchActivity) this.target;
                activity.binding.searchView.setQuery("", false);
                return;
            }
            case 21: {
                RemoveProductsDialog dialog = (RemoveProductsDialog) this.target;
                dialog.dismiss();
                return;
            }
            default:
                throw new IllegalArgumentException("no click handler for type " + this.type);
        }
    }
}
