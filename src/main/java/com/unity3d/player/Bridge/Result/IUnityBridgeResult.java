/*
 * Lets a result render itself as the JSON string sent to Unity.
 */
package com.unity3d.player.Bridge.Result;

public interface IUnityBridgeResult {
    /** * 获取json str */
    public String ToJsonStr();
}
