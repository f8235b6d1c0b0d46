/*
 * Callback contract that receives a ValidatePhoneDiscountFragment instance.
 */
package app.ui;

public interface SelectionChangeListener {
   void onSelectionChanged(ValidatePhoneDiscountFragment fragment);
}
