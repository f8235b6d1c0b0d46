package pay.ui;

import com.calsalia.cocacolaswarm.soltefen.pay.ui.PayMoneyRequestResultActivity;

/**
 * Injects a PayMoneyRequestResultActivity; PayMoneyRequestResultListener calls it once per
 * activity.
 */
public interface PayResultActivityInjector {
    void inject(PayMoneyRequestResultActivity payMoneyRequestResultActivity);
}
