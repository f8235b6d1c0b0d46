/*
 * Click listener for a ProfileFragment text view that starts WalletLoginActivity when the user was
 * not logged in at the time the listener was built.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calsalia.cocacolaswarm.login.ui.WalletLoginActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class WalletLoginClickListener implements View.OnClickListener {
   public final ProfileFragment fragment;
   public final boolean loggedIn;
   public final TextView textView;

   public WalletLoginClickListener(boolean loggedIn, ProfileFragment fragment, TextView textView) {
      this.loggedIn = loggedIn;
      this.fragment = fragment;
      this.textView = textView;
   }

   @Override
   public final void onClick(View view) {
      // loggedIn is fixed at construction; a change in login state needs a new listener.
      boolean loggedIn = this.loggedIn;
      ProfileFragment fragment = this.fragment;
      TextView textView = this.textView;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(textView, "$this_apply");
      if (!loggedIn) {
         // The intent is built with the text view's context, while the fragment starts the
         // activity.
         Intent walletLoginIntent = new Intent(textView.getContext(), WalletLoginActivity.class);
         fragment.startActivity(walletLoginIntent);
      }

   }
}
