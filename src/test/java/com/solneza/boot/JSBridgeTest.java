/*
 * Checks that JSBridge.JavaCallJSFuncEx posts a script call to the game thread, and that null or
 * empty names log no script.
 */
package com.solneza.boot;

import static org.junit.Assert.assertEquals;

import android.util.Log;
import com.cocos.lib.CocosHelper;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {

    @Test
    public void callsReachTheGameThreadAsScript() throws Exception {
        JSBridge.JavaCallJSFuncEx("f", true, 3, "a");
        JSBridge.JavaCallJSFuncEx("f");
        JSBridge.JavaCallJSFuncEx(null);
        JSBridge.JavaCallJSFuncEx("");
        // The stub runs game-thread tasks in order, so once this latch counts down every earlier
        // script has been logged.
        CountDownLatch done = new CountDownLatch(1);
        CocosHelper.runOnGameThread(done::countDown);
        done.await();
        assertEquals(List.of("f(true,3,`a`);", "f();"),
                BootTest.logs("CocosJavascriptJavaBridge", Log.INFO));
    }
}
