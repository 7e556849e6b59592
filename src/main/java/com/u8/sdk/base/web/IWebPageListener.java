/*
 * Called without arguments when a page starts and finishes loading.
 */
package com.u8.sdk.base.web;

public interface IWebPageListener {

    void onPageStarted();

    void onPageFinished();
}
