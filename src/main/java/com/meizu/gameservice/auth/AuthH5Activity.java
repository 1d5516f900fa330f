/*
 * Runs a web login inside a WebView and reports its outcome through MzAuthPlatform. The page
 * address is built from freshly generated seeds, and every navigation stays in the view until a
 * page starts on the redirect host. The access_token query value of that page is then parsed into
 * an MzAccountInfo, the result is sent and the activity finishes. A load error shows an error
 * view, and tapping it reloads the page.
 */
package com.meizu.gameservice.auth;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meizu.gameservice.auth.model.GameInfo;
import com.meizu.gameservice.auth.model.LoginResultCode;
import com.meizu.gameservice.auth.model.MzAccountInfo;
import com.meizu.gameservice.auth.utils.Base64Encoder;
import com.meizu.gameservice.auth.utils.ChannelUtil;
import com.meizu.gameservice.auth.utils.XorEncrypt;
import com.meizu.gameservice.login.R;

import org.json.JSONObject;

public class AuthH5Activity extends Activity {

    private View mPagerErrorView;
    private WebView mWebView;

    /**
     * buildAuthUrl fills the three %s slots in order: client id, client secret, then the
     * Base64-encoded seed string.
     */
    private String mUrl = "https://login.flyme.cn/authorize/cert.html?service=uc&appuri=https://cloud.flyme.cn/&lang=zh_CN&clientId=%s&clientSecret=%s&M-s=%s";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_base_web);

        initView();
    }


    private void initView() {

        mPagerErrorView = findViewById(R.id.pager_error_view);
        mWebView = findViewById(R.id.webview);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);  //显示放大缩小按钮

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDisplayZoomControls(false);

        webSettings.setAllowFileAccess(true); // 允许访问文件


        // Tapping restarts the current page; onReceivedError shows the view again if the retry
        // fails too.
        mPagerErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("AuthH5Activity", "reload");
                mWebView.stopLoading();
                mWebView.reload();
                mPagerErrorView.setVisibility(View.GONE);
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading here keeps links inside this view, so the redirect
                // reaches onPageStarted.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // the query carries client secret and access token, keep it out of the log
                Log.e("AuthH5ActivityStarted", url.split("\\?")[0]);
                // The redirect is caught when loading starts, so its page is never rendered, and
                // the result is sent before finish closes the activity.
                if (isRedirectUrl(url)) {
                    getMzAccountInfo4Json(url);
                    finish();
                } else {
                    super.onPageStarted(view, url, favicon);
                }
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e("AuthH5Activity", error.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPagerErrorView.setVisibility(View.VISIBLE);

                    }
                });

            }
        });
        loadPage();
    }

    /**
     * Only scheme and host are compared, ignoring case, so any https path or query on that host
     * counts as the redirect.
     */
    private static boolean isRedirectUrl(String url) {
        Uri uri = Uri.parse(url);
        return "https".equalsIgnoreCase(uri.getScheme())
                && "cloud.flyme.cn".equalsIgnoreCase(uri.getHost());
    }

    private void loadPage() {
        mPagerErrorView.setVisibility(View.GONE);
        mWebView.loadUrl(buildAuthUrl());
    }

    /**
     * The access_token parameter holds JSON; nickname falls back to user_id, and the other fields
     * fall back to empty text. A missing parameter or bad JSON throws, which leaves info null and
     * reports an auth error. On success the session becomes the shared token before the listener
     * is told.
     */
    private synchronized MzAccountInfo getMzAccountInfo4Json(String url) {
        MzAccountInfo info = null;

        String accessToken = Uri.parse(url).getQueryParameter("access_token");

        try {
            JSONObject jsonObject = new JSONObject(accessToken);
            String uid = jsonObject.optString("user_id", "");
            String uname = jsonObject.optString("nickname", uid);
            String session = jsonObject.optString("access_token", "");
            info = new MzAccountInfo(uname, uid, session);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (info != null) {
            GameInfo.instance().token = info.getSession();
            ChannelUtil.startGetChannelNoRequest(this, info.getUid());
            MzAuthPlatform.onAuthLoginResult(LoginResultCode.LOGIN_SUCCESS, info,"登录成功");
        } else {
            MzAuthPlatform.onAuthLoginResult(LoginResultCode.LOGIN_ERROR_AUTH_ERROR, info,"登录失败");
        }
        return info;
    }


    /**
     * Id, secret and M-s all come from one new seed set per call, and the seed string is encoded
     * from its platform-default bytes.
     */
    private String buildAuthUrl() {
        String[] seeds = XorEncrypt.generateSeeds();
        String clientIdNew = XorEncrypt.getClientId(seeds);
        String clientSecretNew = XorEncrypt.getClientSecret(seeds);
        String ms = XorEncrypt.seedsToMs(seeds);
        return String.format(mUrl, clientIdNew, clientSecretNew, Base64Encoder.encode(ms.getBytes()));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every exit, but after a result the listener is already cleared, so only an
        // unfinished login reports a cancel.
        MzAuthPlatform.onAuthLoginResult(LoginResultCode.LOGIN_ERROR_CANCEL, null,"登录取消");
    }

}
