/*
 * Shows countries in a RecyclerView, each row with its name and code, a flag and a check mark on
 * the selected one. A tap stores that row's country as selected, reports it to the listener, then
 * redraws all rows so the check moves. The caller must assign selectedCountry before the first
 * bind.
 */
package app.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.country.CountryCodeStore.CountryCodeValue
import com.wabi.customer.R
import java.util.Locale

/**
 * List adapter to show all the countries in a list
 */
class CountryListAdapter(@JvmField var listener: OnCountrySelectedListener) :
    RecyclerView.Adapter<CountryListAdapter.CountryViewHolder>() {
    interface OnCountrySelectedListener {
        fun onCountrySelected(country: CountryCodeValue)
    }

    var countries: List<CountryCodeValue> = emptyList()
    /**
     * Lateinit with no default, so binding a row before it is assigned throws.
     */
    lateinit var selectedCountry: CountryCodeValue

    override fun getItemCount(): Int {
        return countries.size
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val currentCountry = countries[position]

        holder.nameView.text = String.format(
            Locale.getDefault(),
            "%s (%s)",
            currentCountry.name,
            currentCountry.code
        )
        holder.flagView.setImageResource(currentCountry.flagRes)
        holder.checkView.visibility =
            if (selectedCountry == countries[position]) View.VISIBLE else View.GONE

        holder.itemView.setOnClickListener {
            // Ignores taps on a row that is no longer tied to an adapter position, such as one
            // being removed.
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                selectedCountry = countries[position].also {
                    listener.onCountrySelected(it)
                }
                // Rebinds every row, which hides the old check mark and shows the new one.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_countries, parent, false)
        return CountryViewHolder(view)
    }

    class CountryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = itemView.findViewById(R.id.txt_country)
        val flagView: ImageView = itemView.findViewById(R.id.img_flag)
        val checkView: ImageView = itemView.findViewById(R.id.img_selected)
    }
}
