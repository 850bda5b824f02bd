/*
 * Measures round-trip time to a host by running the system ping binary once and shows it in a
 * TextView. GetPingTime runs getPing off the UI thread with the address as its first execute
 * argument, then writes the text on the UI thread. The view is held weakly, so a closed screen is
 * not kept alive. getPing returns "0 ms" whenever anything fails.
 */
package com.example.extremespeed

import android.os.AsyncTask
import android.widget.TextView
import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.ref.WeakReference

class GetPingTime(textView: TextView) :
    AsyncTask<String, Void, String>() {
    private val textViewReference: WeakReference<TextView> =
        WeakReference(textView)

    override fun doInBackground(vararg params: String): String {
        return getPing(params[0])
    }

    override fun onPostExecute(pingTime: String) {
        var pingTime = pingTime
        // A cancelled task still shows "0 ms" rather than a partial result.
        if (isCancelled) {
            pingTime = "0 ms"
        }
        val textView = textViewReference.get()
        if (textView != null) {
            textView.setText(pingTime)
        }
    }
}

fun getPing(ip: String): String {
    // A host:port address such as host:443 is cut to host, since ping takes no port.
    val onlyIP = if (ip.contains(":")) {
        ip.split(":")[0]
    } else {
        ip
    }
    var result = ""
    try {
        // One packet, with a one-second overall deadline.
        val process = Runtime.getRuntime().exec(arrayOf("/system/bin/ping", "-c", "1", "-w", "1", onlyIP))
        val bufferedReader = BufferedReader(
            InputStreamReader(process.inputStream)
        )
        var line: String
        val stringBuilder = StringBuilder()
        val buf = CharArray(4096)
        var read = 0
        while (bufferedReader.read(buf).also { read = it } > 0) {
            stringBuilder.appendRange(buf, 0, read)
        }
        bufferedReader.close()
        line = stringBuilder.toString()
        // The second output line is the reply, e.g. "64 bytes from host: icmp_seq=1 ttl=57
        // time=23.4 ms", yielding "23.4 ms"; no reply makes an index throw.
        line = line.split("\n").toTypedArray()[1]
        line = line.split("time=").toTypedArray()[1]
        result = line
    } catch (e: Exception) {
        e.printStackTrace()
    }
    if (result == "") {
        result = "0 ms"
    }
    return result
}
