/*
 * Turns one View click into one of six actions, chosen by the integer kind fixed at construction.
 * target and argument are untyped, and each branch casts them to the types it needs, so a wrong
 * pairing throws ClassCastException only when the view is clicked. Some branches pass the click on
 * to a card view or show a cart or discount dialog. Others log an analytics event and then start
 * another screen.
 */
package app.click;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;


import app.ui2.CartAdapter;
import app.ui2.ReplaceCartDialog;
import app.ui2.RestaurantCartFragment;
import app.ui2.RestaurantDiscountDialog;

import com.braze.models.cards.CaptionedImageCard;
import com.braze.ui.widget.CaptionedImageCardView;
import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity;
import com.calsalia.cocacolaswarm.buy.ui.DeliveryDetailActivity;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantActivity;
import com.calsalia.cocacolaswarm.db.Pack;
import com.calsalia.cocacolaswarm.soltefen.pay.ui.PayMoneyRequestActivity;
import com.calsalia.cocacolaswarm.soltefen.pay.ui.PayMoneyRequestResultActivity;
import com.calsalia.resto.db.RestaurantDiscount;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;

import app.util.FragmentUtils;

import app.cart.CoroutineUtilsKt;



/**
 * Shared click listener; {@code kind} selects which action runs with the captured target and argument.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 4 have their own cases, and any other value, negative ones included, runs the
     * default payment-retry branch.
     */
    public final int kind;
    /**
     * The roles change with kind: in kinds 3 and 4 target is the discount and argument is the
     * screen, while elsewhere target is the holder, view or activity.
     */
    public final Object target;
    public final Object argument;
    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:{
                // The cast still throws ClassCastException when argument is not a
                // CaptionedImageCard, before the click is passed on.
                CaptionedImageCard Card=(CaptionedImageCard)argument;
                ((CaptionedImageCardView) target).performClick();
                break;
            }
            case 1:{
                CartAdapter.CartItemViewHolder Thys=(CartAdapter.CartItemViewHolder)target;
                FragmentManager Parent=(FragmentManager)argument;
                Pack Pack=Thys.getCartItem().getPack();
                // The dialog gets the pack id and add-to-cart events built from the holder's
                // current count, and it is shown in the FragmentManager passed as argument.
                FragmentUtils.showFragment(ReplaceCartDialog.Companion.getFACTORY().newInstance(Pack.getId(), CoroutineUtilsKt.buildAddToCartEvents(Pack, Thys.getCartItem().getCount(), false)),
                        Parent);
                break;
            }
            case 2:{
                DeliveryDetailActivity Thys=(DeliveryDetailActivity)target;
                String Id=(String)argument;
                AnalyticsTracker Tracker=Thys.getAnalyticsHelper();
                // One bundle instance fills all three event slots that carry the screen parameter.
                Bundle Bundle = BundleKt.bundleOf(new Pair("screen", "ongoing_order"));
                Tracker.logEvent(new AnalyticsEvent("ClickRepeatOrder", Bundle, null, new Bundle(),
                        "ClickRepeatOrder", Bundle, null, new Bundle(), "ClickRepeatOrder", Bundle));
                // The extras tell HomeActivity which destination to show and which delivery id to
                // use.
                Thys.startActivity(new Intent(Thys, HomeActivity.class).putExtra("extra_destination",
                        R.id.my_cart).putExtra("extra_delivery_id", Id));
                break;
            }
            case 3:{
                RestaurantDiscount Discount=(RestaurantDiscount)target;
                RestaurantActivity Window=(RestaurantActivity)argument;
                // Kind 3 shows the dialog through the companion helper in the activity's support
                // manager, while kind 4 builds the dialog by hand in the fragment's child manager.
                RestaurantDiscountDialog.Companion Str=RestaurantDiscountDialog.Companion;
                String Text=Discount.getText();
                boolean Percentage=Discount.isPercentage();
                FragmentManager Parent=Window.getSupportFragmentManager();
                Str.show(Text, Percentage, Parent);
                break;
            }
            case 4:{
                RestaurantDiscount Discount=(RestaurantDiscount)target;
                Fragment Self=(RestaurantCartFragment)argument;
                String Text=Discount.getText();
                boolean Percentage=Discount.isPercentage();
                FragmentManager Parent=Self.getChildFragmentManager();
                RestaurantDiscountDialog Result=new RestaurantDiscountDialog();
                // These keys carry the discount text and percent flag, plus a "screen" value of
                // "cart" that kind 3 does not set.
                Result.setArguments(BundleKt.bundleOf(new Pair("restaurantDiscount", Text),
                        new Pair("is_percent", Percentage),
                        new Pair("screen", "cart")));
                FragmentUtils.showFragment(Result, Parent);
                break;
            }
            default: {
                // The default branch handles every kind outside 0 to 4.
                PayMoneyRequestResultActivity Thys=(PayMoneyRequestResultActivity)target;
                String Id=(String)argument;
                AnalyticsTracker Tracker=Thys.analyticsTracker;
                Bundle Param=BundleKt.bundleOf(new Pair<>("module", "groceries"));
                // Only the last name slot is filled, so the event is logged only under
                // "RetryPayment" with the module parameter.
                Tracker.logEvent(new AnalyticsEvent(null, new Bundle(),
                        null, new Bundle(), null, new Bundle(), null,
                        new Bundle(), "RetryPayment", Param));
                Thys.startActivity(new Intent(Thys, PayMoneyRequestActivity.class).putExtra("mr", Id));
                // finishAffinity runs after the new activity is started, so this activity and
                // those below it in the task are closed and back does not return to the result
                // screen.
                Thys.finishAffinity();
                break;
            }
        }
    }

    /**
     * The parameter order (target, argument, kind) differs from the field order, so call sites
     * must follow this signature.
     */
    public MultiActionClickListener(Object target, Object argument, int kind){
        this.kind=kind;
        this.target=target;
        this.argument=argument;
    }
}
