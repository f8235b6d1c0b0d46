package app.ui;

import android.content.DialogInterface;

import com.calsalia.cocacolaswarm.browse.vm.DiscountsViewModel;

import java.util.Iterator;
import java.util.Objects;

import app.country.CountryCodeStore;

/**
 * Handles a pick in the discount list by selecting the matching store item.
 */
public final class DiscountItemClickListener implements DialogInterface.OnClickListener {
  public final DiscountPhoneFragment discountsDialog;

  public DiscountItemClickListener(DiscountPhoneFragment discountsDialog) {
    this.discountsDialog = discountsDialog;
  }

  /**
   * @param dialog the dialog that received the click
   * @param which  the button that was clicked (ex. {@link
   *               DialogInterface#BUTTON_POSITIVE}) or the position
   *               of the item clicked
   */
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    final DiscountsViewModel viewModel = discountsDialog.getViewModel();
    // which is used as an index into countryCodes; a button code, which is negative, would be out of
    // range.
    String name = discountsDialog.getViewModel().countryCodes[which];
    androidx.lifecycle.MutableLiveData selected = viewModel.selectedCountry;
    // Select the first discount with the clicked code, or none
    Iterator<CountryCodeStore.CountryCodeValue> iterator = viewModel.getStore().getItems().iterator();
    Object match;
    // Linear search; with duplicate codes the first one wins and no match selects null.
    do {
      if (!iterator.hasNext()) {
        match = null;
        break;
      }
      match = iterator.next();
    } while (!Objects.equals(((CountryCodeStore.CountryCodeValue) match).getCode(), name));
    selected.setValue(match);
    // Dismisses whether or not a match was found.
    dialog.dismiss();
  }
}
