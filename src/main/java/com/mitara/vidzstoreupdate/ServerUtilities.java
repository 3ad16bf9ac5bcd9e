package com.mitara.vidzstoreupdate;

import android.app.Activity;

import com.mitara.common.MainAsynListener;
import com.mitara.common.MainAsyncTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import push.PushRegistrar;

/**
 * Registers this device with the site. RegID is the id that the push-message service issues for
 * CommonUtilities.SENDER_ID; CommonUtilities.SERVER_URL carries it with the device's facts.
 */
public final class ServerUtilities {
	public static String RegID = PushRegistrar.register(CommonUtilities.SENDER_ID);

	private ServerUtilities() {
	}

	/** Sends SERVER_URL with the user's name and e-mail, and reports how it went through displayMessage. */
	static void register(final Activity activity, String name, String email) {
		CommonUtilities.displayMessage(activity, "Registering device with the server");
		String url;
		try {
			url = CommonUtilities.SERVER_URL + "&name=" + URLEncoder.encode(name, "UTF-8")
					+ "&email=" + URLEncoder.encode(email, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		new MainAsyncTask(activity, url, 100, new MainAsynListener<String>() {
			@Override
			public void onPostSuccess(String result, int postId, boolean post) {
				CommonUtilities.displayMessage(activity, "Your device is registered with the server");
			}

			@Override
			public void onPostError(int code, int postId) {
				CommonUtilities.displayMessage(activity, "Could not register with the server (error " + code + ")");
			}
		}, null, true).execute();
	}
}
