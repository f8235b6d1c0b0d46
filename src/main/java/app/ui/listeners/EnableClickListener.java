/*
 * Shared stateless click listener that turns in-app message settings on through their singleton,
 * whatever view was clicked.
 */
package app.ui.listeners;

import android.view.View;

public final class EnableClickListener implements View.OnClickListener {

    public static final EnableClickListener INSTANCE = new EnableClickListener();

    @Override
    public final void onClick(View _v) {
        InAppMessageSettings settings = InAppMessageSettings.getInstance();
        settings.setEnabled(true);
    }

}
