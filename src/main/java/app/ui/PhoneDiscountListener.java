/*
 * Callback contract that receives a PhoneDiscountActivity instance.
 */
package app.ui;

import com.calsalia.cocacolaswarm.browse.ui.PhoneDiscountActivity;

public interface PhoneDiscountListener {
   void onPhoneDiscountSelected(PhoneDiscountActivity activity);
}
