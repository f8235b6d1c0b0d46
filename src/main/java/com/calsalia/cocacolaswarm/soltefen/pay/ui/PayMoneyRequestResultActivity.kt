/*
 * Shows the result of a money-request payment from intent extras. The screen is a success when
 * username and amount are both present or the nonce flag is set, and an error otherwise. Every
 * close control finishes the activity. In the error state, the continue button is shown and
 * reopens PayMoneyRequestActivity for the same request.
 */
package com.calsalia.cocacolaswarm.soltefen.pay.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import analytics.events.AnalyticsTracker
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentResultBinding
import pay.ui.BasePayActivity

class PayMoneyRequestResultActivity : BasePayActivity() {

    companion object {
        private const val DEFAULT_VALUE = 0;
    }

    private lateinit var binding: FragmentResultBinding

    lateinit var analyticsTracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_result)

        val username = intent.getStringExtra("extra_username")
        val formattedAmount = intent.getStringExtra("extra_amount")
        // Both extras are needed: a username without an amount counts as no info and, unless nonce
        // is set, leads to the error branch.
        val hasAnyMoneyRequestInfo = (username != null && formattedAmount != null)
        val nonce = intent.getBooleanExtra("extra_is_nonce", false)
        val mrId = intent.getStringExtra("extra_mr_id")

        binding.run {
            val closeListener = View.OnClickListener { finish() }

            btnGoBack.setOnClickListener(closeListener)
            imgClose.setOnClickListener(closeListener)
            btnContinue.setOnClickListener(closeListener)

            if (hasAnyMoneyRequestInfo || nonce) {
                imgResult.setImageResource(R.drawable.ic_result_success)
                btnContinue.visibility = View.GONE

                if (hasAnyMoneyRequestInfo) {
                    // Setting UI components
                    txtResult.text = getString(R.string.pay_money_request_result_success_txt,
                            username)
                    txtFormattedAmount.text = formattedAmount
                }

                // Checked after the request info, so when both apply, the already-done text
                // replaces the success text while the formatted amount stays shown.
                if (nonce) {
                    // Setting UI components
                    txtResult.setText(R.string.payment_already_done)
                }
            } else {
                imgResult.setImageResource(R.drawable.ic_result_error)
                // A missing extra_message gives null, which shows as empty text.
                txtResult.text = intent.getStringExtra("extra_message")

                btnContinue.visibility = View.VISIBLE
                // Replaces the close listener set above, so continue reopens the payment instead
                // of closing. Without extra_mr_id, mrId is null and the new activity's
                // checkNotNull on "mr" throws.
                btnContinue.setOnClickListener {
                    // Opens the payment of the same money request again
                    startActivity(
                        Intent(this@PayMoneyRequestResultActivity, PayMoneyRequestActivity::class.java)
                            .putExtra("mr", mrId)
                    )
                    finish()
                }
            }
        }
    }
}
