/*
 * Builds Retrofit service proxies over OkHttp. Each createService call on the lazily created
 * ApiClient instance makes a new OkHttpClient and a Retrofit that decodes JSON with Gson. The
 * client's interceptors first add default headers and the session token, then log the request and
 * the response. When no base URL is given, it comes from the ntp.baseUrl system property, with a
 * fixed fallback.
 */
package com.network.api;

import android.util.Log;

import com.http.interceptor.ResponseCacheInterceptor;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class ApiClient {
    private static ApiClient instance;
    private ResponseCacheInterceptor cacheInterceptor;

    class LoggingInterceptor implements Interceptor {

        @Override // okhttp3.Interceptor
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Log.i("LoggingInterceptor", "inside intercept callback");
            Request request = chain.request();
            long startNanos = System.nanoTime();
            // The session token is left out of the logged headers.
            Request loggedRequest = request.newBuilder().removeHeader("token").build();
            String requestLog = String.format("Sending request %s on %s%n%s", request.url(), chain.connection(), loggedRequest.headers());
            // Bodies carry personal and payment data: they are logged only where debug logging is
            // turned on for the tag (setprop log.tag.TAG DEBUG), which it is not by default.
            boolean logBodies = Log.isLoggable("TAG", Log.DEBUG);
            // Of requests, only POSTs ever have their body logged; the others log just the URL and
            // headers.
            Log.d("TAG", "request\n" + (logBodies && request.method().compareToIgnoreCase("post") == 0 ? "\n" + requestLog + "\n" + bodyToString(request) : requestLog));
            Response response = chain.proceed(request);
            long endNanos = System.nanoTime();
            String responseLog = String.format("Received response for %s in %.1fms%n%s", response.request().url(), (endNanos - startNanos) / 1000000.0d, response.headers());
            // string() reads the whole response body into memory and closes it, so this runs for
            // every response even when bodies are not logged.
            String body = response.body().string();
            if (logBodies) {
                Log.d("TAG", "response only\n" + body);
            }
            Log.d("TAG", "response\n" + responseLog + (logBodies ? "\n" + body : ""));
            // The body was consumed above, so the response gets a fresh copy of it.
            Response.Builder builder = response.newBuilder();
            builder.body(ResponseBody.create(response.body().contentType(), body));
            return builder.build();
        }

        /**
         * Serializes the request body into an okio Buffer and reads it back as UTF-8; a failed
         * write yields the text "did not work" instead of an exception.
         */
        public String bodyToString(Request request) {
            try {
                Request copy = request.newBuilder().build();
                Buffer buffer = new Buffer();
                copy.body().writeTo(buffer);
                return buffer.readUtf8();
            } catch (IOException unused) {
                return "did not work";
            }
        }
    }

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        // Created on first use; every later call returns the same object.
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    private Retrofit buildRetrofit(HttpUrl baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.client(buildHttpClient());
        builder.addConverterFactory(retrofitAdapterFactory());
        return builder.build();
    }

    private OkHttpClient buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added, so the logging interceptor
        // sees the request after the token and default headers are set, which is why it strips the
        // token from its log.
        builder.addInterceptor(new TokenInterceptor());
        builder.addInterceptor(new LoggingInterceptor());
        builder.connectTimeout(3L, TimeUnit.MINUTES);
        builder.readTimeout(3L, TimeUnit.MINUTES);
        if (this.cacheInterceptor != null) {
            builder.addInterceptor(this.cacheInterceptor);
        }
        return builder.build();
    }

    private Converter.Factory retrofitAdapterFactory() {
        return GsonConverterFactory.create();
    }

    public <T> T createService(Class<T> serviceClass) {
        // HttpUrl.get throws IllegalArgumentException if the property holds a malformed URL.
        return createService(serviceClass, HttpUrl.get(System.getProperty("ntp.baseUrl", "https://app.example")));
    }

    public <T> T createService(Class<T> serviceClass, HttpUrl baseUrl) {
        // No Retrofit or client is cached, so each service gets its own OkHttpClient.
        return buildRetrofit(baseUrl).create(serviceClass);
    }
}
