// Stand-in for the Cocos engine's script bridge, which is not rebuilt here: no script engine runs,
// so evalString writes the script it is handed to the Android log.
package com.cocos.lib;

import android.util.Log;

public class CocosJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.i("CocosJavascriptJavaBridge", script);
    }
}
