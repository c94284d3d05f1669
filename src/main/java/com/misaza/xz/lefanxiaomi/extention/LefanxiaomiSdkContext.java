/*
 * Supplies the ActionScript-callable functions for this extension. It starts from the shared map
 * from JunyouExtHelp and adds the init, login, pay and system-info functions under their
 * FUNCTION_NAME keys. dispose releases nothing.
 */
package com.misaza.xz.lefanxiaomi.extention;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.junyou.extention.JunyouExtHelp;

import java.util.Map;

public class LefanxiaomiSdkContext extends FREContext{

    private static final String CTX_NAME = "LEFANXIAOMISDK_CONTEXT";

    private String tag;

    public LefanxiaomiSdkContext(String extentionName) {
        // Created by the extension, tag becomes LEFANXIAOMISDK_EXTENTION.LEFANXIAOMISDK_CONTEXT,
        // which getId returns.
        this.tag = extentionName + "." + CTX_NAME;

    }

    @Override
    public void dispose() {
    }

    @Override
    public Map<String, FREFunction> getFunctions() {

        // Map.put below replaces any shared entry that uses the same function name.
        Map<String, FREFunction> functionMap = JunyouExtHelp.getJunyouFunctions();

        functionMap.put(LefanxiaomiInitFunction.FUNCTION_NAME, new LefanxiaomiInitFunction());//sdk初始化
        functionMap.put(LefanxiaomiLoginFunction.FUNCTION_NAME, new LefanxiaomiLoginFunction());//sdk登录
        functionMap.put(LefanxiaomiPayFunction.FUNCTION_NAME, new LefanxiaomiPayFunction());//payment
        functionMap.put(LefanxiaomiGetSystemInfoFunction.FUNCTION_NAME, new LefanxiaomiGetSystemInfoFunction());//getsysteminfo

        return functionMap;

    }

    public String getId() {
        return this.tag;
    }
}
