// Stand-in for the Cocos engine's CocosHelper, which is not rebuilt here: runOnGameThread runs
// each task in order on one game thread of its own.
package com.cocos.lib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CocosHelper {

    private static final ExecutorService gameThread = Executors.newSingleThreadExecutor();

    public static void runOnGameThread(Runnable runnable) {
        gameThread.execute(runnable);
    }
}
