@file:JvmName("GetPingTimeKt")

package com.example.extremespeed

import java.io.BufferedReader
import java.io.InputStreamReader

fun getPing(ip: String): String {
    val onlyIP = if (ip.contains(":")) {
        ip.split(":")[0]
    } else {
        ip
    }
    var result = ""
    try {
        // This sends one echo with a one-second deadline.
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
        // Takes the reply line, for example "64 bytes from …: icmp_seq=1 ttl=55 time=23.4 ms"
        // gives "23.4 ms".
        line = line.split("\n").toTypedArray()[1]
        line = line.split("time=").toTypedArray()[1]
        result = line
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // "0 ms" means no measurement.
    if (result == "") {
        result = "0 ms"
    }
    return result
}
