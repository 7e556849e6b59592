/*
 * Sends one HTTP POST with an optional body and returns the response text, retrying attempts that
 * throw. execute wraps doExecute, which opens the connection, writes the entity and reads the body
 * only on status 200. Any exception there is rethrown to execute, which sleeps 100 ms and calls
 * itself again. retryNum is stored on the instance and is only ever incremented, so the retry
 * budget is shared by every call made on one object.
 */
package com.u8.sdk.base.http.methods;

import com.u8.sdk.base.http.entity.IHttpEntity;
import com.u8.sdk.base.http.entity.UrlEncodedFormEntity;
import com.u8.sdk.base.http.utils.HttpUtils;
import com.u8.sdk.log.Log;
import com.u8.sdk.utils.ResourceHelper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpPost {

	private String url;
	private IHttpEntity entity;
	private final String TAG = "U8SDK";


	/**
	 * Counts retries made so far; with the limit of 2, one call makes at most three attempts
	 * before returning null.
	 */
	private volatile int retryNum = 0;


	public HttpPost(String url, Map<String, String> params) {

		this.url = url;

		if(params != null){

			try {
				// If the form entity cannot be built, entity stays null and the request is sent
				// with no body under the form content type.
				this.entity = new UrlEncodedFormEntity(params);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	public HttpPost(String url) {
		this.url = url;
		this.entity = null;
	}

	public HttpPost(String url, IHttpEntity entity) {
		super();
		this.url = url;
		this.entity = entity;
	}

	private String doExecute() throws Exception {

		String result = null;
		HttpURLConnection connection = null;

		try {

			/**
			 * https请求
			 */
			if(url.startsWith("https")) {
				HttpUtils.appendDefaultSSLConfig();
			}

			URL connUrl = new URL(url);
			connection = (HttpURLConnection)connUrl.openConnection();
			connection.setDoInput(true);
			connection.setDoOutput(true);
			connection.setUseCaches(false);

			connection.setRequestMethod("POST");

			connection.setConnectTimeout(10 * 1000);
			connection.setReadTimeout(10 * 1000);

			String contentTypeKey = "Content-Type";
			// Without an entity the header still declares form encoding; otherwise the entity
			// supplies its own type.
			String contentTypeValue = entity == null ? "application/x-www-form-urlencoded" : entity.getContentType();
			connection.setRequestProperty(contentTypeKey, contentTypeValue);

			String currLanguage = ResourceHelper.getCurrLanguage();
			connection.setRequestProperty("Accept-Language", currLanguage);

			Log.d(TAG, "post url:" + url +";curr language:" + currLanguage);

			if (entity != null) {

				Log.d(TAG, "post params:" + entity.toString());
				OutputStream os = connection.getOutputStream();
				entity.writeTo(os);

			}

			InputStream is = connection.getInputStream();
			int responseCode = connection.getResponseCode();

			// A non-200 code leaves result null, so execute returns null without retrying, since
			// only exceptions trigger a retry.
			if (responseCode == 200) {
				result = HttpUtils.parseHttpResponse(is);
			} else {
				Log.e(TAG, "post connection failed. code:" + responseCode + ";url:" + url);
			}


		} catch (Exception e) {
			e.printStackTrace();
			// Wrapping keeps the original exception as the cause, and the finally block still
			// disconnects the connection.
			throw new Exception(e);
		} finally {
			if(connection != null) {
				connection.disconnect();
			}
		}

		Log.d(TAG, "http post result:" + result);
		return result;

	}

	public String execute() {

		try {

			return doExecute();

		} catch (Exception e) {

			e.printStackTrace();

			Log.d(TAG, "http post failed with exception:" + e.getMessage());

			/**
			 * 重试逻辑
             */
			if(retryNum < 2) {
				Log.d(TAG, "http post now to retry. retryNum:" + retryNum + ";max:" + 2);
				retryNum++;
				try {
					Thread.sleep(100);
				}catch (InterruptedException ie) {
					ie.printStackTrace();
				}
				return execute();
			}else {
				return null;
			}
		}
	}
	
}
