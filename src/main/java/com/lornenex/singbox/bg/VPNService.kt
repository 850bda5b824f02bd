/*
 * Runs a VPN whose traffic goes through the libbox engine, built from the JSON of the profile
 * chosen in Settings. onStartCommand registers a local close receiver. It then loads the profile
 * on the main thread, creates the engine with this object as its platform interface, and starts it
 * on the IO dispatcher. stop() undoes each step and ends the service, while the engine calls back
 * into writeLog, writeStatus and lookup.
 */
package com.lornenex.singbox.bg

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.DnsResolver
import android.net.VpnService
import android.os.Build
import android.os.CancellationSignal
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lornenex.singbox.constant.Status
import com.lornenex.singbox.database.ProfileManager
import com.lornenex.singbox.database.Settings
import io.nekohasekai.libbox.BoxService
import io.nekohasekai.libbox.ExchangeContext
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.LocalDNSTransport
import io.nekohasekai.libbox.PlatformInterface
import io.nekohasekai.libbox.StatusMessage
import java.net.InetAddress
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the selected profile (Settings.selectedProfile) in the sing-box engine. Status and the
 * traffic per second are published in the companion; the close broadcast stops it.
 */
class VPNService : VpnService(), PlatformInterface, LocalDNSTransport {
    /**
     * Shared by every instance and observer: status is set on the main thread, and the rates are
     * posted from engine callbacks.
     */
    companion object {
        const val ACTION_SERVICE_CLOSE = "com.lornenex.singbox.SERVICE_CLOSE"
        val status = MutableLiveData(Status.Stopped)
        val uploadDiff = MutableLiveData<String>()
        val downloadDiff = MutableLiveData<String>()
    }

    private val scope = MainScope()
    /**
     * Non-null from start until stop(), even after the start coroutine has finished, so it marks
     * the service as running.
     */
    private var job: Job? = null
    private var boxService: BoxService? = null

    private val closeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            stop()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A second start while running is ignored rather than creating a second engine.
        if (job != null) {
            return START_NOT_STICKY
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, IntentFilter(ACTION_SERVICE_CLOSE))
        status.value = Status.Starting
        job = scope.launch {
            try {
                val profile = ProfileManager.get(Settings.selectedProfile) ?: throw IllegalStateException("no profile selected")
                val service = Libbox.newService(String(profile.typed, Charsets.UTF_8), this@VPNService)
                boxService = service
                withContext(Dispatchers.IO) { service.start() }
                status.value = Status.Started
                Settings.setStartedByUser(true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("VPNService", "start service: ${e.message}")
                // For example, with no profile selected, selectedProfile is -1, get returns null,
                // and the thrown exception lands here.
                stop()
                // stop() has just cancelled this very coroutine, so without NonCancellable this
                // suspend call would throw instead of writing false.
                withContext(NonCancellable) { Settings.setStartedByUser(false) }
            }
        }
        return START_NOT_STICKY
    }

    private fun stop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver)
        job?.cancel()
        job = null
        // The job is cancelled before the engine closes, so a start still under way does not go on
        // to set Started.
        boxService?.close()
        boxService = null
        status.value = Status.Stopped
        stopSelf()
    }

    override fun onDestroy() {
        if (job != null) {
            stop()
        }
        scope.cancel()
        super.onDestroy()
    }

    override fun onRevoke() {
        stop()
    }

    override fun localDNSTransport(): LocalDNSTransport = this

    override fun writeLog(message: String) {
        Log.i("sing-box", message)
    }

    /**
     * postValue lets this run off the main thread, and each value is the engine's formatted byte
     * count with /s added.
     */
    override fun writeStatus(message: StatusMessage) {
        uploadDiff.postValue(Libbox.formatBytes(message.uplink) + "/s")
        downloadDiff.postValue(Libbox.formatBytes(message.downlink) + "/s")
    }

    /**
     * Resolves a server name for the engine. The engine gets the cancel of the query.
     */
    override fun lookup(ctx: ExchangeContext, network: String, domain: String) {
        val signal = CancellationSignal()
        ctx.onCancel(CancelSignalFunc(signal, 0))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            VpnCompat.queryDns(DnsResolver.getInstance(), null, domain, Dispatchers.IO.asExecutor(), signal, object : DnsResolver.Callback<List<InetAddress>> {
                override fun onAnswer(answer: List<InetAddress>, rcode: Int) {
                    // Addresses are joined one per line, so two answers give two lines, and an
                    // empty answer reports the DNS rcode instead.
                    if (answer.isEmpty()) ctx.errorCode(rcode) else ctx.success(answer.joinToString("\n") { it.hostAddress ?: "" })
                }

                override fun onError(error: DnsResolver.DnsException) {
                    ctx.errorCode(error.code)
                }
            })
        } else {
            // Before API 29 the system resolver is called synchronously and the signal goes
            // unused. A failure here throws to the caller.
            ctx.success(InetAddress.getAllByName(domain).joinToString("\n") { it.hostAddress ?: "" })
        }
    }
}
