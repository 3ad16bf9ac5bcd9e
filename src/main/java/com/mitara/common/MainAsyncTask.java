package com.mitara.common;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Fetches a url off the UI thread and hands the reply to the listener on the activity's UI thread:
 * its body to onPostSuccess, with postId and post as given, or, when the request fails, the HTTP
 * status (-1 when no answer came) to onPostError. A json body, when given, is posted; otherwise the
 * url is fetched with GET.
 */
public class MainAsyncTask {
	private final Activity activity;
	private final String url;
	private final int postId;
	private final MainAsynListener<String> listener;
	private final JSONObject json;
	private final boolean post;

	public MainAsyncTask(Activity activity, String url, int postId, MainAsynListener<String> listener,
			JSONObject json, boolean post) {
		this.activity = activity;
		this.url = url;
		this.postId = postId;
		this.listener = listener;
		this.json = json;
		this.post = post;
	}

	public void execute() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				int status = -1;
				String body = null;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setConnectTimeout(15000);
					connection.setReadTimeout(15000);
					if (json != null) {
						connection.setDoOutput(true);
						connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
						OutputStream out = connection.getOutputStream();
						out.write(json.toString().getBytes("UTF-8"));
						out.close();
					}
					status = connection.getResponseCode();
					if (status / 100 == 2) {
						body = read(connection.getInputStream());
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				final int code = status;
				final String result = body;
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (result == null) {
							listener.onPostError(code, postId);
						} else {
							listener.onPostSuccess(result, postId, post);
						}
					}
				});
			}
		}).start();
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		in.close();
		return bytes.toString("UTF-8");
	}
}
