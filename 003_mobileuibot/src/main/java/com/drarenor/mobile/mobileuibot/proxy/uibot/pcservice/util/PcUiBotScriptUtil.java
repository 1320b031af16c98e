/*
 * Evaluates JavaScript through one ScriptEngine that is looked up by the name js once, in a static
 * initializer, and shared by every call. Each evalJs call builds its own SimpleScriptContext with
 * fresh engine-scope bindings filled from params, so variables from one script are not kept for
 * the next. The result or the caught exception goes to an optional ScriptExecuteResultHandler, and
 * exceptions are logged and not rethrown.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.util;

import cn.hutool.script.ScriptUtil;

import java.util.Map;

import javax.script.Bindings;
import javax.script.ScriptContext;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.SimpleScriptContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PcUiBotScriptUtil  {


    private static final Logger LOGGER = LoggerFactory.getLogger(ScriptUtil.class);

    private static ScriptEngine jsEngine = null;
    /**
     * 初始化js引擎
     */
    static {
        final ScriptEngineManager manager = new ScriptEngineManager();
        jsEngine = manager.getEngineByName("js");
    }

    public static void evalJs(String script, Map<String, Object> params, PcUiBotScriptUtil.ScriptExecuteResultHandler  handler) {


        ScriptContext ctx = new SimpleScriptContext();
        final Bindings bindings = jsEngine.createBindings();
        // Each key in params becomes a variable that the script can read by that name.
        bindings.putAll(params);
        ctx.setBindings(bindings, ScriptContext.ENGINE_SCOPE);

        long startTime = System.currentTimeMillis();
        try {
            // Script errors and runtime exceptions alike land in the catch below, and the elapsed
            // milliseconds are logged in both cases.
            Object result = jsEngine.eval(script, ctx);
            LOGGER.debug("执行JS脚本情况：执行成功，脚本：{}，耗时：{}", script, System.currentTimeMillis() - startTime);

            if (null != handler) {
                handler.success(jsEngine, result);
            }
        } catch (Exception ex) {
            LOGGER.error("执行JS脚本情况：执行失败，脚本：{}，耗时：{}，异常：{}", script, System.currentTimeMillis() - startTime, ex.getMessage());
            if (null != handler) {
                handler.fail(jsEngine, ex);
            }
        }

    }



    public interface ScriptExecuteResultHandler {

        public void success(ScriptEngine scriptEngine, Object evalResult);

        /**
         * The default does nothing, so a handler only needs to implement success; evalJs has
         * already logged the failure.
         */
        public default void fail(ScriptEngine scriptEngine,Exception e){

        }
    }

}
