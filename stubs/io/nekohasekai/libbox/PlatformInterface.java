// Stand-in for the sing-box engine (libbox, a native library for Android devices that no registry
// serves here): what the engine asks of the app. Only the members the app implements.
package io.nekohasekai.libbox;

public interface PlatformInterface {
    /** The platform's resolver, for the outbounds' server names. */
    LocalDNSTransport localDNSTransport();

    void writeLog(String message);

    /** Called once a second while the service runs. */
    void writeStatus(StatusMessage message);
}
