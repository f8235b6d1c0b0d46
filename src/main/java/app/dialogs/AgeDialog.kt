/*
 * Shows a birth-date prompt in a dialog window: it inflates the date layout, strips the window's
 * title and background, and seeds the date picker. Picker changes and the accept click go to
 * separate listener objects built around this fragment and its view model.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.DatePicker
import androidx.fragment.app.viewModels
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.dialogs.CartSelectAgeDialogViewModel
import java.util.Calendar

class AgeDialog : HiltScreenFragment() {

    val viewModel: CartSelectAgeDialogViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.dialog_ask_date_birth, container, false)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        val ok = root.findViewById<Button>(R.id.btn_accept)
        // The picker opens on 1 January of the current year (month index 0 is January), and each
        // change is reported to the listener holding this fragment.
        root.findViewById<DatePicker>(R.id.edit_date).init(
            Calendar.getInstance().get(Calendar.YEAR),
            0,
            1,
            AgeDialogDatePickerListener(this)
        )
        // Accepting saves the picked date, then dismisses.
        ok.setOnClickListener(app.observers.ClickDispatcher(this, 12))
        return root
    }
}
