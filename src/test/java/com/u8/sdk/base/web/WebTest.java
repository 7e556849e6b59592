/*
 * Tests the web page activity and the shared WebView helper under Robolectric. show launches the
 * game, asks U8CommonWebActivity.show to start the page, then builds the started intent into a
 * live activity, so each test sees the page as the launch creates it. The helper test checks that
 * one WebView is reused and loaded with the first protocol URL. It also checks that the view
 * shrinks from full height to wrap content once its page finishes.
 */
package com.u8.sdk.base.web;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.u8.sdk.U8SDK;
import com.unity3d.player.R;
import com.unity3d.player.TestGame;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    private static U8CommonWebActivity show(String title, String url) throws Exception {
        UnityPlayerActivity game = TestGame.launch();
        U8CommonWebActivity.show(game, title, url);
        // show only starts an intent, which Robolectric records instead of launching, so the test
        // builds that activity itself.
        Intent intent = shadowOf(game).getNextStartedActivity();
        return Robolectric.buildActivity(U8CommonWebActivity.class, intent).setup().get();
    }

    @Test
    public void showOpensThePageUnderItsTitle() throws Exception {
        U8CommonWebActivity page = show("Notice", "https://example.org/notice");

        assertEquals("Notice", ((TextView) page.findViewById(R.id.uframework_common_web_title)).getText().toString());
        WebView webView = page.findViewById(R.id.uframework_common_webview);
        assertEquals("https://example.org/notice", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void withoutATitleTheLayoutsTextStays() throws Exception {
        U8CommonWebActivity page = show("", "https://example.org/notice");

        // An empty title leaves the title view with the layout's default string.
        assertEquals(page.getString(R.string.uframework_common_web_title),
                ((TextView) page.findViewById(R.id.uframework_common_web_title)).getText().toString());
    }

    @Test
    public void backWalksHistoryThenCloses() throws Exception {
        U8CommonWebActivity page = show("Notice", "https://example.org/notice");
        ShadowWebView webView = shadowOf((WebView) page.findViewById(R.id.uframework_common_webview));

        // With history available, back goes one page back and the activity stays open.
        webView.setCanGoBack(true);
        page.findViewById(R.id.uframework_common_web_back).performClick();
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(page.isFinishing());

        webView.setCanGoBack(false);
        page.findViewById(R.id.uframework_common_web_back).performClick();
        // The count is still one goBack: with no history the click closes the page instead.
        assertEquals(1, webView.getGoBackInvocations());
        assertTrue(page.isFinishing());
    }

    @Test
    public void helperGivesOneWebViewOnTheFirstProtocolUrl() throws Exception {
        UnityPlayerActivity game = TestGame.launch();

        WebView webView = WebViewHelper.getInstance().getWebView(game);

        // A second call with the same activity returns the same instance.
        assertSame(webView, WebViewHelper.getInstance().getWebView(game));
        String protocolUrls = U8SDK.getInstance().getConfig("U8_PROTOCOL_URL");
        // The config value must contain a comma, or substring gets -1 and throws; the text before
        // that comma is the URL expected to load.
        assertEquals(protocolUrls.substring(0, protocolUrls.indexOf(',')), shadowOf(webView).getLastLoadedUrl());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, webView.getLayoutParams().height);
        // Robolectric loads nothing, so the test fires onPageFinished itself to trigger the
        // resize.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, webView.getLayoutParams().height);
    }
}
