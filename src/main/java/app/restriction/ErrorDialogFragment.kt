/*
 * Error dialog that shows a string resource as its message, logs an analytics event on creation
 * and can launch an Intent when closed. The companion packs the title, intent and cancelable flag
 * into arguments and shows the fragment. onCreateView reads them back. onDismiss starts the stored
 * intent for every dismissal, whether by the OK button or by cancelling.
 */
package app.restriction

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import com.wabi.customer.R
import javax.inject.Inject
import app.util.FragmentUtils
import android.graphics.drawable.ColorDrawable

class ErrorDialogFragment : BaseDialogFragment() {
    companion object Launcher {
        /**
         * Passes no cancelable flag, so onCreateView falls back to a cancelable dialog.
         */
        fun showError(manager: FragmentManager, title: Int) {
            val fragment = ErrorDialogFragment()
            fragment.arguments = bundleOf(
                    "extra_title_res" to title
            )
            fragment.show(manager, "java")
        }

        fun showErrorWithIntent(manager: FragmentManager, title: Int, intent : Intent?, cancelable : Boolean) {
            val fragment = ErrorDialogFragment()
            fragment.arguments = bundleOf(
                    "extra_title_res" to title,
                    "extra_intent" to intent,
                    "extra_cancelable" to cancelable
            )
            fragment.show(manager, "java")
        }
    }
    /**
     * Filled from arguments in onCreateView and consumed in onDismiss. JvmField exposes it to Java
     * as a plain field.
     */
    @JvmField var intent : Intent? = null

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsHelper.logEvent(AnalyticsEvent(firebaseName = "GenericErrorPopUp"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.dialog_error, container, false)
        // Color 0 is fully transparent, so only the inflated layout is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // requestFeature has to come before the dialog's content is set, and DialogFragment sets
        // it only after onCreateView returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(arguments?.getBoolean("extra_cancelable", true) ?: true)
        // A missing title becomes 0. Any id not above 0 hides the description view instead of
        // loading a string.
        val title = arguments?.getInt("extra_title_res") ?: 0
        FragmentUtils.setTextOrHide(root.findViewById<TextView>(R.id.txt_error_description), if(title > 0) getString(title) else null)
        intent = arguments?.getParcelable("extra_intent")
        // dismissAllowingStateLoss avoids the exception a plain dismiss raises once state has been
        // saved.
        root.findViewById<View>(R.id.btn_ok).setOnClickListener {
            dismissAllowingStateLoss()
        }
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super.onDismiss. A null intent launches nothing.
        intent?.let { startActivity(it) }
    }
}
