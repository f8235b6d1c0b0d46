package com.calsalia.cocacolaswarm.soltefen.wabi.ui

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import pay.ui.InjectedPayActivity

import com.wabi.customer.R
import com.calsalia.cocacolaswarm.soltefen.wabi.vm.ValidateMoneyRequestViewModel

import contacts.ContactItem

import app.observers.ErrorMessageBinder

import org.json.JSONException
import org.json.JSONObject

import pay.ui.QrScannerFragment

class ValidateMoneyRequestActivity : InjectedPayActivity(),
    QrScannerFragment.ContactSelectionListener {

    val viewModel: ValidateMoneyRequestViewModel by viewModels()

    override fun onContactsSelected(list: List<ContactItem>?) {
        // Only the first selected contact is used. A null list, an empty list or a missing payload
        // does nothing.
        list?.firstOrNull()?.payload?.text()?.run {
            var username = this
            // The payload may be JSON with a "username" field, otherwise the whole text is the
            // username. For example, {"username":"ana"} yields "ana".
            try {
                val jsonObject = JSONObject(this)
                if (jsonObject.has("username")) {
                    username = jsonObject.getString("username")
                }
            } catch (e: JSONException) {
                // Not JSON: the raw text is used as is
            }
            viewModel.inputUsername.value = username
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_validate_money_request_activity)

        // A missing "mr" extra throws IllegalStateException, so callers must always pass it.
        val requestId = checkNotNull(intent.extras?.getString("mr"))

        ErrorMessageBinder().bind(viewModel.validationState, this, supportFragmentManager)
        viewModel.requestId.value = requestId

        viewModel.validationResult.observe(this) {
            // The request id is returned so the caller knows which request was validated.
            setResult(RESULT_OK, Intent().putExtra("mr", requestId))
            finish()
        }

        // Any moneyRequest emission closes the screen without setting a result.
        viewModel.moneyRequest.observe(this) {
            finish()
        }

        // The scanner is added only on first creation. After recreation the fragment manager
        // restores it, which avoids a duplicate.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.container, QrScannerFragment())
            transaction.commit()
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
