// Stand-in for the sing-box engine (libbox, a native library for Android devices that no registry
// serves here): the platform's resolver that the engine calls for a server name.
package io.nekohasekai.libbox;

public interface LocalDNSTransport {
    /** Answers through ctx: success with the addresses (one a line) or errorCode. */
    void lookup(ExchangeContext ctx, String network, String domain) throws Exception;
}
