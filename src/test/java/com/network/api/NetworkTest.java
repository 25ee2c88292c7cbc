/*
 * Robolectric tests for the network layer. A local HTTP server is started once and shared, and it
 * echoes the request headers back as the body. This lets the tests check what ApiClient's
 * interceptors add, including the token taken from SessionManager, and what its logger writes.
 * Other tests feed answers and failures straight into BaseCallback and read the ApiError that the
 * recorder keeps, while UnauthorizedEvents are counted through EventBus. After each test the
 * session is reset and the test stops listening for events.
 */
package com.network.api;

import app.config.ClientConfig;
import app.config.SessionManager;

import com.solvator.android.R;
import com.solvator.android.TestSupport;
import com.solvator.android.network.error.ApiErrorParser;
import com.solvator.android.network.error.ErrorMessages;
import com.sun.net.httpserver.HttpServer;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** ApiClient's interceptors against a server that echoes the request headers, and the error parsing. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * The status in the path chooses the reply code, and the token argument becomes the token
     * request header.
     */
    interface EchoApi {
        @GET("{status}") Call<ResponseBody> call(@Path("status") int status, @Header("token") String token);
    }

    /**
     * Static so every test instance reuses one server. JUnit makes a new instance for each test.
     */
    private static HttpServer echo;
    /**
     * Instance fields start fresh for each test for the same reason.
     */
    private int unauthorized;
    private ApiError error;

    /** Answers /STATUS with that status and the request headers as the body, 401 with an error code. */
    private static synchronized EchoApi echoApi() throws Exception {
        // The null check under synchronized makes sure the server is created only once.
        if (echo == null) {
            // Port 0 lets the system pick a free port, which is read back below for the base URL.
            echo = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            echo.createContext("/", exchange -> {
                // The path "/401" becomes "401" after substring(1) and so the status 401.
                int status = Integer.parseInt(exchange.getRequestURI().getPath().substring(1));
                // The header map's text has the form name=[values]. Lowercasing it lets the tests
                // match "accept=[application/json]" whatever case the client used.
                byte[] body = (status == 401 ? "{\"error_code\":\"INVALID_AUTH\"}"
                        : exchange.getRequestHeaders().entrySet().toString().toLowerCase()).getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(status, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            echo.start();
        }
        // The base URL ends in a slash so the relative status path resolves under the root.
        return ApiClient.getInstance().createService(EchoApi.class, HttpUrl.get("http://127.0.0.1:" + echo.getAddress().getPort() + "/"));
    }

    private String headersSent(String token) throws Exception {
        // execute is synchronous, so the echoed headers are available as soon as it returns.
        return echoApi().call(200, token).execute().body().string();
    }

    private ResultCallback<Object> recorder() {
        return new ResultCallback<Object>() {
            // Keeps only the latest error, and successes are ignored, so each assertion reads the
            // most recent failure.
            @Override public void onError(ApiError apiError) {
                error = apiError;
            }

            @Override public void onSuccess(Object data) {
            }
        };
    }

    @Subscribe
    public void onUnauthorized(UnauthorizedEvent event) {
        unauthorized++;
    }

    @After
    public void signOut() {
        // Clears both the in-memory config and the stored one, so the next test starts signed out.
        SessionManager.getInstance().reset();
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void apiClientSendsHeadersAndSessionTokenAndLogsWithoutIt() throws Exception {
        // No token is passed in the call below, so any token header must come from this session
        // key.
        SessionManager.getInstance().apply(new ClientConfig.Builder().setApiKey("key-7").build());
        String sent = headersSent(null);
        assertTrue(sent, sent.contains("accept=[application/json]"));
        assertTrue(sent, sent.contains("content-type=[application/x-www-form-urlencoded]"));
        assertTrue(sent, sent.contains("token=[key-7]"));
        // The first entry under the tag is the request and the second is the response.
        String logged = ShadowLog.getLogsForTag("TAG").get(0).msg;
        assertTrue(logged, logged.contains("Sending request") && logged.contains("Accept: application/json"));
        assertTrue(ShadowLog.getLogsForTag("TAG").get(1).msg.contains("Received response"));
        // Nor is it in the echoed body: bodies are not logged unless debug logging is on.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG")) {
            assertFalse(item.msg, item.msg.contains("key-7"));
        }
    }

    @Test
    public void tokenHeaderRules() throws Exception {
        SessionManager.getInstance().apply(new ClientConfig.Builder().setApiKey("key-7").build());
        // An explicit token wins over the session key.
        assertTrue(headersSent("own").contains("token=[own]"));
        // An empty explicit token must produce no token header at all, even while signed in.
        assertFalse(headersSent("").contains("token="));
        SessionManager.getInstance().reset();
        assertFalse(headersSent(null).contains("token="));
    }

    @Test
    public void unauthorizedAnswerIsParsedAndPostsUnauthorizedEvent() throws Exception {
        EventBus.getDefault().register(this);
        // Raw type because the recorder is a ResultCallback of Object while the call yields
        // ResponseBody.
        BaseCallback<ResponseBody> callback = new BaseCallback(new ApiErrorParser(ErrorMessages.createMessages()), recorder());
        echoApi().call(401, null).enqueue(callback);
        // The enqueued call answers on another thread, so the test waits for the recorder to be
        // set.
        TestSupport.await(() -> error != null);
        // INVALID_AUTH maps to invalid_credential, and the 401 posts exactly one
        // UnauthorizedEvent.
        assertEquals(R.string.invalid_credential, error.getCode());
        assertEquals(1, unauthorized);
        // A 400 answer is still parsed to its message but posts no event, so the count stays at 1.
        callback.onResponse(null, Response.error(400, ResponseBody.create(MediaType.parse("application/json"), "{\"error_code\":\"WRONG_PASSWORD\"}")));
        assertEquals(R.string.wrong_password, error.getCode());
        assertEquals(1, unauthorized);
    }

    @Test
    public void errorPathsGiveTheirMessages() throws Exception {
        ApiErrorParser parser = new ApiErrorParser(ErrorMessages.createMessages());
        // An unknown code, a body that is not JSON, and a parser without a message table all fall
        // back to the generic message.
        assertEquals(R.string.some_error_occurred, parser.parse("{\"error_code\":\"INVALID_LOGIN\"}").getCode());
        assertEquals(R.string.some_error_occurred, parser.parse("<html>").getCode());
        assertEquals(R.string.some_error_occurred, new ApiErrorParser(null).parse("{\"error_code\":\"WRONG_PASSWORD\"}").getCode());
        assertEquals(R.string.invalid_auth, ErrorMessages.createMessages().getCode("INVALID_SESSIONID"));
        BaseCallback<Object> callback = new BaseCallback<>(parser, recorder());
        // A successful response with no body counts as an error: unable_to_receive_data.
        callback.onResponse(null, Response.success(null));
        assertEquals(R.string.unable_to_receive_data, error.getCode());
        Call call = echoApi().call(200, null);
        // A ConnectException gives the network message, and any other throwable gives the generic
        // one.
        callback.onFailure(call, new ConnectException());
        assertEquals(R.string.network_error_occurred, error.getCode());
        callback.onFailure(call, new IllegalStateException());
        assertEquals(R.string.some_error_occurred, error.getCode());
        // A call its screen cancelled is given up: its failure reaches nobody.
        call.cancel();
        callback.onFailure(call, new ConnectException());
        // This passes because the earlier generic error is still stored, not because a new error
        // arrived.
        assertEquals(R.string.some_error_occurred, error.getCode());
        // Without a parser, even a 401 gives only the generic message.
        new BaseCallback<>(null, recorder()).onResponse(null, Response.error(401, ResponseBody.create(null, "{}")));
        assertEquals(R.string.some_error_occurred, error.getCode());
    }
}
