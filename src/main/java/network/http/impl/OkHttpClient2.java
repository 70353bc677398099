/*
 * Sends GET and POST requests through the shared OkHttp client from BaseHttpClient and copies the
 * status code and body text into inherited fields. buildRequest applies the caller's headers, sets
 * requestTag and requestSummary and logs the headers. The call runs synchronously, and
 * handleResponse then reads the result. Exceptions are logged and swallowed, the response is
 * closed in finally, and both verbs return this.
 */
package network.http.impl;

import android.text.TextUtils;

import com.cylara.utils.FileHelper;
import com.cylara.utils.LogUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Request.Builder;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import tech.network.http.BaseHttpClient;

public final class OkHttpClient2 extends BaseHttpClient {

   public OkHttpClient2(boolean debug, String url) {
      super(debug, url);
   }

   /**
    * body.string() reads the whole body into memory, and a missing body becomes an empty string.
    */
   private void handleResponse(Response response) throws IOException {
      this.responseCode = response.code();
      response.headers().toMultimap();
      ResponseBody body = response.body();
      this.responseBody = body != null?body.string():"";
      if(this.debug) {
         LogUtils.debug("OkHttpClientImpl", this.requestTag + "[" + this.responseCode + "]" + this.responseBody);
      }

   }

   /**
    * header() replaces any earlier header of the same name, so a caller-supplied header overrides
    * the Content-Length that post adds.
    */
   private Request buildRequest(Request.Builder builder) {
      if(this.requestHeaders != null) {
         Iterator iterator = this.requestHeaders.entrySet().iterator();

         while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            builder.header((String)entry.getKey(), (String)entry.getValue());
         }
      }

      Request request = builder.build();
      // The tag is the Request's hash code, and it ties this request's log lines together.
      this.requestTag = "[" + request.hashCode() + "]";
      this.requestSummary = this.requestTag + "[" + request.method() + "," + request.url() + "]";
      logRequestHeaders(this.requestTag, request);
      return request;
   }

   /**
    * Like the connection client, only the first value of each header is logged.
    */
   private static void logRequestHeaders(String tag, Request request) {
      if(logHeaders) {
         Headers headers = request.headers();
         Iterator iterator = headers.names().iterator();

         while(iterator.hasNext()) {
            String name = (String)iterator.next();
            List values = headers.values(name);
            LogUtils.debug("OkHttpClientImpl", tag + name + "=" + (values != null && !values.isEmpty()?(String)values.get(0):""));
         }

      }
   }

   /**
    * An empty body becomes a zero-length body with no media type. Otherwise the media type comes
    * from the caller's Content-Type cut at the first ';', so "text/plain; charset=utf-8" gives
    * "text/plain", and the default is application/json.
    */
   @Override
   public BaseHttpClient post(int timeout) {
      Response response = null;

      try {
         Object body;
         if(TextUtils.isEmpty(this.requestBody)) {
            body = RequestBody.create(null, "");
         } else {
            MediaType mediaType;
            if(this.requestHeaders != null && this.requestHeaders.containsKey("Content-Type")) {
               // MediaType.parse returns null for text it cannot parse, and the body is then built
               // without a type.
               mediaType = MediaType.parse(((String)this.requestHeaders.get("Content-Type")).split(";")[0]);
            } else {
               mediaType = MediaType.parse("application/json");
            }

            body = RequestBody.create(mediaType, this.requestBody.getBytes());
         }

         Builder builder = (new Builder()).url(this.url).method("POST", (RequestBody)body);
         // Added before buildRequest so that caller headers can replace it; an empty body gives a
         // value of "0".
         builder.addHeader("Content-Length", String.valueOf(((RequestBody)body).contentLength()));
         Request request = this.buildRequest(builder);
         if(this.debug) {
            LogUtils.debug("OkHttpClientImpl", this.toString() + (!TextUtils.isEmpty(this.requestBody)?this.requestBody:""));
         }

         // execute blocks until the response headers arrive, and the timeout parameter is not
         // applied to this call.
         response = BaseHttpClient.okHttpClient().newCall(request).execute();
         this.handleResponse(response);
      } catch (Exception e) {
         LogUtils.error("OkHttpClientImpl", this.requestTag + e);
         e.printStackTrace();
      } finally {
         // The response stays null when building or executing the request failed.
         FileHelper.closeQuietly(response);
      }

      return this;
   }

   /**
    * GET is built with a null body, which OkHttp requires for this method.
    */
   @Override
   public BaseHttpClient get(int timeout) {
      Response response = null;

      try {
         Request request = this.buildRequest((new Builder()).url(this.url).method("GET", (RequestBody)null));
         if(this.debug) {
            LogUtils.debug("OkHttpClientImpl", this.toString());
         }

         response = BaseHttpClient.okHttpClient().newCall(request).execute();
         this.handleResponse(response);
      } catch (Exception e) {
         LogUtils.error("OkHttpClientImpl", this.requestTag + e);
         e.printStackTrace();
      } finally {
         FileHelper.closeQuietly(response);
      }

      return this;
   }
}
