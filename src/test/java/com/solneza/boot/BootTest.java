/*
 * Robolectric tests that launch the app's launcher activity and check what BaseHelper records,
 * that BaseHelper.getClass loads without initializing and returns null for a missing class, and
 * that Logger writes both levels under one tag. The logs helper reads back captured log messages,
 * and JSBridgeTest uses it too.
 */
package com.solneza.boot;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import com.quasara.www.R;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BootTest {

    /**
     * Set only by Probe's static initializer, so it shows whether getClass initialized the class.
     */
    static boolean probeInitialized;

    static class Probe {
        static {
            probeInitialized = true;
        }
    }

    /**
     * Keeps only messages logged under the tag at exactly the given priority, in capture order.
     */
    static List<String> logs(String tag, int type) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.type == type)
                .map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void launcherStartsGgActivity() throws Exception {
        // Starting from the package's launch intent checks that the manifest's launcher entry
        // resolves to an activity that runs initHelper.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.quasara.www");
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        assertEquals(R.string.app_name, activity.getApplicationInfo().labelRes);
        assertEquals(R.mipmap.ic_launcher, activity.getApplicationInfo().icon);
        assertSame(activity, BaseHelper.ggActivity);
        assertSame(GgActivity.class.getClassLoader(), BaseHelper.getClassLoader());

        // A null argument must log one error and keep the previously stored activity.
        BaseHelper.initHelper(null);
        assertEquals(List.of("GgActivity can't be null !!!"), logs("GgLog", Log.ERROR));
        assertSame(activity, BaseHelper.ggActivity);
    }

    @Test
    public void getClassLoadsWithoutInitializingAndLogsMissing() {
        Robolectric.buildActivity(GgActivity.class).setup();
        assertSame(Probe.class, BaseHelper.getClass(Probe.class.getName()));
        assertFalse(probeInitialized);

        assertNull(BaseHelper.getClass("com.solneza.boot.Missing"));
        assertEquals(1, logs("GgLog", Log.ERROR).size());
    }

    @Test
    public void loggerWritesInfoAndErrorUnderOneTag() {
        Logger.logInfo("i");
        Logger.logErr("e");
        assertEquals(List.of("i"), logs("GgLog", Log.INFO));
        assertEquals(List.of("e"), logs("GgLog", Log.ERROR));
    }
}
