package com.u8.sdk.base.api;

/**
 * The result of one API call, on the main thread.
 */
public interface IApiListener<T> {

    void onSuccess(T data);

    void onFailed(int errorCode, String error);
}
