/*
 * Handles a click on one row of the country list: it shows that row's check view, stores the
 * country at the captured position as the adapter's selected country, and reports it to the
 * adapter's listener.
 */
package app.country;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.country.CountryCodeStore.CountryCodeValue;

public final class CountryClickListener implements View.OnClickListener {
    public final CountryListAdapter.CountryViewHolder holder;
    public final CountryListAdapter adapter;
    public final int position;

    public CountryClickListener(CountryListAdapter.CountryViewHolder countryViewHolder, CountryListAdapter countryListAdapter, int i) {
        this.holder = countryViewHolder;
        this.adapter = countryListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        CountryListAdapter.CountryViewHolder countryViewHolder = this.holder;
        CountryListAdapter countryListAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(countryViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(countryListAdapter, "this$0");
        // 0 is View.VISIBLE; the check views of other rows are not changed here.
        countryViewHolder.getCheckView().setVisibility(0);
        CountryCodeValue countryCodeValue = countryListAdapter.getCountries().get(i);
        countryListAdapter.selectedCountry = countryCodeValue;
        CountryListAdapter.OnCountrySelectedListener countrySelectedListener = countryListAdapter.listener;
        // A null entry at this position throws UninitializedPropertyAccessException, as an unset
        // Kotlin lateinit would, after selectedCountry has already been set to null.
        if (countryCodeValue != null) {
            countrySelectedListener.onCountrySelected(countryCodeValue);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("selectedCountry");
            throw null;
        }
    }
}
