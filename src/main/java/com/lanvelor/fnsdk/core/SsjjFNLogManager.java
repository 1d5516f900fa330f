/*
 * Sends game events and order registrations to the FN server as form-encoded POSTs. All of them
 * queue on one single-thread executor, so requests run one at a time in call order. Each request
 * starts from params(), which puts the game and platform ids from FNConfig first, so FNConfig must
 * be filled before any call. Event failures are only logged, while order failures also reach the
 * order listener. SsjjFNConfig reuses the same executor, params and post.
 */
package com.lanvelor.fnsdk.core;

import android.app.Activity;
import android.os.Bundle;

import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.listener.SsjjFNOrderListener;
import com.lanvelor.fnsdk.platform.FNConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 向 FN 服务器上报游戏事件、登记订单（后台线程，失败只记日志）
 */
public class SsjjFNLogManager {

    /** FN 服务器地址 */
    public static String fnServerUrl = "YOUR_FN_SERVER_URL";
    /**
     * Copied from FNConfig.fn_platformId in logAppOpen and appended to every order id; until
     * logAppOpen runs it is null, so getOrderId would end in "_null".
     */
    public static String fnPlatId;

    /**
     * Shared with SsjjFNConfig; because it has a single thread, the "open" report is sent before
     * the config request queued right after it.
     */
    static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();
    /**
     * Incremented for each order so ids made in the same millisecond differ; only its last four
     * digits are used.
     */
    private static final AtomicInteger sOrderSeq = new AtomicInteger();
    private static SsjjFNLogManager sInstance;

    public static synchronized SsjjFNLogManager getInstance() {
        if (sInstance == null) {
            sInstance = new SsjjFNLogManager();
        }
        return sInstance;
    }

    /**
     * Records the platform id first so later order ids carry it, then queues the open report
     * followed by the config fetch.
     */
    public void logAppOpen(Activity activity) {
        fnPlatId = FNConfig.fn_platformId;
        report("open");
        SsjjFNConfig.getInstance().load();
    }

    public void logBeforeLogin() {
        report("before_login");
    }

    /**
     * A null uid is left out of the request body by post.
     */
    public void logLoginFinish(String uid) {
        report("login_finish", "uid", uid);
    }

    public void logSelectServer(String roleLevel, String uid, String userName, String serverId) {
        report("select_server", "roleLevel", roleLevel, "uid", uid, "userName", userName, "serverId", serverId);
    }

    public void logCreateRole(String roleName, String uid, String serverId) {
        report("create_role", "roleName", roleName, "uid", uid, "serverId", serverId);
    }

    public void logRoleLevel(String roleLevel, String uid, String serverId) {
        report("role_level", "roleLevel", roleLevel, "uid", uid, "serverId", serverId);
    }

    /**
     * 立即返回新订单号 "<订单号>_<fnPlatId>"，订单在后台登记到 FN 服务器
     */
    public String getOrderId(SsjjFNProduct product, String ext, final SsjjFNOrderListener listener) {
        // Milliseconds followed by a zero-padded four-digit counter: time 1234567890123 with
        // counter 42 gives "12345678901230042", and counter 10001 wraps to "0001".
        final String orderNo = System.currentTimeMillis() + String.format(Locale.US, "%04d", sOrderSeq.incrementAndGet() % 10000);
        // product must be non-null; any of its fields that are null, like a null ext, are dropped
        // by post.
        final Map<String, String> params = params("orderId", orderNo, "productId", product.productId,
                "price", product.price, "uid", product.uid, "serverId", product.serverId, "ext", ext);
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    post("/order", params);
                    Bundle values = new Bundle();
                    values.putString("orderId", orderNo);
                    // Both callbacks run on the executor thread, so a listener that touches the UI
                    // has to post to the main thread itself, as FNAdapterJmLib does.
                    listener.onCompleted(values);
                } catch (IOException e) {
                    LogUtil.i("order " + orderNo + " failed: " + e);
                    listener.onException(new SsjjFNException(e.getMessage()));
                }
            }
        });
        // Returned before the server answers, so the caller gets the id even if registration later
        // fails.
        return orderNo + "_" + fnPlatId;
    }

    private void report(final String event, String... values) {
        final Map<String, String> params = params(values);
        // event is put after the common and caller-given keys, so it comes last, e.g.
        // gameId=..&platformId=..&event=open.
        params.put("event", event);
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    post("/log", params);
                } catch (IOException e) {
                    LogUtil.i("log " + event + " failed: " + e);
                }
            }
        });
    }

    /**
     * Keys keep insertion order: gameId, then platformId, then the pairs as given. A trailing
     * unpaired key is ignored, and a repeated key keeps its first position but takes the last
     * value.
     */
    static Map<String, String> params(String... keyValues) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("gameId", FNConfig.fn_gameId);
        params.put("platformId", FNConfig.fn_platformId);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        return params;
    }

    /** POSTs the params (form-encoded, null values left out); returns the answer, or throws with the server's reason */
    static String post(String path, Map<String, String> params) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // The "&" is added only before the second and later pairs, so the body never starts
            // with one; both key and value are URL-encoded as UTF-8.
            if (e.getValue() != null) {
                body.append(body.length() > 0 ? "&" : "").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(fnServerUrl + path).openConnection();
        try {
            // Connect and read each wait up to five seconds, so one stalled request can hold up
            // everything queued behind it on the executor.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            int code = conn.getResponseCode();
            // Codes of 400 and above carry their body on the error stream; reading it lets the
            // thrown message include the server's text.
            String answer = read(code < 400 ? conn.getInputStream() : conn.getErrorStream());
            // Any code other than 200, including other 2xx codes, counts as a failure.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException(code + " " + answer);
            }
            return answer;
        } finally {
            // Runs after success and after every throw, so no connection is left open.
            conn.disconnect();
        }
    }

    /**
     * Drains the stream into memory and decodes it as UTF-8; a null stream, which getErrorStream
     * can return, gives an empty string.
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream stream = in) {
                byte[] buffer = new byte[4096];
                for (int n; (n = stream.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
        }
        return bytes.toString("UTF-8");
    }
}
