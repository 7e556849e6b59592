/*
 * Connects game-side calls to the channel SDK layer. Request methods forward to the ChannelManager
 * singleton, and the matching CallBack methods turn results into UnityBridgeResult messages sent
 * back to the game. Those messages are addressed using the activity, game object name and function
 * name held in static fields set by SetUnityName. SetUnityName therefore has to run before any
 * callback, GetNotchSize or OpenUrl. Pay and ReportEvent parse their JSON into data objects before
 * handing them on.
 */
package com.unity3d.player.Bridge;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.unity3d.player.Bridge.Result.UnityBridgeClipboardResult;
import com.unity3d.player.Bridge.Result.UnityBridgeInitResult;
import com.unity3d.player.Bridge.Result.UnityBridgeResult;
import com.unity3d.player.Channel.ChannelManager;
import com.unity3d.player.Components.SplashScreenUtils;
import com.unity3d.player.Product.ProductOrderData;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

public class UnityBridgeManager {
    /**
     * These fields are static, so the values set by SetUnityName are shared by every caller.
     */
    public static UnityPlayerActivity currentActivity;
    public static String gameObjectName;
    public static String receiveFunName;

    /**
     * Created only in SetUnityName; GetNotchSize dereferences it without a null check.
     */
    public static NotchData notchData;

    static UnityBridgeManager instance;
    /**
     * Built from the runtime class name, so a subclass logs under its own tag.
     */
    protected final String TAG = getClass().getName() + "_log";

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static UnityBridgeManager getInstance() {
        if (instance == null) {
            instance = new UnityBridgeManager();
        }
        return instance;
    }

    public void AntiBack(boolean state) {
        this.NormalCallBack(UnityBridgeResult.bridge_anti_result, state, "", 0);
    }

    public void CallSdkSpecialFun(String valueJson, String callBackName) {
        ChannelManager.getInstance().CallSdkSpecialFun(valueJson, callBackName);
    }

    public void DynamicInfoBack(boolean state, String msg) {
        this.NormalCallBack(UnityBridgeResult.bridge_dynamic_info_result, state, msg, 0);
    }

    public void Exit() {
        ChannelManager.getInstance().ExitSdk();
    }

    public void ExitCallBack() {
        this.NormalCallBack(UnityBridgeResult.bridge_exit_result, true, "", 0);
    }

    /**
     * Reads the channelId string resource. It returns "0" if the lookup throws, for example while
     * currentActivity is still null.
     */
    public String GetChannel() {
        String channelId = "0";

        try {
            channelId = currentActivity.getResources().getString(R.string.channelId);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        return channelId;
    }

    public String GetDeviceID() {
        return ChannelManager.getInstance().GetDeviceID();
    }

    public String GetDynamicMsg() {
        return ChannelManager.getInstance().GetDynamicMsg();
    }

    public int GetNotchSize() {
        return notchData.getNotchSize();
    }

    public void GetNoticeInfo() {
        ChannelManager.getInstance().GetNoticeInfo();
    }

    public void GetServersInfo(int currPage, int pageSize) {
        ChannelManager.getInstance().GetServersInfo(currPage, pageSize);
    }

    public String GetSubChannel() {
        return ChannelManager.getInstance().GetSubChannel();
    }

    public void GetUserRolesInfo() {
        ChannelManager.getInstance().GetUserRolesInfo();
    }

    public void HideSplash() {
        SplashScreenUtils.hide();
    }

    public void Init() {
        ChannelManager.getInstance().Init();
    }

    /**
     * Uses UnityBridgeInitResult rather than NormalCallBack, so the init reply gets no type or
     * code from this method.
     */
    public void InitCallBack(boolean state, String msg) {
        UnityBridgeInitResult result = new UnityBridgeInitResult(currentActivity, gameObjectName, receiveFunName);
        result.success = state;
        result.message = msg;
        result.ToUnityCall();
    }

    public void Login() {
        ChannelManager.getInstance().Login();
    }

    public void LoginCallBack(boolean state, String msg) {
        this.NormalCallBack(UnityBridgeResult.bridge_login_result, state, msg, 0);
    }

    public void LoginOut() {
        ChannelManager.getInstance().LoginOut();
    }

    public void LoginOutCallBack() {
        this.NormalCallBack(UnityBridgeResult.bridge_loginOut_result, true, "", 0);
    }

    /**
     * Shared path for the other callbacks. Each call builds a fresh result addressed to the
     * current static target, sets the given type constant, success flag, message and code, then
     * sends it with ToUnityCall. Callers without a code pass 0.
     */
    public void NormalCallBack(String type, boolean state, String msg, int code) {
        UnityBridgeResult result = new UnityBridgeResult(currentActivity, gameObjectName, receiveFunName);
        result.type = type;
        result.success = state;
        result.message = msg;
        result.code = code;
        result.ToUnityCall();
    }

    public void NoticeInfoBack(boolean success, String msg) {
        this.NormalCallBack(UnityBridgeResult.bridge_notice_info_result, success, msg, 0);
    }

    /**
     * Opens the URL with an ACTION_VIEW intent. Any failure, such as no app able to handle it, is
     * only logged and nothing is reported back to the game.
     */
    public void OpenUrl(String url) {
        try {
            Log.d(TAG, "OpenUrl: " + url);

            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            currentActivity.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * A malformed order never reaches the channel. It is answered at once with a failed pay
     * callback carrying "Pay Order Format Error" and code -1.
     */
    public void Pay(String orderJson) {
        ProductOrderData order = new ProductOrderData();
        boolean isJson = order.SetJson(orderJson);
        if (!isJson) {
            this.PayCallBack(false, "Pay Order Format Error", -1);
            return;
        }
        ChannelManager.getInstance().Pay(order);
    }

    public void PayCallBack(boolean state, String msg, int code) {
        this.NormalCallBack(UnityBridgeResult.bridge_pay_result, state, msg, code);
    }

    public boolean QueryAnti() {
        return ChannelManager.getInstance().QueryAnti();
    }

    public boolean RegisterAnti() {
        return ChannelManager.getInstance().RegisterAnti();
    }

    /**
     * Unlike Pay, a parse failure here is dropped with no callback; ReportEventData only logs the
     * error.
     */
    public void ReportEvent(String valueJson) {
        ReportEventData event = new ReportEventData();
        boolean isJson = event.SetJson(valueJson);
        if (!isJson) {
            return;
        }

        ChannelManager.getInstance().Report(event);
    }

    public void RestartApplication() {
        ChannelManager.getInstance().RestartApplication();
    }

    public void ServersInfoBack(boolean state, String msg) {
        this.NormalCallBack(UnityBridgeResult.bridge_server_list_result, state, msg, 0);
    }

    public void SetClipboard(String text) {
        UnityBridgeClipboardResult result = new UnityBridgeClipboardResult(currentActivity, gameObjectName, receiveFunName);
        result.Clipboard(text);
    }

    public void SetUnityName(UnityPlayerActivity activity, String gameObject, String funName) {
        currentActivity = activity;
        gameObjectName = gameObject;
        receiveFunName = funName;

        // Creating NotchData here starts the notch measurement, so a notch size exists only after
        // this call.
        notchData = new NotchData(currentActivity);
    }

    public void SwitchUser() {
        ChannelManager.getInstance().SwitchUser();
    }

    public void SwitchUserCallBack(boolean state, String msg) {
        this.NormalCallBack(UnityBridgeResult.bridge_switch_user_result, state, msg, 0);
    }

    public void UserRolesInfoBack(boolean state, String msg) {
        this.NormalCallBack(UnityBridgeResult.bridge_user_roles_result, state, msg, 0);
    }
}
