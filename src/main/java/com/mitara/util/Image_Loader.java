package com.mitara.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows a url's image in an ImageView: the stub image at once, then the image, fetched off the UI
 * thread and set on it. Each fetched image is kept in the app's cache folder, so a url is fetched
 * once; one that can't be fetched leaves the stub.
 */
public class Image_Loader {
	// One thread for all loaders, so two views of one url never fetch it twice.
	private static final ExecutorService fetcher = Executors.newSingleThreadExecutor();
	private final File cacheDir;
	private final Handler uiHandler = new Handler(Looper.getMainLooper());

	public Image_Loader(Context context) {
		cacheDir = new File(context.getCacheDir(), "images");
		cacheDir.mkdirs();
	}

	/** The last argument is not used here. */
	public void DisplayImage(final String url, int stubId, final ImageView imageView, boolean unused) {
		imageView.setImageResource(stubId);
		fetcher.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = load(url);
				if (bitmap != null) {
					uiHandler.post(new Runnable() {
						@Override
						public void run() {
							imageView.setImageBitmap(bitmap);
						}
					});
				}
			}
		});
	}

	private Bitmap load(String url) {
		File file = new File(cacheDir, Integer.toHexString(url.hashCode()));
		if (!file.exists()) {
			File part = new File(cacheDir, file.getName() + ".part");
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
					return null;
				}
				InputStream in = connection.getInputStream();
				OutputStream out = new FileOutputStream(part);
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0;) {
					out.write(buffer, 0, n);
				}
				out.close();
				in.close();
				if (!part.renameTo(file)) {
					return null;
				}
			} catch (IOException e) {
				part.delete();
				return null;
			}
		}
		return BitmapFactory.decodeFile(file.getPath());
	}
}
