/*
 * Listens to Braze in-app message display through the given AnalyticsTracker. Each opened message
 * view logs a ViewInApp event. Dismiss and the other open/close lifecycle callbacks do nothing.
 */
package analytics.events

import android.view.View
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.support.BrazeFunctionNotImplemented
import com.braze.ui.inappmessage.InAppMessageCloser
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener

class InAppMessageAnalyticsListener(private val listener: AnalyticsTracker) : IInAppMessageManagerListener {

    override fun onInAppMessageDismissed(inAppMessage: IInAppMessage) = Unit

    override fun afterInAppMessageViewClosed(inAppMessage: IInAppMessage) = Unit

    override fun beforeInAppMessageViewOpened(view: View, inAppMessage: IInAppMessage) = Unit

    override fun beforeInAppMessageViewClosed(inAppMessageView: View, inAppMessage: IInAppMessage) = Unit

    /**
     * The event carries only an appboy name with an empty Bundle, so the other four slots are
     * null.
     */
    override fun afterInAppMessageViewOpened(inAppMessageView: View, inAppMessage: IInAppMessage) {
        listener.logEvent(AnalyticsEvent(appboyName = "ViewInApp"))
    }

    /**
     * Neither click callback returns a value; each throws BrazeFunctionNotImplemented.
     */
    override fun onInAppMessageButtonClicked(inAppMessage: IInAppMessage, button: MessageButton, inAppMessageCloser: InAppMessageCloser?): Boolean = throw BrazeFunctionNotImplemented

    @Throws(BrazeFunctionNotImplemented::class)
    override fun onInAppMessageClicked(inAppMessage: IInAppMessage, inAppMessageCloser: InAppMessageCloser?): Boolean = throw BrazeFunctionNotImplemented
}
