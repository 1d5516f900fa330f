/*
 * Drives the sign-in flow. openSignInPage runs init and login, then builds the AuthH5Activity from
 * the intent that login started. redirect hands that page's WebViewClient a page start whose
 * access_token parameter carries a URL-encoded account JSON. The tests check the listener events,
 * the signed ext of the user, what GameInfo keeps, that a second login is ignored while a page is
 * open, and the page's query parameters and error view.
 */
package com.lanvelor.fnsdk.platform;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanvelor.fnsdk.core.SsjjFNUtility;
import com.meizu.gameservice.auth.AuthH5Activity;
import com.meizu.gameservice.auth.model.GameInfo;
import com.meizu.gameservice.auth.utils.XorEncrypt;
import com.meizu.gameservice.login.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.net.URLEncoder;

public class LoginTest extends AdapterTestSupport {

    /** init, login, and the sign-in page that login opened */
    private ActivityController<AuthH5Activity> openSignInPage() throws Exception {
        init();
        adapter.setUserListener(this);
        adapter.login(activity);
        // getNextStartedActivity returns the intent that login started; setup runs the page's
        // lifecycle, which loads the URL that a later test reads back.
        return Robolectric.buildActivity(AuthH5Activity.class, shadowOf(activity).getNextStartedActivity()).setup();
    }

    private static void redirect(AuthH5Activity page, String accessToken) throws Exception {
        WebView web = page.findViewById(R.id.webview);
        // Only onPageStarted is called, with the account in access_token; the page reads it and
        // finishes without a real load.
        shadowOf(web).getWebViewClient().onPageStarted(web,
                "https://cloud.flyme.cn/?access_token=" + URLEncoder.encode(accessToken, "UTF-8"), null);
    }

    @Test
    public void redirectLogsTheUserIn() throws Exception {
        AuthH5Activity page = openSignInPage().get();
        redirect(page, "{\"user_id\":\"u1\",\"nickname\":\"Neo\",\"access_token\":\"tok\"}");
        // After init's two events, the login event carries user_id and nickname from the account
        // JSON.
        assertEquals(asList("init", "cfg 1", "login u1 Neo"), events);
        JSONObject ext = new JSONObject(user.ext);
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", SsjjFNUtility.md5(""));
        // The key is md5 of the platform tag followed by the game id. The sign is md5 of
        // "uid=u1&name=Neo&session=tok:" plus that key, so changing the field order or the colon
        // breaks it.
        String head = SsjjFNUtility.md5(FNConfigMeizuDJ.fn_platformTag + FNConfigMeizuDJ.fn_gameId);
        assertEquals(SsjjFNUtility.md5("uid=u1&name=Neo&session=tok:" + head), ext.getString("sign"));
        assertEquals("tok", ext.getString("session"));
        assertEquals(FNConfigMeizuDJ.fn_platformId, ext.getString("fnpid"));
        assertEquals(FNConfigMeizuDJ.fn_gameId, ext.getString("fngid"));
        assertEquals("tok", GameInfo.instance().getToken());
        assertEquals("meizu", GameInfo.instance().channel);
        assertTrue(page.isFinishing());
    }

    @Test
    public void backingOutCancels() throws Exception {
        // Destroying the page without a redirect is reported as a cancel, the third event after
        // "init" and "cfg 1".
        openSignInPage().destroy();
        assertEquals("login cancel", events.get(2));
    }

    @Test
    public void redirectWithoutAccountFails() throws Exception {
        // A token that is not JSON yields a login failure whose text ends in code 4.
        redirect(openSignInPage().get(), "not json");
        assertEquals("login failed 登录失败： 4", events.get(2));
    }

    @Test
    public void secondLoginWhileOpenIsIgnored() throws Exception {
        openSignInPage();
        // openSignInPage already took the first started intent, so a null here means the second
        // login started nothing.
        adapter.login(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pageCarriesEncryptedClientAndShowsErrorViewUntilTapped() throws Exception {
        AuthH5Activity page = openSignInPage().get();
        WebView web = page.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        // The substring runs to the end of the URL, so M-s must be the last parameter. It holds
        // Base64 of two seeds joined by "_", from which XorEncrypt derives the clientId and
        // clientSecret that the URL must carry.
        String[] seeds = new String(Base64.decode(url.substring(url.indexOf("M-s=") + 4), Base64.DEFAULT)).split("_");
        assertEquals(2, seeds.length);
        assertEquals(XorEncrypt.getClientId(seeds), Uri.parse(url).getQueryParameter("clientId"));
        assertEquals(XorEncrypt.getClientSecret(seeds), Uri.parse(url).getQueryParameter("clientSecret"));

        View error = page.findViewById(R.id.pager_error_view);
        assertEquals(View.GONE, error.getVisibility());
        // A dynamic proxy implements WebResourceRequest with every method returning false.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> false);
        shadowOf(web).getWebViewClient().onReceivedError(web, request, new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "offline";
            }
        });
        assertEquals(View.VISIBLE, error.getVisibility());
        // Tapping the error view hides it and reloads the WebView exactly once.
        assertTrue(error.performClick());
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }
}
