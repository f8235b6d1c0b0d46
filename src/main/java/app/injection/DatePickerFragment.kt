/*
 * Builds the add-card error view and routes its two buttons to listeners given this fragment. The
 * host is reached through Callback, taken from the attach context.
 */
package app.injection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.observers.ClickDispatcher
import app.ui.listeners.DispatchClickListener
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentErrorAddCardBinding
import com.wabi.customer.R

/**
 * The screen AddNewCardActivity shows when adding a card failed; both of its buttons hand back to
 * the activity's card entry through the callback.
 */
class DatePickerFragment : Fragment() {

    interface Callback {
        fun dismiss()
    }

    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var callBack: Callback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement Callback, otherwise attaching throws ClassCastException.
        callBack = context as Callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to container; the framework adds the returned root.
        val binding = FragmentErrorAddCardBinding.bind(inflater.inflate(R.layout.fragment_error_add_card, container, false))
        binding.btnContinue.setOnClickListener(DispatchClickListener(this, 13))
        binding.imgClose.setOnClickListener(ClickDispatcher(this, 17))
        return binding.root
    }
}
