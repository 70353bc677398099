/*
 * Sends GET and POST requests through HttpURLConnection and stores the status code and body text
 * in fields inherited from BaseHttpClient. Each call goes the same way: openConnection2 opens a
 * new connection and applies method, timeouts and headers, and it sets requestTag and
 * requestSummary. readResponse then fills responseCode and responseBody, and the finally block
 * disconnects. Errors are logged and swallowed, and both verbs return this, so callers must read
 * the response fields to learn the outcome. The connection field is overwritten by every request.
 */
package network.http.impl;

import android.text.TextUtils;

import com.cylara.utils.FileHelper;
import com.cylara.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import tech.network.http.BaseHttpClient;

public final class HttpUrlConnectionClient extends BaseHttpClient {

   private HttpURLConnection connection;


   public HttpUrlConnectionClient(boolean debug, String url) {
      super(debug, url);
   }

   /**
    * Must run before any request property is set, because it replaces the connection field and
    * builds the tag that the later logging uses.
    */
   private void openConnection2(String method, int timeout) throws IOException {
      this.connection = (HttpURLConnection)(new URL(this.url)).openConnection();
      this.connection.setRequestMethod(method);
      this.connection.setDoInput(true);
      // Output is enabled for every method except GET, and post turns it off again when there is
      // no body to write.
      this.connection.setDoOutput(!"GET".equals(method));
      this.connection.setUseCaches(false);
      this.connection.setConnectTimeout(timeout);
      this.connection.setReadTimeout(timeout);
      this.connection.setRequestProperty("Host", (new URL(this.url)).getHost());
      if(this.requestHeaders != null) {
         Iterator iterator = this.requestHeaders.entrySet().iterator();

         while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            String key = (String)entry.getKey();
            String value = (String)entry.getValue();
            // Entries with an empty key or value are skipped rather than sent as blank headers.
            if(!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
               this.connection.setRequestProperty(key, value);
            }
         }
      }

      // The tag is the connection's hash code, for example "[123]", so log lines from one request
      // can be matched, and the summary adds method and URL as "[123][GET,<url>]".
      this.requestTag = "[" + this.connection.hashCode() + "]";
      this.requestSummary = this.requestTag + "[" + this.connection.getRequestMethod() + "," + this.connection.getURL() + "]";
   }

   /**
    * The response code is read first and sends the request if it has not gone yet; the whole
    * stream is then copied in bufferSize chunks and decoded as UTF-8.
    */
   private void readResponse(HttpURLConnection httpConnection) throws IOException {
      this.responseCode = httpConnection.getResponseCode();
      httpConnection.getHeaderFields();
      InputStream stream = null;

      try {
         stream = getResponseStream(httpConnection);
         if(stream != null) {
            byte[] buffer = new byte[bufferSize];
            ByteArrayOutputStream output = new ByteArrayOutputStream(bufferSize);

            int read;
            // The stream signals its end with -1, which ends the loop.
            while((read = stream.read(buffer)) > 0) {
               output.write(buffer, 0, read);
            }

            this.responseBody = output.toString("UTF-8");
            if(this.debug) {
               LogUtils.debug("HttpURLConnectionImpl", this.requestTag + "[" + this.responseCode + "]" + this.responseBody);
            }
         }
      } catch (Exception e) {
         // Rethrown so the caller's catch logs it, while finally still closes the stream.
         throw e;
      } finally {
         FileHelper.closeQuietly(stream);
      }

   }

   // Falls back to the error stream when the server answers with an error status.
   private static InputStream getResponseStream(HttpURLConnection httpConnection) {
      try {
         InputStream stream = httpConnection.getInputStream();
         return stream;
      } catch (Exception e) {
         // The error stream can be null, and readResponse then leaves responseBody unchanged.
         return httpConnection.getErrorStream();
      }
   }

   /**
    * Logs only the first value of each request header, and logs an empty string when a header has
    * no values; nothing is logged unless the static logHeaders flag is on.
    */
   private static void logRequestHeaders(String tag, HttpURLConnection httpConnection) {
      if(logHeaders) {
         Map properties = httpConnection.getRequestProperties();
         Iterator iterator = properties.keySet().iterator();

         while(iterator.hasNext()) {
            String name = (String)iterator.next();
            List values = (List)properties.get(name);
            LogUtils.debug("HttpURLConnectionImpl", tag + name + "=" + (values != null && !values.isEmpty()?(String)values.get(0):""));
         }

      }
   }

   /**
    * With an empty body only Content-Length 0 is sent; otherwise the body bytes are sent with a
    * JSON Content-Type unless the caller supplied one, and a body "{}" gives Content-Length 2.
    */
   @Override
   public BaseHttpClient post(int timeout) {
      OutputStream output = null;

      try {
         this.openConnection2("POST", timeout);
         byte[] bytes = null;
         if(TextUtils.isEmpty(this.requestBody)) {
            // Nothing will be written, so the output set by openConnection2 is cleared.
            this.connection.setDoOutput(false);
            this.connection.setRequestProperty("Content-Length", "0");
         } else {
            bytes = this.requestBody.getBytes();
            // Only an exact "Content-Type" key in the caller's headers stops the JSON default.
            if(this.requestHeaders == null || !this.requestHeaders.containsKey("Content-Type")) {
               this.connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            }

            this.connection.setRequestProperty("Content-Length", String.valueOf(bytes.length));
         }

         logRequestHeaders(this.requestTag, this.connection);
         if(this.debug) {
            LogUtils.debug("HttpURLConnectionImpl", this.toString() + (TextUtils.isEmpty(this.requestBody)?"":this.requestBody));
         }

         // All headers must be set before connect, since they cannot change once the connection is
         // open.
         this.connection.connect();
         if(bytes != null) {
            output = this.connection.getOutputStream();
            output.write(bytes);
         }

         // Runs only after the body is written, because reading the response code ends the request
         // phase.
         this.readResponse(this.connection);
      } catch (Exception e) {
         LogUtils.error("HttpURLConnectionImpl", this.requestTag + e);
         e.printStackTrace();
      } finally {
         FileHelper.closeQuietly(output);
         // The field is null only when the very first request fails before a connection is
         // assigned.
         if(this.connection != null) {
            this.connection.disconnect();
         }

      }

      return this;
   }

   /**
    * Same flow as post, but no body or output stream is involved.
    */
   @Override
   public BaseHttpClient get(int timeout) {
      try {
         this.openConnection2("GET", timeout);
         logRequestHeaders(this.requestTag, this.connection);
         if(this.debug) {
            LogUtils.debug("HttpURLConnectionImpl", this.toString());
         }

         this.readResponse(this.connection);
      } catch (Exception e) {
         LogUtils.error("HttpURLConnectionImpl", this.requestTag + e);
         e.printStackTrace();
      } finally {
         if(this.connection != null) {
            this.connection.disconnect();
         }

      }

      return this;
   }
}
