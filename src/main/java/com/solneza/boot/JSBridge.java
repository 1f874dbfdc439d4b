/*
 * Turns a JavaScript function name and Java arguments into a call string and evaluates it in the
 * Cocos JavaScript engine on the game thread. JavaCallJSFuncEx builds the string inside the task
 * it posts. sendMessage builds the string on the calling thread, then posts an evalStringThread
 * that only evaluates it.
 */
package com.solneza.boot;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

import java.util.Arrays;

public class JSBridge {
    public static void JavaCallJSFuncEx(String jsFunc, Object ...params) {
        // A null or empty name returns at once, before anything is logged or posted.
        if (jsFunc == null || jsFunc.isEmpty()) return;
        Logger.logInfo(" JavaCallJSFuncEx :" + jsFunc);
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                // Booleans and numbers are written as literals, and any other value is written as
                // its toString wrapped in backticks, which JS reads as a template literal; for
                // example ("onPay", true, 3, "ok") gives onPay(true,3,`ok`);.
                String sb = jsFunc + "(" +
                        Arrays.stream(params).
                                reduce(new StringBuilder(),
                                        (acc, cur) -> {
                                            // The builder is empty only before the first argument,
                                            // so commas land between arguments only; the
                                            // StringBuilder::append combiner joins partial
                                            // builders if the stream runs in parallel.
                                            if (acc.length() > 0) acc.append(",");
                                            if(cur instanceof Boolean){
                                                acc.append(((Boolean) cur) ? "true" : "false");
                                            }else if(cur instanceof Number){
                                                acc.append(cur);
                                            }else{
                                                acc.append("`");
                                                acc.append(cur.toString());
                                                acc.append("`");

                                            }
                                            return acc;
                                        }, StringBuilder::append) + ");";
                Logger.logInfo("JSBridge#JavaCallJSFunc 函数组合 调用 :"+jsFunc);
                CocosJavascriptJavaBridge.evalString(sb);
            }
        });
    }

    private static void sendMessage(String jsFunc, Object ...params) {
        try {
            String sb = jsFunc + "(" +
                    Arrays.stream(params).
                            reduce(new StringBuilder(),
                                    (acc, cur) -> {
                                        // separate arguments, but no comma before the first one
                                        if (acc.length() > 0) {
                                            acc.append(",");
                                        }
                                        if(cur instanceof Boolean){
                                            acc.append(((Boolean) cur) ? "true" : "false");
                                        }else if(cur instanceof Number){
                                            acc.append(cur);
                                        }else{
                                            acc.append("`");
                                            acc.append(cur.toString());
                                            acc.append("`");

                                        }
                                        return acc;
                                    }, StringBuilder::append);
            // Because the string is built on the calling thread, an exception while formatting is
            // caught and logged here instead of inside the game-thread task.
            sb += ");";
            Logger.logInfo("JSBridge#JavaCallJSFunc 函数组合 调用 :"+sb);
            CocosHelper.runOnGameThread(new evalStringThread(sb));

        } catch (Exception e) {
            Logger.logErr("JSBridge#JavaCallJSFunc: error ");
        }
    }

    /**
     * Extends Thread but is only handed to runOnGameThread as a Runnable and never started, so run
     * executes on the game thread.
     */
    private static final class evalStringThread extends Thread {
        private final String Js;

        public evalStringThread(String str){
            Js = str;
        }

        @Override
        public void run() {
            // Evaluation errors are logged and swallowed, so they do not escape the game-thread
            // task.
            try {
                CocosJavascriptJavaBridge.evalString(Js);
            } catch (Exception exception) {
                Logger.logErr("JSBridge#evalStringThread:  run: evalStringThread Error");
            }
        }
    }
}
