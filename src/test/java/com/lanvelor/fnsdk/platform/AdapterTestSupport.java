/*
 * Gives each Robolectric test a fresh game: before every test it clears the SsjjFNConfig
 * singleton, starts a local FNServer, points SsjjFNLogManager at it, builds an Activity and
 * creates the adapter. The class is itself the user and pay listener, so each callback is appended
 * as a short text to events, and tests assert on that ordered list. init and report block through
 * await, which keeps running the main looper until a condition holds or five seconds pass. After
 * each test a cancelled login result is sent to MzAuthPlatform and the server is stopped.
 */
package com.lanvelor.fnsdk.platform;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lanvelor.fnsdk.core.SsjjFNAdapter;
import com.lanvelor.fnsdk.core.SsjjFNConfig;
import com.lanvelor.fnsdk.core.SsjjFNLogManager;
import com.lanvelor.fnsdk.core.entity.SsjjFNUser;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;
import com.meizu.gameservice.auth.MzAuthPlatform;
import com.meizu.gameservice.auth.model.LoginResultCode;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import fnserver.FNServer;

/** The game's side: an activity, the adapter from FNAdapterFactory, the FN server stand-in, and the callbacks seen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdapterTestSupport implements SsjjFNUserListener, SsjjFNPayListener {
    /**
     * Callback texts in arrival order, such as "init", "cfg 1" or "login u1 Neo"; tests read
     * entries by position, so the first two usually come from init.
     */
    protected final List<String> events = new ArrayList<>();
    protected SsjjFNUser user;
    protected FNServer server;
    protected Activity activity;
    protected SsjjFNAdapter adapter;

    @Before
    public void startGame() throws Exception {
        Field config = SsjjFNConfig.class.getDeclaredField("sInstance"); // a new process: no listeners of earlier tests
        config.setAccessible(true);
        config.set(null, null);
        server = new FNServer();
        // Set before the adapter is created, so that this test's reports, orders and config
        // request reach this server on its random port.
        SsjjFNLogManager.fnServerUrl = server.url();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = FNAdapterFactory.create();
    }

    @After
    public void stopGame() {
        // A cancelled login result ends any sign-in a test left open, so the next test's login is
        // not ignored as a second one.
        MzAuthPlatform.onAuthLoginResult(LoginResultCode.LOGIN_ERROR_CANCEL, null, "");
        server.stop();
    }

    /** init, then waits for the online config's answer */
    protected void init() throws Exception {
        adapter.init(activity, () -> events.add("init"));
        // The answer code becomes "cfg 1" or "cfg 0"; PushPluginTest shows "cfg 0" once the server
        // is stopped.
        SsjjFNConfig.getInstance().addConfigResultListener((code, msg, data) -> events.add("cfg " + code));
        await(() -> events.contains("cfg 1") || events.contains("cfg 0"));
    }

    /**
     * Reports arrive over HTTP and may land after the log call returns, so this waits for one with
     * the given event and returns the first match.
     */
    protected Map<String, String> report(String event) throws Exception {
        await(() -> server.reports.stream().anyMatch(r -> event.equals(r.get("event"))));
        return server.reports.stream().filter(r -> event.equals(r.get("event"))).findFirst().get();
    }

    /**
     * Checks done every 10 ms, failing once five seconds have passed, and idles the paused main
     * looper each time so that callbacks posted to it run.
     */
    protected static void await(Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 5000; !done.call(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Override
    public void onLoginSucceed(SsjjFNUser user) {
        this.user = user;
        events.add("login " + user.uid + " " + user.name);
    }

    @Override
    public void onLoginCancel() {
        events.add("login cancel");
    }

    @Override
    public void onLoginFailed(String msg) {
        events.add("login failed " + msg);
    }

    @Override
    public void onLogout() {
        events.add("logout");
    }

    @Override
    public void onSucceed() {
        events.add("paid");
    }

    @Override
    public void onCancel() {
        events.add("pay cancel");
    }

    @Override
    public void onFailed(String msg) {
        events.add("pay failed " + msg);
    }
}
