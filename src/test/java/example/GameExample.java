/*
 * Runs the whole game flow once on a Robolectric activity and prints what happens. It starts a
 * local FNServer and creates the adapter, then inits and logs in by handing the sign-in page a
 * redirect with an account. It then reports two events, pays, logs out and exits, with each
 * listener printing to standard output. At the end it runs the main looper until the server has an
 * order and at least four reports, or five seconds pass. It then prints everything the server
 * recorded and stops it.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import com.lanvelor.fnsdk.core.SsjjFNAdapter;
import com.lanvelor.fnsdk.core.SsjjFNLogManager;
import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.entity.SsjjFNUser;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;
import com.lanvelor.fnsdk.platform.FNAdapterFactory;
import com.meizu.gameservice.auth.AuthH5Activity;
import com.meizu.gameservice.login.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

import fnserver.FNServer;

/** The game's part, on a Robolectric activity: run with `mvn -q test -Dtest=GameExample`. Not a test. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void play() throws Exception {
        FNServer server = new FNServer();
        // Set before the adapter is created, so that its reports and orders go to this server.
        SsjjFNLogManager.fnServerUrl = server.url();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SsjjFNAdapter adapter = FNAdapterFactory.create();

        // Unlike the tests, nothing here waits for the online config before login.
        adapter.init(activity, () -> System.out.println("init: succeeded"));
        adapter.setUserListener(new SsjjFNUserListener() {
            public void onLoginSucceed(SsjjFNUser user) {
                System.out.println("login: uid " + user.uid + ", name " + user.name);
            }

            public void onLoginCancel() {
                System.out.println("login: cancelled");
            }

            public void onLoginFailed(String msg) {
                System.out.println("login: failed, " + msg);
            }

            public void onLogout() {
                System.out.println("logout");
            }
        });
        adapter.login(activity);
        // the sign-in page (a sign-in service, not rebuilt) redirects with the account
        AuthH5Activity page = Robolectric.buildActivity(AuthH5Activity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.webview);
        String account = "{\"user_id\":\"10001\",\"nickname\":\"Player\",\"access_token\":\"token-1\"}";
        // The account JSON is URL-encoded into access_token, which the page reads as the account
        // at page start.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://cloud.flyme.cn/?access_token=" + URLEncoder.encode(account, "UTF-8"), null);

        adapter.logLoginFinish("10001");
        adapter.logCreateRole("r1", "Hero", "s1", "Server 1");

        SsjjFNProduct product = new SsjjFNProduct();
        product.productId = "gems60";
        product.productName = "60 gems";
        product.productDesc = "60 gems";
        product.price = "6";
        product.uid = "10001";
        product.serverId = "s1";
        product.callbackInfo = "role r1";
        // No answer is set, so the pay platform answers this valid request as unpaid and the
        // listener prints a failure.
        adapter.pay(activity, product, new SsjjFNPayListener() {
            public void onSucceed() {
                System.out.println("pay: succeeded");
            }

            public void onCancel() {
                System.out.println("pay: cancelled");
            }

            public void onFailed(String msg) {
                System.out.println("pay: failed, " + msg);
            }
        });

        adapter.logout(activity);
        adapter.exit(() -> System.out.println("exit: completed"));

        // Unlike await, this loop does not fail on timeout, so after five seconds it prints
        // whatever has arrived.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end
                && (server.orders.isEmpty() || server.reports.size() < 4); Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.reports.forEach(report -> System.out.println("FN server got report " + report));
        server.orders.forEach(order -> System.out.println("FN server got order " + order));
        // Stops the HTTP server, whose thread would otherwise keep running.
        server.stop();
    }
}
