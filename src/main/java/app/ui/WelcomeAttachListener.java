/*
 * Once the host activity's context becomes available, passes the host as a WelcomeActivity to
 * injectWelcome on its generated component, at most once per host.
 */
package app.ui;

import android.content.Context;

import com.calsalia.cocacolaswarm.browse.ui.WelcomeActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class WelcomeAttachListener implements OnContextAvailableListener {
  public final HiltActivity host;

  public WelcomeAttachListener(HiltActivity host) {
    this.host = host;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag lives on the host, so later context callbacks skip the call.
    if (!host.injected) {
      host.injected = true;
      ((WelcomeInjector) host.generatedComponent())
              .injectWelcome((WelcomeActivity) host);
    }
  }
}
