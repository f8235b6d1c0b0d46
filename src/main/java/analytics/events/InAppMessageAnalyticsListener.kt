package analytics.events

import android.view.View
import com.braze.support.BrazeFunctionNotImplemented
import h7.a_2
import h7.t_2
import z7.i_2

/**
 * Forwards a single in-app message callback to analytics; all other callbacks are deliberately
 * no-ops.
 */
class InAppMessageAnalyticsListener(private val listener: AnalyticsTracker) : i_2 {

    override fun f(inAppMessage: a_2) = Unit

    override fun g(inAppMessage: a_2) = Unit

    override fun c(inAppMessage: a_2) = Unit

    override fun a(inAppMessage: a_2, button: t_2) = Unit

    override fun e(inAppMessage: a_2) = Unit

    override fun h(view: View, inAppMessage: a_2) = Unit

    override fun j(inAppMessageView: View, inAppMessage: a_2) = Unit

    /**
     * Logs ViewInApp to appboy only; no other backend receives this event.
     */
    override fun d(inAppMessageView: View, inAppMessage: a_2) {
        listener.logEvent(AnalyticsEvent(appboyName = "ViewInApp"))
    }

    /**
     * These two callbacks throw instead of returning, so any caller reaching them must handle
     * BrazeFunctionNotImplemented.
     */
    override fun a_6(inAppMessage: a_2, button: t_2): Boolean = throw BrazeFunctionNotImplemented

    @Throws(BrazeFunctionNotImplemented::class)
    override fun c_5(inAppMessage: a_2): Boolean = throw BrazeFunctionNotImplemented
}
