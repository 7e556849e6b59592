/*
 * Static entry points for the game. Each method forwards to the UnityBridgeManager singleton or to
 * AppUtils and returns its result. The receiver keeps its own activity reference from SetActive
 * and passes it on in SetUnityName. SetActive must therefore be called first, or the manager is
 * configured with a null activity.
 */
package com.unity3d.player.Bridge;

import com.unity3d.player.Components.AppUtils;
import com.unity3d.player.UnityPlayerActivity;

public class UnityBridgeReceiver {
    /**
     * Set only by SetActive. GetPackageName uses it, and SetUnityName hands it to the manager.
     */
    static UnityPlayerActivity activity;
    static String gameObjectName;
    static String receiveFunName;

    public static void CallSdkSpecialFun(String valueJson, String callBackName) {
        UnityBridgeManager.getInstance().CallSdkSpecialFun(valueJson, callBackName);
    }

    public static void Exit() {
        UnityBridgeManager.getInstance().Exit();
    }

    public static String GetChannel() {
        return UnityBridgeManager.getInstance().GetChannel();
    }

    public static String GetDeviceID() {
        return UnityBridgeManager.getInstance().GetDeviceID();
    }

    /**
     * Returns the same AppUtils.getModelName() value as GetDeviceName.
     */
    public static String GetDeviceModel() {
        return AppUtils.getModelName();
    }

    public static String GetDeviceName() {
        return AppUtils.getModelName();
    }

    public static String GetDynamicMsg() {
        return UnityBridgeManager.getInstance().GetDynamicMsg();
    }

    /**
     * Returns either the side notch size or the status-bar estimate, depending on whether the
     * manager's posted measurement has run yet. SetUnityName must have been called first.
     */
    public static int GetNotchSize() { return UnityBridgeManager.getInstance().GetNotchSize(); }

    public static void GetNoticeInfo() {
        UnityBridgeManager.getInstance().GetNoticeInfo();
    }

    public static String GetPackageName() {
        return AppUtils.getPackageName(activity);
    }

    public static void GetServersInfo(int currPage, int pageSize) {
        UnityBridgeManager.getInstance().GetServersInfo(currPage, pageSize);
    }

    public static String GetSubChannel() {
        return UnityBridgeManager.getInstance().GetSubChannel();
    }

    public static void GetUserRolesInfo() {
        UnityBridgeManager.getInstance().GetUserRolesInfo();
    }

    public static void HideSplash() { UnityBridgeManager.getInstance().HideSplash(); }

    public static void Init() {
        UnityBridgeManager.getInstance().Init();
    }

    public static void Login() {
        UnityBridgeManager.getInstance().Login();
    }

    public static void LoginOut() {
        UnityBridgeManager.getInstance().LoginOut();
    }

    public static void OpenUrl(String url) {
        UnityBridgeManager.getInstance().OpenUrl(url);
    }

    public static void Pay(String order) {
        UnityBridgeManager.getInstance().Pay(order);
    }

    public static boolean QueryAnti() {
        return UnityBridgeManager.getInstance().QueryAnti();
    }

    public static boolean RegisterAnti() {
        return UnityBridgeManager.getInstance().RegisterAnti();
    }

    public static void ReportEvent(String value) {
        UnityBridgeManager.getInstance().ReportEvent(value);
    }

    public static void RestartApplication() {
        UnityBridgeManager.getInstance().RestartApplication();
    }

    /**
     * Must be called before SetUnityName, which reads this field.
     */
    public static void SetActive(UnityPlayerActivity value) {
        activity = value;
    }

    public static void SetClipboard(String text) {
        UnityBridgeManager.getInstance().SetClipboard(text);
    }

    public static void SetUnityName(String gameObject, String funName) {
        // These values are kept here too, but the receiver does not read them again. The manager's
        // copies, set below, are what the callbacks use.
        gameObjectName = gameObject;
        receiveFunName = funName;

        // Each call also restarts notch measurement, because the manager builds a new NotchData.
        UnityBridgeManager.getInstance().SetUnityName(activity, gameObject, funName);
    }

    public static void SwitchUser() {
        UnityBridgeManager.getInstance().SwitchUser();
    }
}
