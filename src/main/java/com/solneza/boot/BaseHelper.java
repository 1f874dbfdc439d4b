/*
 * Keeps one GgActivity and its class loader in static fields so helper subclasses can log and load
 * classes by name through that loader. Before initHelper succeeds, the loader is null and
 * Class.forName falls back to the bootstrap loader.
 */
package com.solneza.boot;

abstract class BaseHelper {

    static GgActivity ggActivity;
    private static ClassLoader ggClassLoader;


    public static void initHelper(GgActivity ggActivity) {

        // A null activity is logged and ignored, leaving any earlier activity and loader in place.
        if (ggActivity == null) {
            Logger.logErr("GgActivity can't be null !!!");
            return;
        }

        BaseHelper.ggActivity = ggActivity;
        ggClassLoader = ggActivity.getClass().getClassLoader();
    }

    protected static void log(String msg) {
        Logger.logInfo(msg);
    }

    protected static Class<?> getClass(String className) {
        Class<?> clazz = null;
        try {
            // Passing false loads the class without running its static initializers; a missing
            // class is logged and null is returned.
            clazz = Class.forName(className, false, ggClassLoader);
        } catch (ClassNotFoundException e) {
            Logger.logErr("getClass " + e);
        }
        return clazz;
    }

    protected static ClassLoader getClassLoader() {
        return ggClassLoader;
    }

}
