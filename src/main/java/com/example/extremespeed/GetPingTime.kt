package com.example.extremespeed

import android.os.AsyncTask
import android.widget.TextView
import java.lang.ref.WeakReference

class GetPingTime(textView: TextView) :
    AsyncTask<String, Void, String>() {
    /**
     * A weak reference keeps the finished task from holding the view in memory.
     */
    private val textViewReference: WeakReference<TextView> =
        WeakReference(textView)

    override fun doInBackground(vararg params: String): String {
        // Only the first argument is used, and at least one is required.
        return getPing(params[0])
    }

    override fun onPostExecute(pingTime: String) {
        var pingTime = pingTime
        if (isCancelled) {
            pingTime = "0 ms"
        }
        // The view may already be collected, and then the result is dropped.
        val textView = textViewReference.get()
        if (textView != null) {
            textView.setText(pingTime)
        }
    }
}
