/*
 * Stand-in for the site that the app calls (videos.example, videosite.example, streamhub.example,
 * media-app.example and media-host.example; none of them is real). A small HTTP server on
 * 127.0.0.1 that the app reaches as its HTTP proxy (the JVM's http.proxyHost and http.proxyPort),
 * so the hosts in the app's urls stay as written. It answers each android/*.php request from the
 * videos in videos.json, and serves their thumbnails and the category icons as small PNG images.
 * Votes, registrations and devices change its state while it runs.
 */
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SiteServer implements HttpHandler {
	private final HttpServer server;
	private final JSONObject data;
	private final List<JSONObject> videos = new ArrayList<JSONObject>();
	private final Set<String> votes = new HashSet<String>();
	private final Set<String> emails = new HashSet<String>();
	/** Pages whose replies wait until they are released; the requests behind them wait too. */
	private final Set<String> held = new HashSet<String>();
	/** Each android_address.php request's parameters, in order. */
	public final List<Map<String, String>> devices = Collections.synchronizedList(new ArrayList<Map<String, String>>());
	/** Each url asked for, in order. */
	public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

	/** Starts a server with the data of videos.json, and points this JVM's HTTP proxy at it. */
	public static SiteServer start() throws IOException, JSONException {
		SiteServer site = new SiteServer();
		System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
		System.setProperty("http.proxyPort", String.valueOf(site.server.getAddress().getPort()));
		site.server.start();
		return site;
	}

	private SiteServer() throws IOException, JSONException {
		InputStream in = SiteServer.class.getResourceAsStream("videos.json");
		data = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
		in.close();
		JSONArray all = data.getJSONArray("videos");
		for (int i = 0; i < all.length(); i++) {
			videos.add(all.getJSONObject(i));
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this);
	}

	public void stop() {
		synchronized (this) {
			held.clear();
			notifyAll();
		}
		server.stop(0);
	}

	/** Keeps back the replies to a page (main_post.php, say) until release(page). */
	public synchronized void hold(String page) {
		held.add(page);
	}

	/** Sends the replies held back for a page. */
	public synchronized void release(String page) {
		held.remove(page);
		notifyAll();
	}

	@Override
	public synchronized void handle(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		requests.add(uri.toString());
		String path = uri.getPath();
		while (held.contains(path.substring(path.lastIndexOf('/') + 1))) {
			try {
				wait();
			} catch (InterruptedException e) {
				throw new IOException(e);
			}
		}
		byte[] body = null;
		String type = "application/json";
		try {
			if (path.startsWith("/android/")) {
				JSONObject reply = answer(path.substring("/android/".length()), query(uri.getRawQuery()));
				body = reply == null ? null : reply.toString().getBytes("UTF-8");
			} else if (isImage(uri.getHost(), path.substring(1))) {
				body = image(path);
				type = "image/png";
			}
		} catch (JSONException e) {
			throw new IOException(e);
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		if (body == null) {
			exchange.sendResponseHeaders(404, -1);
		} else {
			exchange.sendResponseHeaders(200, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		}
		exchange.close();
	}

	private JSONObject answer(String page, Map<String, String> q) throws JSONException {
		JSONObject reply = new JSONObject();
		if (page.equals("main_post.php")) {
			return reply.put("rows_main", new JSONArray().put(video(data.getString("featured"))));
		} else if (page.equals("recent_post.php")) {
			return reply.put("resent_video", sorted("id"));
		} else if (page.equals("popular_post.php")) {
			return reply.put("popular_video", sorted("view"));
		} else if (page.equals("funny_post.php")) {
			return reply.put("funny_video", where("category", "Funny Video", null));
		} else if (page.equals("select_category.php")) {
			return reply.put("get_category", where("category", q.get("category"), null));
		} else if (page.equals("related_post.php")) {
			JSONObject video = video(q.get("post_id"));
			JSONArray related = video == null ? new JSONArray() : where("category", video.getString("category"), video);
			return reply.put("related_videos", related);
		} else if (page.equals("member_video.php")) {
			return reply.put("rows_member", where("uid", q.get("user_id"), null));
		} else if (page.equals("display_category.php")) {
			return reply.put("country_list", data.getJSONArray("categories"));
		} else if (page.equals("search_post.php")) {
			return reply.put("search_video", search(String.valueOf(q.get("search")).toLowerCase()));
		} else if (page.equals("like_post.php") || page.equals("dislike_post.php")) {
			return reply.put("count_like", new JSONArray().put(vote(q, page.startsWith("like") ? "pLike" : "pDislike")));
		} else if (page.equals("alert_url.php")) {
			return reply.put("popup", new JSONArray().put(data.getJSONObject("alert")));
		} else if (page.equals("country_list.php")) {
			JSONArray countries = new JSONArray();
			JSONArray names = data.getJSONArray("countries");
			for (int i = 0; i < names.length(); i++) {
				countries.put(new JSONObject().put("country_name", names.getString(i)));
			}
			return reply.put("country_list", countries);
		} else if (page.equals("register.php")) {
			boolean known = !emails.add(String.valueOf(q.get("email")).toLowerCase());
			return reply.put("register", new JSONArray().put(new JSONObject().put("result", known ? "102" : "103")));
		} else if (page.equals("android_address.php")) {
			devices.add(q);
			return reply.put("result", "103");
		}
		return null;
	}

	private JSONObject video(String id) throws JSONException {
		for (JSONObject video : videos) {
			if (video.getString("id").equals(id)) {
				return video;
			}
		}
		return null;
	}

	/** All videos, the largest value of the numeric field first. */
	private JSONArray sorted(final String field) {
		List<JSONObject> list = new ArrayList<JSONObject>(videos);
		Collections.sort(list, new Comparator<JSONObject>() {
			@Override
			public int compare(JSONObject a, JSONObject b) {
				return Integer.parseInt(b.optString(field)) - Integer.parseInt(a.optString(field));
			}
		});
		return new JSONArray(list);
	}

	private JSONArray where(String field, String value, JSONObject except) throws JSONException {
		JSONArray found = new JSONArray();
		for (JSONObject video : videos) {
			if (video != except && video.getString(field).equals(value)) {
				found.put(video);
			}
		}
		return found;
	}

	private JSONArray search(String term) throws JSONException {
		JSONArray found = new JSONArray();
		for (JSONObject video : videos) {
			if (video.getString("title").toLowerCase().contains(term) || video.getString("tags").toLowerCase().contains(term)) {
				found.put(new JSONObject(video.toString()).put("result", "103"));
			}
		}
		return found.length() > 0 ? found : new JSONArray().put(new JSONObject().put("result", "101"));
	}

	/** One vote a machine on each video: "103" with the new counts, then "102". */
	private JSONObject vote(Map<String, String> q, String count) throws JSONException {
		JSONObject video = video(q.get("post_id"));
		if (video == null || !votes.add(q.get("machine_id") + "/" + q.get("post_id"))) {
			return new JSONObject().put("result", "102");
		}
		video.put(count, String.valueOf(Integer.parseInt(video.getString(count)) + 1));
		return new JSONObject().put("result", "103").put("pLike", video.getString("pLike")).put("pDislike", video.getString("pDislike"));
	}

	private boolean isImage(String host, String path) throws JSONException {
		if ("media-host.example".equals(host)) {
			JSONArray categories = data.getJSONArray("categories");
			for (int i = 0; i < categories.length(); i++) {
				if (categories.getJSONObject(i).getString("icon").equals(path)) {
					return true;
				}
			}
		}
		for (JSONObject video : videos) {
			if (video.getString("s_link").equals("http://" + host + "/") && video.getString("thumbnail").equals(path)) {
				return true;
			}
		}
		return false;
	}

	/** A 64x48 PNG in one colour, taken from the path. */
	private static byte[] image(String path) throws IOException {
		BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
		int colour = path.hashCode() & 0xffffff;
		for (int x = 0; x < 64; x++) {
			for (int y = 0; y < 48; y++) {
				image.setRGB(x, y, colour);
			}
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		return png.toByteArray();
	}

	private static Map<String, String> query(String raw) throws IOException {
		Map<String, String> q = new HashMap<String, String>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				String key = eq < 0 ? pair : pair.substring(0, eq);
				q.put(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return q;
	}
}
