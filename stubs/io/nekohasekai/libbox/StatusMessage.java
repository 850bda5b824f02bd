// Stand-in for the sing-box engine (libbox, a native library for Android devices that no registry
// serves here): the traffic counts the engine reports, in bytes (per second, and in all).
package io.nekohasekai.libbox;

public final class StatusMessage {
    private final long uplink, downlink, uplinkTotal, downlinkTotal;

    StatusMessage(long uplink, long downlink, long uplinkTotal, long downlinkTotal) {
        this.uplink = uplink;
        this.downlink = downlink;
        this.uplinkTotal = uplinkTotal;
        this.downlinkTotal = downlinkTotal;
    }

    public long getUplink() {
        return uplink;
    }

    public long getDownlink() {
        return downlink;
    }

    public long getUplinkTotal() {
        return uplinkTotal;
    }

    public long getDownlinkTotal() {
        return downlinkTotal;
    }
}
