package com.lornenex.singbox.database;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Where DispatchExecutor(1) sends the writes of Settings: the IO dispatcher.
 */
final class SettingsWriteDispatch {
    static void dispatch(Runnable command) {
        Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, command);
    }
}
