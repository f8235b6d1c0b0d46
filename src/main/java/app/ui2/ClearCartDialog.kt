/*
 * Shows a dialog on a transparent window that asks whether to empty the cart. The keep button only
 * dismisses it, and the empty button is handed to app.ui.ClickHandler with this dialog and code 1.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.viewModels
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.vm.RestaurantCartViewModel

class ClearCartDialog : BaseFragmentProvider(){

    private lateinit var btnEmptyCart : Button
    /**
     * Owned by the parent fragment, so this is the same instance the parent gets for its own cart.
     * The dialog must be added as a child fragment, or requireParentFragment throws.
     */
    val viewModel: RestaurantCartViewModel by viewModels({ requireParentFragment() })

    companion object{
        const val defaultCode = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.clear_cart_dialog, container, false).apply {
            dialog?.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
            btnEmptyCart = findViewById(R.id.btn_empty_cart)
            findViewById<View>(R.id.btn_keep_cart).setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here, after onCreateView has assigned btnEmptyCart.
        btnEmptyCart.setOnClickListener(
            app.ui.ClickHandler(this@ClearCartDialog, 1)
        )
    }
}
