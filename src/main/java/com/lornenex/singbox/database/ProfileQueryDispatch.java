package com.lornenex.singbox.database;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Where DispatchExecutor(0) sends the queries of ProfileManager's database: the IO dispatcher.
 */
final class ProfileQueryDispatch {
    static void dispatch(Runnable command) {
        Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, command);
    }
}
