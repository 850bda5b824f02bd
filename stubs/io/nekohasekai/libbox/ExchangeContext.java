// Stand-in for the sing-box engine (libbox, a native library for Android devices that no registry
// serves here): one lookup in flight. The platform hands it a cancel (onCancel), which the engine calls when
// the lookup times out or the service closes.
package io.nekohasekai.libbox;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ExchangeContext {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Func cancel;
    private volatile String result;
    private volatile int error;
    private volatile boolean canceled;

    public void onCancel(Func func) {
        cancel = func;
    }

    public void success(String result) {
        this.result = result;
        done.countDown();
    }

    public void errorCode(int code) {
        error = code;
        done.countDown();
    }

    void cancel() {
        canceled = true;
        Func func = cancel;
        if (func != null) {
            func.invoke();
        }
        done.countDown();
    }

    String await(String domain, long timeoutMillis) throws Exception {
        if (!done.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
            cancel();
            throw new Exception("lookup " + domain + ": timeout");
        }
        if (result == null || result.isEmpty()) {
            throw new Exception("lookup " + domain + ": " + (canceled ? "canceled" : "rcode " + error));
        }
        return result;
    }
}
