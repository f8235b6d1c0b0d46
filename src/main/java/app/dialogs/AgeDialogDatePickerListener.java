/*
 * Forwards each date the picker reports to the owning AgeDialog's view model as its birth date, so
 * the view model holds the chosen value.
 */
package app.dialogs;

import android.widget.DatePicker;

import com.calsalia.cocacolaswarm.dialogs.CartSelectAgeDialogViewModel;
import com.calsalia.cocacolaswarm.graphql.DateInput;

public final class AgeDialogDatePickerListener implements DatePicker.OnDateChangedListener {

    public final AgeDialog owner;

    public AgeDialogDatePickerListener(AgeDialog owner) {
        this.owner = owner;
    }

    /**
     * For example, a pick reported as (2000, 0, 15) is stored as DateInput(2000, 1, 15).
     */
    @Override
    public final void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        CartSelectAgeDialogViewModel viewModel = this.owner.getViewModel();
        // DatePicker months are zero-based
        viewModel.setBirthDate(new DateInput(year, monthOfYear + 1, dayOfMonth));
    }

}
