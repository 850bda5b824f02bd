/*
 * Routes an Activity Result to one of two static handlers on SingBoxCore, chosen by the selector
 * fixed at construction, and passes along the core and the result cast to Boolean.
 */
package com.lornenex.singbox;

import androidx.activity.result.ActivityResultCallback;

/**
 * Activity Result 콜백 분기
 */
public final class SingBoxResultCallback implements ActivityResultCallback {
    public final int selector;
    public final SingBoxCore core;

    public SingBoxResultCallback(SingBoxCore core, int selector) {
        this.selector = selector;
        this.core = core;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The cast assumes the launcher's contract yields a Boolean; any other result type throws
        // ClassCastException here.
        Boolean b = (Boolean) result;
        switch (this.selector) {
            case 0: SingBoxCore.onPrepareResult(this.core, b); break;
            default: SingBoxCore.onReconnectResult(this.core, b); break;
        }
    }
}
