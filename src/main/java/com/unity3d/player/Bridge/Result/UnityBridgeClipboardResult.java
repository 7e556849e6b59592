/*
 * Copies a string to the system clipboard and reports the outcome to Unity. The constructor tags
 * the result with the clipboard type. Clipboard sets success and message, then calls the inherited
 * ToUnityCall, which serialises those fields.
 */
package com.unity3d.player.Bridge.Result;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

/**
 * @describe 剪切板的返回类
 */

public class UnityBridgeClipboardResult extends UnityBridgeResult {

    public UnityBridgeClipboardResult(UnityPlayerActivity currentActivity, String gameObjectName, String receiveFunName) {
        super(currentActivity, gameObjectName, receiveFunName);

        type = bridge_clipboard_result;
    }

    /** *  拷贝文本
     * @param text  要拷贝的文本 */
    public void Clipboard(final  String text) {
        try {
            // The clipboard service is used on the UI thread, so the success report is also sent
            // from there, after the copy returns.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("playerId", text));
                    Log.d(TAG, "copy clipboard text is:" + text);

                    success = true;
                    ToUnityCall();
                }
            });

        } catch (Exception e) {
            // If scheduling the task throws, the exception text becomes the message and a failure
            // result is sent instead.
            e.printStackTrace();
            success = false;
            message = e.getMessage();
            ToUnityCall();
        }
    }
}
