// Stand-in for the sing-box engine (libbox, a native library for Android devices that no registry
// serves here): its entry points. newService checks the JSON config it is given: valid JSON with a non-empty
// "outbounds" array whose entries each have a "type".
package io.nekohasekai.libbox;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

public final class Libbox {
    private Libbox() {
    }

    public static BoxService newService(String configContent, PlatformInterface platformInterface) throws Exception {
        JSONArray outbounds;
        try {
            outbounds = new JSONObject(configContent).optJSONArray("outbounds");
        } catch (JSONException e) {
            throw new Exception("decode config: " + e.getMessage(), e);
        }
        if (outbounds == null || outbounds.length() == 0) {
            throw new Exception("decode config: missing outbounds");
        }
        for (int i = 0; i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.optJSONObject(i);
            if (outbound == null || outbound.optString("type").isEmpty()) {
                throw new Exception("decode config: outbounds[" + i + "]: missing type");
            }
        }
        return new BoxService(outbounds, platformInterface);
    }

    public static String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.ROOT, "%.1f %sB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }
}
