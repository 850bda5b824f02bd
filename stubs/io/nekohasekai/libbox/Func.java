// Stand-in for the sing-box engine (libbox, a native library for Android devices that no registry
// serves here): a callback the engine calls; the platform hands one to cancel its own work.
package io.nekohasekai.libbox;

public interface Func {
    void invoke();
}
