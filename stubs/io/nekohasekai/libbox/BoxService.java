// Stand-in for the sing-box engine (libbox, a native library for Android devices that no registry
// serves here): a configured service. start() resolves the outbounds' server names through the platform and
// then reports the traffic counts once a second; it opens no tunnel, so nothing flows and the
// counts stay at zero. close() stops it and cancels a lookup in flight.
package io.nekohasekai.libbox;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class BoxService {
    private static final Pattern IP_LITERAL = Pattern.compile("^[0-9.]+$|^[0-9a-fA-F:]*:[0-9a-fA-F:.]*$");

    private final JSONArray outbounds;
    private final PlatformInterface platform;
    private volatile ExchangeContext lookup;
    private volatile boolean closed;
    private ScheduledExecutorService ticker;
    private long uplinkTotal, downlinkTotal, lastUplinkTotal, lastDownlinkTotal;

    BoxService(JSONArray outbounds, PlatformInterface platform) {
        this.outbounds = outbounds;
        this.platform = platform;
    }

    public void start() throws Exception {
        for (int i = 0; i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.getJSONObject(i);
            String server = outbound.optString("server");
            if (server.isEmpty() || IP_LITERAL.matcher(server).matches()) {
                continue;
            }
            ExchangeContext ctx = new ExchangeContext();
            lookup = ctx;
            if (closed) {
                throw new Exception("service closed");
            }
            platform.localDNSTransport().lookup(ctx, "ip", server);
            String addresses = ctx.await(server, 10000);
            lookup = null;
            platform.writeLog("outbound/" + outbound.getString("type") + ": " + server + " is " + addresses.replace('\n', ' '));
        }
        synchronized (this) {
            if (closed) {
                throw new Exception("service closed");
            }
            ticker = Executors.newSingleThreadScheduledExecutor();
            ticker.scheduleAtFixedRate(this::reportStatus, 1, 1, TimeUnit.SECONDS);
        }
        platform.writeLog("sing-box started (" + outbounds.length() + " outbounds)");
    }

    private synchronized void reportStatus() {
        platform.writeStatus(new StatusMessage(uplinkTotal - lastUplinkTotal, downlinkTotal - lastDownlinkTotal, uplinkTotal, downlinkTotal));
        lastUplinkTotal = uplinkTotal;
        lastDownlinkTotal = downlinkTotal;
    }

    public void close() throws Exception {
        synchronized (this) {
            closed = true;
            if (ticker != null) {
                ticker.shutdownNow();
            }
        }
        ExchangeContext ctx = lookup;
        if (ctx != null) {
            ctx.cancel();
        }
        platform.writeLog("sing-box stopped");
    }
}
