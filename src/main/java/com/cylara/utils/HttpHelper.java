/*
 * Wraps HttpURLConnection for GET, POST, file download and file upload, each returning an
 * HttpResult with the final URL, the status code and the response text, and -1 as the status when
 * anything throws. Every request entry point opens its connection through openConnection2, which
 * applies the method, timeouts and headers from an HttpRequest; get, post and httpUpload read the
 * reply through getResponseStream so error bodies are captured too. Query strings and form bodies
 * come from buildParams, which URL-encodes values, adds a timestamp and appends a sign digest made
 * by buildSign from the sorted values and a secret. All calls share static state: the default
 * secret set by setSecretKey, and the debug flag and log tag set by enableDebug. sync and async
 * repeat a Callback until it reports success.
 */
package com.cylara.utils;

import android.os.SystemClock;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public final class HttpHelper {

	/**
	 * Default secret: buildParams uses it when no secret is passed, and buildSignValue always uses
	 * it; setSecretKey replaces it.
	 */
	private static String secretKey = "";
	/**
	 * Log tag for every message here; enableDebug(String) swaps it and restores "HttpHelper" when
	 * debug is turned off.
	 */
	private static String TAG = "HttpHelper";

	/**
	 * Unit of work for sync/async: returning true means success and ends the retries.
	 */
	public interface Callback {
		boolean run();
	}
	/**
	 * Global switch OR'd with each request's own debug flag; when either is on, URLs, bodies and
	 * responses are logged.
	 */
	private static boolean debug = false;

	public static final class HttpRequest {
		public final String url;
		public final int timeout;
		public Map<String, String> headers;
		public Map<String, String> params;
		public File file;
		public byte[] body;
		/**
		 * Checked before each 64 KiB chunk in httpDownload and httpUpload; once true, copying
		 * stops and the result becomes 403 "Interrupted".
		 */
		public boolean interrupt;
		public boolean debug;
		
		public HttpRequest(String url, int timeout) {
			this.url = url;
			// Used as both connect and read timeout in milliseconds, so it is clamped to at least
			// one second, e.g. 500 becomes 1000.
			this.timeout = timeout < 1000 ? 1000 : timeout;
		}
	}
	
	public static final class HttpResult {
		public String url;
		/**
		 * Already disconnected by the time the result is returned.
		 */
		public HttpURLConnection conn;
		/**
		 * Stays -1 when no status was read or an exception was caught.
		 */
		public int rspCode = -1;
		public String rspContent;
		
		@Override
		public String toString() {
			return ("[" + rspCode + "] " + rspContent);
		}
	}
	
	private HttpHelper() { }
	
	public static HttpResult get(final HttpRequest request) {
		final HttpResult result = new HttpResult();
		HttpURLConnection conn = null;
		InputStream is = null;
		try {
			result.url = request.url;
			if (request.params != null) {
				// Params become a signed query string; the HttpRequest's params map itself is left
				// as it was.
				result.url = (result.url + "?" + buildParams(request.params, null));
			}
			conn = openConnection2("GET", result.url, request);
			result.conn = conn;
			result.rspCode = conn.getResponseCode();
			is = getResponseStream(result);
			if (is != null) {
				final InputStreamReader isr = new InputStreamReader(is, "utf-8");
				final BufferedReader br = new BufferedReader(isr);
				final StringBuilder sb = new StringBuilder();
				
				String line;
				// Every line, the last included, gets a '\n' appended, so non-empty content always
				// ends with a newline; queryLocation strips it again.
				while ((line = br.readLine()) != null) {
					sb.append(line);
					sb.append('\n');
				}
				
				result.rspContent = sb.toString();
				
				if (request.debug || debug) {
					Log.info(TAG, connectionTag(conn) + result.toString());
				}
			}
		} catch (Exception e) {
			Log.error(TAG, connectionTag(conn) + "[" + result.url + "] " + e.toString());
			// Overwrites any status already read, so callers see -1 whenever reading the body
			// failed.
			result.rspCode = -1;
			e.printStackTrace();
		} finally {
			// Disconnect and stream close run on both the success and the failure path.
			if (conn != null) {
				conn.disconnect();
			}
			FileHelper.safeClose(is);
		}
		return result;
	}
	
	public static HttpResult get(String url, int timeout, Map<String, String> params, boolean debug) {
		final HttpRequest request = new HttpRequest(url, timeout);
		request.debug = debug;
		request.params = params;
		return get(request);
	}

	public static HttpResult get(String url, int timeout, Map<String, String> params) {
		return get(url, timeout, params, false);
	}
	public static HttpResult get(String url, int timeout) {
		return get(url, timeout, null, false);
	}

	public static String buildParams(Map<String, String> params, String secret) {
		final List<String> vals = new ArrayList<String>();
		final StringBuilder builder = new StringBuilder();
		
		if (params != null && !params.isEmpty()) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				final String key = entry.getKey();
				String value = entry.getValue();
				// A null value is signed and sent as an empty string.
				if (value == null) {
					value = "";
				}
				// An incoming "sign" entry is neither sent nor signed, so a stale signature in the
				// map cannot leak into the new one.
				if (!key.equals("sign")) {
					try {
						// Values are signed in their encoded form, e.g. "x y" becomes "x+y" both
						// in the query and in the signed list.
						value = URLEncoder.encode(value, "UTF-8");
						
						vals.add(value);
						builder.append(key);
						builder.append("=");
						builder.append(value);
						builder.append("&");
					} catch (Exception e) {
						Log.error(key, e.toString());
						e.printStackTrace();
					}
				}
			}
		}
		
		// A timestamp is added on every call, so the signed list is never empty and two calls with
		// the same params usually give different signs.
		final String ts = String.valueOf(System.currentTimeMillis());
		builder.append("").append(ts).append("&");
		vals.add(ts);
		
		// An explicit non-empty secret wins; otherwise the shared secretKey is used.
		final String sign = buildSign(vals, (secret == null || secret.isEmpty()) ? secretKey : secret);
		builder.append("sign=").append(sign == null ? "" : sign);
		
		return builder.toString();
	}
	
	/**
	 * Rebuilds a sign from raw values, encoding each the same way buildParams does, so a receiver
	 * can check a sign against the shared secretKey.
	 */
	public static String buildSignValue(final List<String> vals) {
		final List<String> list = new ArrayList<String>();
		for (String val : vals) {
			try {
				val = URLEncoder.encode(val, "UTF-8");
				
				list.add(val);
			} catch (Exception e) {
				Log.error(val, e.toString());
				e.printStackTrace();
			}
		}
		
		return buildSign(list, secretKey);
	}
	
	/**
	 * Sorts the values in place, joins them with '&', appends '&' and the secret, then digests;
	 * e.g. values "x+y", "2", "123" sort as strings to "123&2&x+y&" followed by the secret.
	 * Returns null if the digest step throws.
	 */
	private static String buildSign(List<String> vals, String secret) {
		if (vals.size() > 1) {
			Collections.sort(vals, new Comparator<String>(){
				@Override
				public int compare(String lhs, String rhs) {
					return lhs.compareTo(rhs);
				}
			});
		}
		final StringBuilder builder = new StringBuilder();
		// Expects at least one value; buildParams guarantees this through the timestamp.
		builder.append(vals.get(0));
		for (int i = 1; i < vals.size(); ++i) {
			builder.append("&");
			builder.append(vals.get(i));
		}
		builder.append("&").append(secret);
		
		try {
			MessageDigest algorithm = MessageDigest.getInstance("");
			byte[] messageDigest;
			algorithm.update(builder.toString().getBytes());
			messageDigest = algorithm.digest();
			// Tools.byteArrayToString turns the digest bytes into the text that is sent as sign.
			return Tools.byteArrayToString(messageDigest);
		} catch (Exception e) {
			Log.error(TAG, e.toString());
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * False when the sign could not be computed, even if the given sign is null.
	 */
	public static boolean matchSignValue(final List<String> vals, final String sign) {
		final String value = buildSignValue(vals);
		return (value != null && value.equals(sign));
	}

	public static HttpResult post(final HttpRequest request) {
		final HttpResult result = new HttpResult();
		HttpURLConnection conn = null;
		InputStream is = null;
		OutputStream os = null;
		try {
			result.url = request.url;
			if (request.params != null) {
				// Params here go to the URL; the body is sent as given, so request.body must be
				// set.
				result.url = (result.url + "?" + buildParams(request.params, null));
			}
			conn = openConnection2("POST", result.url, request);
			if (request.debug || debug) {
				Log.info(TAG, connectionTag(conn) + " " + new String(request.body));
			}
			// The connection is opened before the body is written; headers have already been
			// applied by openConnection2.
			conn.connect();
			result.conn = conn;
			os = conn.getOutputStream();
			os.write(request.body);
			
			result.rspCode = conn.getResponseCode();
			is = getResponseStream(result);
			if (is != null) {
				// This reader uses the platform default charset, whereas get and httpUpload decode
				// as UTF-8.
				final InputStreamReader isr = new InputStreamReader(is);
				final BufferedReader br = new BufferedReader(isr);
				final StringBuilder sb = new StringBuilder();
				
				String line;
				while ((line = br.readLine()) != null) {
					sb.append(line);
					sb.append('\n');
				}
				
				result.rspContent = sb.toString();
				
				if (request.debug || debug) {
					Log.info(TAG, connectionTag(conn) + result.toString());
				}
			}
		} catch (final Exception e) {
			Log.error(TAG, connectionTag(conn) + "[" + result.url + "] " + e.toString());
			result.rspCode = -1;
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
			FileHelper.safeClose(is);
			FileHelper.safeClose(os);
		}
		return result;
	}
	
	/**
	 * Form overload: the signed params become the body and no query string is added, since
	 * request.params stays null.
	 */
	public static HttpResult post(String url, int timeout, Map<String, String> params, boolean debug) {
		final HttpRequest request = new HttpRequest(url, timeout);
		request.debug = debug;
		request.body = buildParams(params, null).getBytes();
		request.headers = new HashMap<String, String>();
		request.headers.put("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
		request.headers.put("Content-Length", String.valueOf(request.body.length));
		return post(request);
	}

	public static HttpResult post(String url, int timeout, Map<String, String> params) {
		return post(url, timeout, params, false);
	}
	
	/**
	 * JSON overload: params go into the signed query string while the JSON object is the body.
	 */
	public static HttpResult post(String url, int timeout, Map<String, String> params, JSONObject jsonObject, boolean debug) {
		final HttpRequest request = new HttpRequest(url, timeout);
		request.debug = debug;
		request.params = params;
		request.body = jsonObject.toString().getBytes();
		request.headers = new HashMap<String, String>();
		request.headers.put("Content-Type", "application/json;charset=utf-8");
		request.headers.put("Content-Length", String.valueOf(request.body.length));
		return post(request);
	}
	public static HttpResult post(String url, int timeout, Map<String, String> params, JSONObject jsonObject) {
		return post(url, timeout, params, jsonObject, false);
	}

	public static HttpResult httpDownload(final HttpRequest request) {
		final HttpResult result = new HttpResult();
		HttpURLConnection conn = null;
		InputStream is = null;
		OutputStream os = null;
		try {
			result.url = request.url;
			conn = openConnection2("GET", result.url, request);
			// Asks the server to close the connection after the transfer.
			conn.setRequestProperty("Connection", "Close");
			conn.connect();
			result.conn = conn;
			
			result.rspCode = conn.getResponseCode();
			// Only a 200 reply writes the file; other statuses are returned without touching it.
			if (result.rspCode == HttpURLConnection.HTTP_OK) {
				if (request.debug || debug) {
					Log.info(TAG, connectionTag(conn) + " Content-Length: " + result.conn.getHeaderFieldInt("Content-Length", -1));
				}
				// Any existing file is replaced; if it cannot be recreated the IOException is
				// reported as status -1.
				if (request.file.exists()) {
					request.file.delete();
				}
				if (!request.file.createNewFile()) {
					throw new IOException("fail to create " + request.file.getAbsolutePath());
				}
				is = conn.getInputStream();
				os = new FileOutputStream(request.file);
				final byte[] buff = new byte[65536];
				int rc;
				// read returns -1 at end of stream, which ends the loop; an interrupt leaves the
				// partly written file in place.
				while (!request.interrupt && (rc = is.read(buff)) > 0) {
					os.write(buff, 0, rc);
				}
			}
		} catch (Exception e) {
			Log.error(TAG, connectionTag(conn) + "[" + result.url + "] " + e.toString());
			result.rspCode = -1;
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
			FileHelper.safeClose(is);
			FileHelper.safeClose(os);
			
			// An interrupted transfer that had been answered with 200 is reported as 403
			// "Interrupted", so callers don't take a partial file as complete.
			if (request.interrupt && result.rspCode == HttpURLConnection.HTTP_OK) {
				result.rspCode = 403;
				result.rspContent = "Interrupted";
			}
			
			if (request.debug || debug) {
				// request.file must be set even when the download fails, since its length is
				// logged here.
				Log.info(TAG, connectionTag(conn) + " file.length: " + request.file.length());
			}
		}
		return result;
	}
	
	public static HttpResult httpDownload(String url, int timeout, File file, Map<String, String> headers) {
		final HttpRequest request = new HttpRequest(url, timeout);
		request.file = file;
		request.headers = headers;
		return httpDownload(request);
	}

	/**
	 * Calls the callback up to tryTimes times, sleeping interval ms between attempts but not after
	 * the last; e.g. 3 and 2000 mean at most 4000 ms of sleep. tryTimes of 0 or less returns false
	 * without calling it.
	 */
	public static boolean sync(int tryTimes, int interval, Callback callback) {
		while (tryTimes > 0) {
			if (callback.run()) {
				return true;
			}
			if (tryTimes > 1) {
				SystemClock.sleep(interval);
			}
			--tryTimes;
		}
		return false;
	}
	public static boolean sync(Callback callback) {
		return sync(3, 2000, callback);
	}
	
	public static void async(final int tryTimes, final int interval, final Callback callback) {
		// The retry loop runs through LightService's execute, so the caller does not wait and the
		// boolean outcome is dropped.
		LightService.instance().execute(new Runnable() {
			@Override
			public void run() {
				sync(tryTimes, interval, callback);
			}
		});
	}
	public static void async(Callback callback) {
		async(3, 2000, callback);
	}

	public static String queryExternalAddress(String url) {
		if (TextUtils.isEmpty(url)) {
			// With no URL given, falls back to the system property that testMyipUrl sets.
			url = System.getProperty("");
		}
		if (!TextUtils.isEmpty(url)) {
			final HttpResult result = HttpHelper.get(url, 6000);
			if (result.rspCode == 200 && !TextUtils.isEmpty(result.rspContent)) {
				// Line breaks, including the one get appends, are removed before trimming, so only
				// the bare reply text is returned.
				result.rspContent = result.rspContent.replace("\r", "");
				result.rspContent = result.rspContent.replace("\n", "");
				result.rspContent = result.rspContent.trim();
				return (result.rspContent);
			}
		}
		// Returned when there is no URL, the status is not 200, or the body is empty.
		return ("0.0.0.0");
	}
	
	public static String queryLocation() {
		final HttpResult result = HttpHelper.get(Tools.testString(new byte[] {}), 6000);
		if (result.rspCode == 200) {
			// Removes only the single trailing newline added by get's line reader.
			if (result.rspContent.endsWith("\n")) {
				return (result.rspContent.substring(0, result.rspContent.length() - 1));
			} else {
				return (result.rspContent);
			}
		}
		return ("");
	}

	private static HttpURLConnection openConnection2(final String method, final String url,
			final HttpRequest request) throws IOException {
		final URL uri = new URL(url);
		final HttpURLConnection conn = (HttpURLConnection) uri.openConnection();
		// HTTPS connections get the hostname verifier held by BSHttp.
		if (conn instanceof HttpsURLConnection) {
			((HttpsURLConnection) conn).setHostnameVerifier(BSHttp.HOSTNAME_VERIFIER);
		}
		conn.setDoInput(true);
		// Only POST enables output, so a GET never sends a request body.
		conn.setDoOutput(method.equals("POST"));
		conn.setUseCaches(false);
		conn.setRequestMethod(method);
		conn.setConnectTimeout(request.timeout);
		conn.setReadTimeout(request.timeout);
		if (request.headers != null) {
			for (Map.Entry<String, String> entry : request.headers.entrySet()) {
				final String key = entry.getKey();
				final String value = entry.getValue();
				// Headers with an empty name or value are skipped rather than sent empty.
				if (!key.isEmpty() && !value.isEmpty()) {
					conn.setRequestProperty(key, value);
				}
			}
		}
		if (request.debug || debug) {
			Log.info(TAG, connectionTag(conn) + "[" + method + "] " + url);
		}
		return (conn);
	}

	private static String connectionTag(final HttpURLConnection conn) {
		// The hash code tags every log line from one connection so they can be matched up; "[?]"
		// marks a failure before the connection existed.
		return ((conn != null) ? ("[" + conn.hashCode() + "]") : ("[?]"));
	}
	
	public static void setSecretKey(String secret) {
		// A null or empty secret keeps the previous key instead of clearing it.
		secretKey = ((secret == null || secret.isEmpty()) ? secretKey : new String(secret));
	}
	
	public static void enableDebug(boolean on) {
		debug = on;
	}
	public static void enableDebug(String tag) {
		// A non-empty tag turns debug on and becomes the log tag; null or empty turns debug off
		// and restores the default tag.
		debug = (tag != null && !tag.isEmpty());
		TAG = (debug ? tag : "HttpHelper");
	}

	// multipart part header, only when the request's Content-Type carries a form-data boundary
	private static byte[] buildFileHeader(final HttpURLConnection conn, final File file) throws IOException {
		// Reads the Content-Type already set by openConnection2, so the caller's headers decide
		// whether a part header is built.
		final String contentType = conn.getRequestProperty("Content-Type");
		if (contentType != null && contentType.contains("form-data")) {
			String boundary = "";
			final int start = contentType.indexOf("boundary=");
			if (start > 0) {
				// Takes everything after "boundary=" (9 characters), e.g. "multipart/form-data;
				// boundary=XyZ" gives "XyZ" and the header starts "--XyZ\r\n".
				boundary = contentType.substring(start + 9);
			}
			if (!boundary.isEmpty()) {
				final StringBuilder sb = new StringBuilder();
				sb.append("--").append(boundary).append("\r\n");
				sb.append("Content-Disposition: form-data; name=\"file\";");
				sb.append(String.format(" filename=\"%s\";", URLEncoder.encode(file.getName(), "utf-8")));
				sb.append(String.format(" filelength=%d\r\n", file.length()));
				sb.append("Content-Type: application/octet-stream\r\n\r\n");
				return (sb.toString().getBytes("utf-8"));
			}
		}
		return (null);
	}
	
	/**
	 * Builds the closing delimiter, e.g. "\r\n--XyZ--\r\n", under the same Content-Type condition
	 * as buildFileHeader.
	 */
	private static byte[] buildMultipartFooter(final HttpURLConnection conn) throws IOException {
		final String contentType = conn.getRequestProperty("Content-Type");
		if (contentType != null && contentType.contains("form-data")) {
			String boundary = "";
			final int start = contentType.indexOf("boundary=");
			if (start > 0) {
				boundary = contentType.substring(start + 9);
			}
			if (!boundary.isEmpty()) {
				final StringBuilder sb = new StringBuilder();
				sb.append("\r\n--").append(boundary).append("--\r\n");
				return (sb.toString().getBytes("utf-8"));
			}
		}
		return (null);
	}
	
	// falls back to the error stream when the server answered with an error status
	private static InputStream getResponseStream(final HttpResult result) {
		try {
			// Expects result.conn to be set; may return null when there is no error stream, which
			// callers check.
			return (result.conn.getInputStream());
		} catch (final IOException ex) {
			return (result.conn.getErrorStream());
		}
	}

	public static HttpResult httpUpload(final HttpRequest request) {
		final HttpResult result = new HttpResult();
		HttpURLConnection conn = null;
		InputStream is = null;
		OutputStream os = null;
		try {
			result.url = request.url;
			conn = openConnection2("POST", result.url, request);

			// Header and footer are built together, and both are needed for the multipart length
			// below.
			byte[] headerBytes = buildFileHeader(conn, request.file);
			byte[] footerBytes = buildMultipartFooter(conn);

			final int fileLength = (int) request.file.length();
			// With a boundary, the length counts header, file and footer, e.g. 150 + 1000 + 12 =
			// 1162; otherwise the raw file is the whole body.
			final int contentLength = ((headerBytes != null && footerBytes != null) ? (headerBytes.length + fileLength + footerBytes.length) : fileLength);
			
			// Content-Length must be set before connect, since headers cannot change once the
			// connection is open.
			conn.setRequestProperty("Content-Length", String.valueOf(contentLength));
			conn.setRequestProperty("Connection", "Close");
			conn.connect();
			result.conn = conn;

			is = new FileInputStream(request.file);
			os = conn.getOutputStream();
			if (headerBytes != null && headerBytes.length > 0) {
				os.write(headerBytes);
			}
			final byte[] buff = new byte[65536];
			int rc;
			while (!request.interrupt && (rc = is.read(buff)) > 0) {
				os.write(buff, 0, rc);
			}
			
			is.close();
			is = null;
			// After an interrupt, the footer is not written and no response is read.
			if (request.interrupt) {
				result.rspCode = 403;
				result.rspContent = "Interrupted";
			} else {
				if (footerBytes != null && footerBytes.length > 0) {
					os.write(footerBytes);
				}
				
				// Reading the status happens only after the full body and footer are sent.
				result.rspCode = conn.getResponseCode();
				
				is = getResponseStream(result);
				if (is != null) {
					final InputStreamReader isr = new InputStreamReader(is, "utf-8");
					final BufferedReader br = new BufferedReader(isr);
					final StringBuilder sb = new StringBuilder();
					String line;

					while ((line = br.readLine()) != null) {
						sb.append(line);
						sb.append('\n');
					}
					result.rspContent = sb.toString();
					if (request.debug || debug) {
						Log.info(TAG, connectionTag(conn) + result.toString());
					}
				}
			}
		} catch (final Exception e) {
			Log.error(TAG, connectionTag(conn) + "[" + result.url + "] " + e.toString());
			result.rspCode = -1;
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
			FileHelper.safeClose(is);
			FileHelper.safeClose(os);
		}
		return result;
	}
	
	public static HttpResult httpUpload(String url, int timeout, File file, Map<String, String> headers) {
		final HttpRequest request = new HttpRequest(url, timeout);
		request.file = file;
		request.headers = headers;
		return httpUpload(request);
	}

	public static void testMyipUrl() {
		// Sets the same system property that queryExternalAddress falls back to when given no URL.
		System.setProperty("", Tools.testString(new byte[] {}));
	}
}
