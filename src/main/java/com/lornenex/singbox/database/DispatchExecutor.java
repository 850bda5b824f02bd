package com.lornenex.singbox.database;

import java.util.concurrent.Executor;

/**
 * 선택자에 따라 ProfileManager 또는 Settings 쪽으로 작업을 넘기는 Executor
 */
public final class DispatchExecutor implements Executor {
    public final int selector; // 0:ProfileManager, 그 외:Settings
    /**
     * The selector is fixed at construction, so each instance always forwards to the same target.
     */
    public DispatchExecutor(int selector){ this.selector = selector; }
    @Override
    public final void execute(Runnable command){
        switch (selector){
            case 0: ProfileQueryDispatch.dispatch(command); break;
            default: SettingsWriteDispatch.dispatch(command); break;
        }
    }

}
