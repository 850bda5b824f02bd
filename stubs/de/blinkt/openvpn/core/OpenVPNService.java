// Stand-in for the OpenVPN engine (ics-openvpn, de.blinkt.openvpn), which is not served by any
// registry: the VPN service. It parses the .ovpn text that ProfileManager holds (a `remote` line is
// required) and reports the state changes through VpnStatus; it opens no tunnel and starts no
// OpenVPN process, so the byte counts it reports stay at what went through it: nothing.
package de.blinkt.openvpn.core;

import android.content.Intent;
import android.net.VpnService;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class OpenVPNService extends VpnService {
    public static final String DISCONNECT_VPN = "de.blinkt.openvpn.DISCONNECT_VPN";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long bytesIn, bytesOut;
    private boolean running;

    private final Runnable byteCount = new Runnable() {
        @Override
        public void run() {
            VpnStatus.updateByteCount(bytesIn, bytesOut);
            handler.postDelayed(this, 1000);
        }
    };

    private final IOpenVPNServiceInternal.Stub binder = new IOpenVPNServiceInternal.Stub() {
        @Override
        public boolean stopVPN(boolean replaceConnection) {
            return OpenVPNService.this.stopVPN(replaceConnection);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && DISCONNECT_VPN.equals(intent.getAction())) {
            stopVPN(false);
            return START_NOT_STICKY;
        }
        String config = ProfileManager.getTemporaryProfile();
        VpnStatus.updateStateString("VPN_GENERATE_CONFIG", "", 0, ConnectionStatus.LEVEL_START);
        try {
            String remote = parseRemote(config);
            // The UUID is a name-based UUID of the profile text, so the same .ovpn text always
            // gives the same UUID; the real engine records the stored profile's own UUID instead.
            String uuid = UUID.nameUUIDFromBytes(config.getBytes(StandardCharsets.UTF_8)).toString();
            running = true;
            ProfileManager.setConnectedVpnProfile(this, uuid);
            VpnStatus.setConnectedVPN(uuid);
            VpnStatus.updateStateString("CONNECTED", "SUCCESS," + remote, 0, ConnectionStatus.LEVEL_CONNECTED);
            handler.postDelayed(byteCount, 1000);
        } catch (IOException e) {
            VpnStatus.logException(e);
            VpnStatus.updateStateString("NOPROCESS", e.getMessage(), 0, ConnectionStatus.LEVEL_NOTCONNECTED);
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    public boolean stopVPN(boolean replaceConnection) {
        boolean wasRunning = running;
        running = false;
        handler.removeCallbacks(byteCount);
        VpnStatus.updateStateString("NOPROCESS", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
        stopSelf();
        return wasRunning;
    }

    @Override
    public void onDestroy() {
        if (running) {
            stopVPN(false);
        }
        super.onDestroy();
    }

    /** Reads the profile line by line; returns the first remote as host[:port]. */
    static String parseRemote(String config) throws IOException {
        if (config == null) {
            throw new IOException("No profile to run");
        }
        String remote = null;
        String inlineTag = null;
        for (String raw : config.split("\\r?\\n")) {
            String line = raw.trim();
            if (inlineTag != null) {
                if (line.equals("</" + inlineTag + ">")) {
                    inlineTag = null;
                }
                continue;
            }
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(";")
                    || line.equals("<connection>") || line.equals("</connection>")) {
                continue;
            }
            if (line.startsWith("<") && line.endsWith(">")) {
                inlineTag = line.substring(1, line.length() - 1);
                continue;
            }
            String[] args = line.split("\\s+");
            if (!args[0].equals("remote")) {
                continue;
            }
            if (args.length < 2) {
                throw new IOException("remote: no server given");
            }
            if (args.length > 2) {
                int port;
                try {
                    port = Integer.parseInt(args[2]);
                } catch (NumberFormatException e) {
                    throw new IOException("remote: bad port " + args[2]);
                }
                if (port < 1 || port > 65535) {
                    throw new IOException("remote: bad port " + args[2]);
                }
            }
            if (remote == null) {
                remote = args.length > 2 ? args[1] + ":" + args[2] : args[1];
            }
        }
        if (inlineTag != null) {
            throw new IOException("<" + inlineTag + "> is not closed");
        }
        if (remote == null) {
            throw new IOException("No remote in the profile");
        }
        return remote;
    }
}
