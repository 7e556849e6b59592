/*
 * Shows a URL in a full-screen WebView with a title bar whose back button steps through page
 * history. show packs the URL and an optional title into an Intent. onCreate reads them back,
 * inflates the layout through ResourceHelper, configures the WebView and loads the URL, then wires
 * up the title bar. Pages load without cache and without DOM storage, while JavaScript and zoom
 * are enabled.
 */
package com.u8.sdk.base.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.u8.sdk.utils.ResourceHelper;

public class U8CommonWebActivity extends Activity {

	private WebView webview;

	private String title;
	private String url;

	private void finishPage() {
		this.finish();
	}

	private void initTitle() {

		RelativeLayout titlebar = (RelativeLayout)ResourceHelper.getView(this,"R.id.uframework_common_web_titlebar");
		titlebar.setVisibility(View.VISIBLE);

		// A missing or empty title leaves whatever text the layout already defines.
		if(!TextUtils.isEmpty(title)) {
			TextView titleText =
					(TextView)ResourceHelper.getView(this, "R.id.uframework_common_web_title");

			titleText.setText(title);

		}

		LinearLayout backButton = (LinearLayout)ResourceHelper.getView(this,
				"R.id.uframework_common_web_back");

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Back moves through the WebView's history first and closes the activity only when
				// no earlier page remains.
				if(webview.canGoBack()) {
					webview.goBack();
				}else {
					finishPage();
				}
			}
		});

	}

	private void initWebView() {

		webview = (WebView)ResourceHelper.getView(this, "R.id.uframework_common_webview");

		WebSettings webSettings = webview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDefaultTextEncodingName("utf-8");
		// LOAD_NO_CACHE makes every load fetch from the network instead of reusing cached
		// responses.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setDomStorageEnabled(false);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webSettings.setLoadWithOverviewMode(true);

		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// an external browser.
		WebViewClient wvClient = new WebViewClient();
		webview.setWebViewClient(wvClient);
		webview.setWebChromeClient(new WebChromeClient());

		webview.loadUrl(url);
	}

	public static void show(Activity parent, String windowTitle, String url) {

		// Exceptions from building or starting the Intent are only printed, so the caller gets no
		// signal when the launch fails.
		try {
			Intent intent = new Intent(parent, U8CommonWebActivity.class);
			intent.putExtra("url", url);

			// The title extra is added only when non-empty; in that case onCreate reads null,
			// which initTitle treats as no title.
			if (!TextUtils.isEmpty(windowTitle)) {
				intent.putExtra("title", windowTitle);
			}

			parent.startActivity(intent);
		}catch (Exception e) {
			e.printStackTrace();
		}

	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(ResourceHelper.getIdentifier(this, "R.layout.uframework_common_webview"));

		Intent lastIntent = getIntent();
		title = lastIntent.getStringExtra("title");
		url = lastIntent.getStringExtra("url");

		Log.d("U8SDK", "u8 common web activity title:" + title +";url:" + url );

		// webview is assigned here, before initTitle installs the back listener that reads it.
		initWebView();
		initTitle();

	}



	@Override
	public void onDestroy() {
		super.onDestroy();
	}


}
