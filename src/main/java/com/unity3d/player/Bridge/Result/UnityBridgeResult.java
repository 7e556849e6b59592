/*
 * Base result sent from native code to Unity. Subclasses set a type constant in their constructor,
 * callers fill success, message and code, and ToUnityCall serialises the object through ToJsonStr
 * and delivers it with UnityPlayer.UnitySendMessage. The target object and method names are
 * static, so every instance, whatever its type, is delivered to the pair given to the most recent
 * constructor call. JsonExtends is the hook subclasses override to add their own keys.
 */
package com.unity3d.player.Bridge.Result;

import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 返回给unity的结果集
 */
public  class UnityBridgeResult implements IUnityBridgeResult {
    /**
     * 回给unity的消息类型
     */
    // 默认
    public final static String native_tounity_result = "native_tounity_result";

    // 回调类型
    public final static String bridge_init_result = "bridge_init_result";                       // 初始化的回调
    public final static String bridge_login_result = "bridge_login_result";                       // 登录的回调
    public final static String bridge_loginOut_result = "bridge_loginOut_result";               // 登出的回调
    public final static String bridge_exit_result = "bridge_exit_result";                       // 退出的回调
    public final static String bridge_pay_result = "bridge_pay_result";                         // 支付的回调
    public final static String bridge_switch_user_result = "bridge_switch_user_result";         // 切换账号的回调
    public final static String bridge_clipboard_result = "bridge_clipboard_result";             // 剪切板的回调

    // 内部定义
    public final static String bridge_dynamic_info_result = "bridge_dynamic_info_result";         // 动态信息的回调
    public final static String bridge_user_roles_result = "bridge_user_roles_result";           // 拉取用户角色的回调
    public final static String bridge_notice_info_result = "bridge_notice_info_result";         // 拉取公告信息的回调
    public final static String bridge_server_list_result = "bridge_server_list_result";         // 拉取最新服务器列表的回调
    public final static String bridge_anti_result = "bridge_anti_result";                       // 防沉迷回调
    /**
     * 消息类型
     */
    public String type = native_tounity_result;
    /**
     * 是否调用成功
     */
    public boolean success = false;
    /**
     * 返回的消息
     */
    public String message = "";

    /**
     * 返回的code码
     */
    public int code = -1;

    /** * 需要关联的gameObjectName */
    protected static String gameObjectName;
    /** * 需要关联的receiveFunName */
    protected static String receiveFunName;

    /***unity跳转页面类名*/
    protected UnityPlayerActivity activity;

    protected static final String TAG = UnityBridgeResult.class.getName() + "_log";


    /**
     * Although the names are passed per instance, they overwrite the shared static targets, so
     * building a result for one receiver also redirects later ToUnityCall calls on older
     * instances.
     */
    public UnityBridgeResult(UnityPlayerActivity currentActivity, String gameObjectName, String receiveFunName) {
        this.activity = currentActivity;
        UnityBridgeResult.gameObjectName = gameObjectName;
        UnityBridgeResult.receiveFunName = receiveFunName;
    }

    @Override
    public String ToJsonStr() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            // success is written as 1 or 0, so the JSON carries an integer rather than a boolean.
            jsonObject.put("success", success ? 1 : 0);
            jsonObject.put("message", message);
            jsonObject.put("code", code);   // 添加错误的code码

            // Called last, so a subclass may add keys or overwrite base ones; if a JSONException
            // is thrown, the fields put before it are still returned.
            JsonExtends(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With the default field values this yields
        // {"type":"native_tounity_result","success":0,"message":"","code":-1}.
        return jsonObject.toString();
    }

    /** * 调用unity */
    public void ToUnityCall() {
        String jsonStr = ToJsonStr();
        Log.d(TAG, "ToUnityCall:" + jsonStr);
        // Uses the static target pair, that is, the names from the most recently constructed
        // result.
        UnityPlayer.UnitySendMessage(gameObjectName, receiveFunName, jsonStr);
    }

    /** * 扩展json解析 * @param jsonObject */
    protected void JsonExtends(JSONObject jsonObject) throws JSONException  {

    }
}
