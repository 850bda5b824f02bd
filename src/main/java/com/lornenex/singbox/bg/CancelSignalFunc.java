/*
 * Adapts an Android CancellationSignal to the libbox Func callback, so invoking the Func cancels
 * the wrapped signal.
 */
package com.lornenex.singbox.bg;

import android.os.CancellationSignal;

import io.nekohasekai.libbox.Func;

/**
 * CancellationSignal.cancel 를 Func 로 전달하기 위한 래퍼
 */
public final class CancelSignalFunc implements Func {
    public final int selector;
    public final CancellationSignal signal;

    public CancelSignalFunc(CancellationSignal signal, int selector) {
        this.selector = selector;
        this.signal = signal;
    }

    @Override
    public final void invoke() {
        // Both branches call cancel, so the selector value does not change behavior.
        switch (this.selector) {
            case 0: this.signal.cancel(); break;
            default: this.signal.cancel(); break;
        }
    }
}
