/*
 * Turns an Android layout resource id plus its inflated root view into the matching generated
 * binding object for the module's payment, card, login and dialog screens. The static table maps
 * each resource id to a local code from 1 to 18; getDataBinder looks up that code, demands a tag
 * on the view, and builds the binding only when the tag equals the expected "layout/<name>_0"
 * string. Ids not in the table yield null, which leaves them to the two mappers returned by
 * collectDependencies. The array overload, getLayoutId and convertBrIdToString resolve nothing
 * here and return null or 0.
 */
package com.calsalia.cocacolaswarm.soltefen;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.soltefen.databinding.DialogCardSecurityCodeBindingImpl;
import com.calsalia.cocacolaswarm.soltefen.databinding.DialogGenericChoiceBindingImpl;
import com.calsalia.cocacolaswarm.soltefen.databinding.DialogGenericMessageBindingImpl;
import com.calsalia.cocacolaswarm.soltefen.databinding.DialogRequestMoneyCurrencyBindingImpl;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentCardNumberBindingImpl;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentErrorAddCardBindingImpl;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentIngenicoCreditCardBindingImpl;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentMpCreditCardBindingImpl;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentPayMoneyRequestAmountBindingImpl;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentPaymentConfirmBindingImpl;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentRequestResetPasswordBindingImpl;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentResultBindingImpl;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentScanCardBindingImpl;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentSelectMethodBindingImpl;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentSoltefenLoginBindingImpl;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentSoltefenRegisterBindingImpl;
import com.calsalia.cocacolaswarm.soltefen.databinding.LayoutScannerBindingImpl;
import com.calsalia.cocacolaswarm.soltefen.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout resource ids to binding classes; layouts from other modules are
 * handled by the mappers listed in collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes run from 1 to 18 without gaps, and each appears exactly once as a table value and once
     * as a switch label in getDataBinder, so any code found in the table always reaches a case.
     */
    private static final int LAYOUT_DIALOGCARDSECURITYCODE = 1;
    private static final int LAYOUT_DIALOGGENERICCHOICE = 2;
    private static final int LAYOUT_DIALOGGENERICMESSAGE = 3;
    private static final int LAYOUT_DIALOGREQUESTMONEYCURRENCY = 4;
    private static final int LAYOUT_FRAGMENTCARDNUMBER = 5;
    private static final int LAYOUT_FRAGMENTERRORADDCARD = 6;
    private static final int LAYOUT_FRAGMENTINGENICOCREDITCARD = 7;
    private static final int LAYOUT_FRAGMENTMPCREDITCARD = 8;
    private static final int LAYOUT_FRAGMENTPAYMONEYREQUESTAMOUNT = 9;
    private static final int LAYOUT_FRAGMENTPAYMENTCONFIRM = 10;
    private static final int LAYOUT_FRAGMENTREQUESTRESETPASSWORD = 11;
    private static final int LAYOUT_FRAGMENTRESULT = 12;
    private static final int LAYOUT_FRAGMENTSCANCARD = 13;
    private static final int LAYOUT_FRAGMENTSELECTMETHOD = 14;
    private static final int LAYOUT_FRAGMENTWABIPAYLOGIN = 15;
    private static final int LAYOUT_FRAGMENTWABIPAYREGISTER = 16;
    private static final int LAYOUT_LAYOUTSCANNER = 17;
    private static final int LAYOUT_LAYOUTTOOLBAR = 18;
    /**
     * The capacity of 18 matches the number of layout constants; each new layout needs a constant,
     * an entry in this table and a case in getDataBinder().
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

    static {
        // The values start at 1, because SparseIntArray.get returns 0 for a missing key and
        // getDataBinder() treats 0 as "not one of these layouts".
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_card_security_code, LAYOUT_DIALOGCARDSECURITYCODE);
        // SparseIntArray keeps its keys sorted and looks them up by binary search, so the order of
        // these puts does not change any lookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_generic_choice, LAYOUT_DIALOGGENERICCHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_generic_message, LAYOUT_DIALOGGENERICMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_money_currency, LAYOUT_DIALOGREQUESTMONEYCURRENCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_number, LAYOUT_FRAGMENTCARDNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error_add_card, LAYOUT_FRAGMENTERRORADDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ingenico_credit_card, LAYOUT_FRAGMENTINGENICOCREDITCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mp_credit_card, LAYOUT_FRAGMENTMPCREDITCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_money_request_amount, LAYOUT_FRAGMENTPAYMONEYREQUESTAMOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_confirm, LAYOUT_FRAGMENTPAYMENTCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_reset_password, LAYOUT_FRAGMENTREQUESTRESETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_card, LAYOUT_FRAGMENTSCANCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_method, LAYOUT_FRAGMENTSELECTMETHOD);
        // Codes 15 and 16, named LAYOUT_FRAGMENTWABIPAYLOGIN and LAYOUT_FRAGMENTWABIPAYREGISTER,
        // are the ones paired with fragment_soltefen_login and fragment_soltefen_register.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soltefen_login, LAYOUT_FRAGMENTWABIPAYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soltefen_register, LAYOUT_FRAGMENTWABIPAYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scanner, LAYOUT_LAYOUTSCANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A fresh list is built on every call, sized for its two entries: the data binding
        // library's base adapters mapper and the base module's mapper, in that order, so layouts
        // outside this table can still find a binder through them.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.calsalia.cocacolaswarm.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Any layout id not put in the static block, such as one belonging to the base module,
        // gives 0 here, skips the tag checks entirely and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong to this module, so views of
            // other layouts are never required to carry a tag by this mapper; for a matching
            // layout an untagged root view fails with RuntimeException before any binding object
            // is created.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case follows one pattern: the tag must equal exactly "layout/" plus the layout
            // name plus "_0"; on a match the binding's constructor receives the component and the
            // view, and on any other tag an IllegalArgumentException reports the layout name and
            // the received tag.
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGCARDSECURITYCODE: {
                    // The tag is already known to be non-null, and equals on the string literal
                    // makes a tag that is not a String, or a String with another suffix such as
                    // "_1", simply compare false and lead to the exception below.
                    if("layout/dialog_card_security_code_0".equals(tag)) {
                        return new DialogCardSecurityCodeBindingImpl(bindingComponent, view);
                    }
                    // The message appends the received tag's string form, which shows what the
                    // view actually carried when it differs from the expected tag.
                    throw new IllegalArgumentException("The tag for dialog_card_security_code is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGGENERICCHOICE: {
                    if("layout/dialog_generic_choice_0".equals(tag)) {
                        return new DialogGenericChoiceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_generic_choice is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGGENERICMESSAGE: {
                    if("layout/dialog_generic_message_0".equals(tag)) {
                        return new DialogGenericMessageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_generic_message is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREQUESTMONEYCURRENCY: {
                    if("layout/dialog_request_money_currency_0".equals(tag)) {
                        return new DialogRequestMoneyCurrencyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_request_money_currency is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCARDNUMBER: {
                    if("layout/fragment_card_number_0".equals(tag)) {
                        return new FragmentCardNumberBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_card_number is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTERRORADDCARD: {
                    if("layout/fragment_error_add_card_0".equals(tag)) {
                        return new FragmentErrorAddCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_error_add_card is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINGENICOCREDITCARD: {
                    if("layout/fragment_ingenico_credit_card_0".equals(tag)) {
                        return new FragmentIngenicoCreditCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ingenico_credit_card is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMPCREDITCARD: {
                    if("layout/fragment_mp_credit_card_0".equals(tag)) {
                        return new FragmentMpCreditCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mp_credit_card is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPAYMONEYREQUESTAMOUNT: {
                    if("layout/fragment_pay_money_request_amount_0".equals(tag)) {
                        return new FragmentPayMoneyRequestAmountBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pay_money_request_amount is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPAYMENTCONFIRM: {
                    if("layout/fragment_payment_confirm_0".equals(tag)) {
                        return new FragmentPaymentConfirmBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_payment_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREQUESTRESETPASSWORD: {
                    if("layout/fragment_request_reset_password_0".equals(tag)) {
                        return new FragmentRequestResetPasswordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_request_reset_password is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRESULT: {
                    if("layout/fragment_result_0".equals(tag)) {
                        return new FragmentResultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSCANCARD: {
                    if("layout/fragment_scan_card_0".equals(tag)) {
                        return new FragmentScanCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scan_card is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELECTMETHOD: {
                    if("layout/fragment_select_method_0".equals(tag)) {
                        return new FragmentSelectMethodBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_method is invalid. Received: " + tag);
                }
                // The case labeled LAYOUT_FRAGMENTWABIPAYLOGIN accepts only the tag
                // "layout/fragment_soltefen_login_0", so renaming that layout means changing this
                // string along with the table entry.
                case  LAYOUT_FRAGMENTWABIPAYLOGIN: {
                    if("layout/fragment_soltefen_login_0".equals(tag)) {
                        return new FragmentSoltefenLoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_soltefen_login is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWABIPAYREGISTER: {
                    if("layout/fragment_soltefen_register_0".equals(tag)) {
                        return new FragmentSoltefenRegisterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_soltefen_register is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSCANNER: {
                    if("layout/layout_scanner_0".equals(tag)) {
                        return new LayoutScannerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_scanner is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTOOLBAR: {
                    if("layout/layout_toolbar_0".equals(tag)) {
                        return new LayoutToolbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
                }
            }
        }
        // The switch has no default, yet with codes 1 to 18 all covered, every matched layout
        // returns or throws inside it, so this null is reached only when the lookup gave 0.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null at once, before the lookup, so views[0] below is never read
        // from an empty array.
        if(views.length == 0) {
            return null;
        }
        // The lookup mirrors the single-view method, so an array for a layout from another module
        // also returns null without any tag being read.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; a null tag still throws RuntimeException for a
            // layout in the table, but no case builds a binding from several views, so a tagged
            // first view also ends at return null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Every tag, including each of the "layout/<name>_0" strings checked above, resolves to 0
        // in this mapper.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Every local id converts to null here, so this mapper supplies no name for any id.
        return null;
    }
}
