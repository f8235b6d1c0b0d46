/*
 * Writes each date the picker reports straight into the owning AskDateOfBirthDialog's birthDate
 * field, replacing any earlier pick.
 */
package app.dialogs;

import android.widget.DatePicker;

import com.calsalia.cocacolaswarm.graphql.DateInput;

public final class DatePickerListener implements DatePicker.OnDateChangedListener {

	public final AskDateOfBirthDialog owner;

	public DatePickerListener(AskDateOfBirthDialog owner) {
		this.owner = owner;
	}

	/**
	 * For example, (1990, 11, 31) becomes DateInput(1990, 12, 31).
	 */
	@Override
	public final void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// DatePicker months are zero-based
		this.owner.birthDate = new DateInput(year, monthOfYear + 1, dayOfMonth);
	}

}
