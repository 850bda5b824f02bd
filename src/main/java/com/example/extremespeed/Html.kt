/*
 * Shows one of five bundled HTML pages in a WebView, picked by the integer "value" extra of the
 * launching intent, below a toolbar that has an up arrow. onCreate must install the toolbar as the
 * support action bar before supportActionBar can be configured. Up navigation starts MainActivity
 * rather than only closing this screen.
 */
package com.example.extremespeed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class Html : AppCompatActivity() {
    private lateinit var toolbar: Toolbar
    override fun onBackPressed() {
        super.onBackPressed()
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_html)
        toolbar = findViewById(R.id.toolbar)
        toolbar.title = getString(R.string.app_name)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        val webView: WebView = findViewById(R.id.web_view)

        // A missing extra falls back to 1001, so the privacy policy page is shown by default.
        val value = intent.getIntExtra("value", 1001)

        // For example, value 1004 loads about.html, and 1006 leaves the WebView blank.
        when (value) {
            1001 -> {
                webView.loadUrl("file:///android_asset/privacy_policy.html")
            }

            1002 -> {
                webView.loadUrl("file:///android_asset/disclaimer.html")
            }

            1003 -> {
                webView.loadUrl("file:///android_asset/term_of_services.html")
            }

            1004 -> {
                webView.loadUrl("file:///android_asset/about.html")
            }

            1005 -> {
                webView.loadUrl("file:///android_asset/faq.html")
            }

            else -> {
                // Nothing is loaded for an unknown value
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Log.e("itemid", "" + item.itemId)
        // android.R.id.home is the toolbar's up arrow. It launches a new MainActivity and then
        // finishes this screen instead of popping back.
        if (item.itemId == android.R.id.home) {
            startActivity(Intent(this@Html, MainActivity::class.java))
            finish()
            return true
        } else return super.onOptionsItemSelected(item)
    }


    /**
     * Wrapping the base context lets ViewPump's interceptors act on every view inflated later,
     * including the setContentView in onCreate.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }


}
