/*
 * Scans a QR code to pick a user and checks it against a money request. The request id arrives as
 * the "mr" extra and is fed to the view model, which reports errors through validationState. A
 * selected contact's text becomes inputUsername.
 */
package com.calsalia.cocacolaswarm.soltefen.wabi.ui

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import pay.ui.InjectedPayActivity

import com.wabi.customer.R
import com.calsalia.cocacolaswarm.soltefen.wabi.vm.ValidateMoneyRequestViewModel

import contacts.ContactItem

import app.observers.ErrorMessageBinder
import app.ui.LiveDataRouter
import app.ui.SwitchObserver

import org.json.JSONException
import org.json.JSONObject

import pay.ui.QrScannerFragment

class ValidateMoneyRequestActivity : InjectedPayActivity(),
    QrScannerFragment.ContactSelectionListener {

    val viewModel: ValidateMoneyRequestViewModel by viewModels()

    override fun onContactsSelected(list: List<ContactItem>?) {
        // Example: payload text {"username":"u1"} gives u1, while plain text u1, or JSON without a
        // username key, is used whole. A null or empty list, payload or text does nothing.
        list?.firstOrNull()?.payload?.text()?.run {
            var username = this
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

        // Throws IllegalStateException when the "mr" extra is missing.
        val requestId = checkNotNull(intent.extras?.getString("mr"))

        ErrorMessageBinder().bind(viewModel.validationState, this, supportFragmentManager)
        viewModel.requestId.value = requestId

        // A scanned username that matches the request's user opens its payment; another shows a toast.
        viewModel.validationResult.observe(this, LiveDataRouter(this, requestId, 15))

        // A request that fails to load shows the money-request dialog.
        viewModel.moneyRequest.observe(this, SwitchObserver(this, 16))

        // The scanner is added only on first creation, because on recreation the fragment manager
        // restores the existing one.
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
