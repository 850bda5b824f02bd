package com.lornenex.singbox.bg;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.DnsResolver;
import android.net.Network;
import android.net.ProxyInfo;
import android.net.VpnService;
import android.net.ssl.SSLSockets;
import android.os.CancellationSignal;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import de.blinkt.openvpn.core.OpenVPNService;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

/**
 * Holds only static helpers over platform calls; being abstract, it is never instantiated.
 */
public abstract class VpnCompat {

    /**
     * 알림 위임자를 com.google.android.gms 로 지정한다.
     */
    public static void setGmsNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    /**
     * 알림 위임자 지정을 해제한다.
     */
    public static void resetGmsNotificationDelegate(NotificationManager manager) {
        // Passing null clears any delegate set by setGmsNotificationDelegate.
        manager.setNotificationDelegate(null);
    }

    /**
     * Executor 를 받는 DnsResolver.query 오버로드를 플래그 1 로 호출한다.
     */
    public static void queryDns(DnsResolver resolver, Network network, String fqdn, Executor executor, CancellationSignal signal, DnsResolver.Callback callback) {
        resolver.query(network, fqdn, DnsResolver.FLAG_NO_RETRY, executor, signal, callback);
    }

    /**
     * VPN 네트워크를 비계량으로 표시한다.
     */
    public static void disableMetered(VpnService.Builder builder) {
        // Without this call the VPN network is treated as metered.
        builder.setMetered(false);
    }

    /**
     * 빌더에 HTTP 프록시를 지정한다.
     */
    public static void applyHttpProxy(VpnService.Builder builder, ProxyInfo proxy) {
        builder.setHttpProxy(proxy);
    }

    /**
     * 서비스 유형 0x40000000(FOREGROUND_SERVICE_TYPE_SPECIAL_USE)으로 포그라운드 서비스를 시작한다.
     */
    public static void startVpnForeground(OpenVPNService service, int id, Notification notification) {
        // The type must be declared for this service in the manifest, or the platform rejects the
        // call with an exception.
        service.startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }

    /**
     * 소켓의 SSL 세션 티켓 사용을 켠다.
     */
    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    /**
     * Executor 를 받는 bindService 오버로드로 서비스에 바인딩한다.
     */
    public static boolean bindServiceCompat(Context context, Intent intent, android.content.ServiceConnection conn, int flags, Executor executor) {
        // Connection callbacks are delivered on the given executor rather than the main thread.
        return context.bindService(intent, flags, executor, conn);
    }

    /**
     * InspectionCompanion.UninitializedPropertyMapException 을 새로 만든다.
     */
    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    /**
     * PropertyMapper 에 iconPadding 정수 속성을 등록한다.
     */
    public static int mapIconPadding(PropertyMapper map, int id) {
        // The returned id is what the companion later uses to write the iconPadding value.
        return map.mapInt("iconPadding", id);
    }
}
