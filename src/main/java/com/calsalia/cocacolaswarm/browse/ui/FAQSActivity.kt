/*
 * Shows a help page in-app: onCreate inflates the layout, finds the WebView, enables zoom with
 * on-screen controls and a wide viewport, then loads a fixed remote page.
 */
package com.calsalia.cocacolaswarm.browse.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.wabi.customer.R

class FAQSActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faqs)
        val mWebView = findViewById<View>(R.id.webview) as WebView
        mWebView.settings.builtInZoomControls = true
        mWebView.settings.displayZoomControls = true
        mWebView.settings.useWideViewPort = true
        // A plain WebViewClient keeps followed links inside this WebView rather than handing them
        // to an external browser.
        mWebView.webViewClient = WebViewClient()
        mWebView.loadUrl("https://support-center.example")
    }
}
