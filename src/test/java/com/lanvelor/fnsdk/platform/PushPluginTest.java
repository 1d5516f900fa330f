/*
 * Checks the push plugin against the online config that the local server serves. configure writes
 * a config that enables or disables the plugin. The tests then read the services started or
 * stopped on the activity and the isStop flag kept in the fn_ssjjpush preferences. Enabled push
 * starts the service for uid "0", then again for the user after logLoginFinish. Disabled push
 * stops it, and the stop holds even when the config cannot be fetched.
 */
package com.lanvelor.fnsdk.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class PushPluginTest extends AdapterTestSupport {

    /**
     * Game id, platform id 328 and package name joined by underscores.
     */
    private static final String APP_ID = "YOUR_FN_GAME_ID_328_com.zenlavan.union.mz";

    private void configure(String enable) {
        server.config = "{\"plugins\":{\"" + FNPluginConfig4399Push.fn_pluginId + "\":{\"enable\":\"" + enable + "\"}}}";
    }

    private boolean keptStop() {
        return activity.getSharedPreferences("fn_ssjjpush", Context.MODE_PRIVATE).getBoolean("isStop", false);
    }

    @Test
    public void enabledPushStartsAndRestartsForTheUser() throws Exception {
        configure("1");
        init();
        Intent push = shadowOf(activity).getNextStartedService();
        assertEquals("com.ssjjsy.push.PushClientService", push.getComponent().getClassName());
        assertEquals(APP_ID, push.getStringExtra("appId"));
        assertEquals("1.0", push.getStringExtra("appVersion"));
        assertEquals("0", push.getStringExtra("uid"));
        adapter.logLoginFinish("u1");
        assertEquals("u1", shadowOf(activity).getNextStartedService().getStringExtra("uid"));
    }

    @Test
    public void disabledPushStopsAndTheChoiceOutlivesAnUnreachableConfig() throws Exception {
        configure("1");
        init();
        assertNotNull(shadowOf(activity).getNextStartedService());
        configure("0");
        events.clear();
        // A new adapter and a second init make the changed config be fetched within the same test.
        adapter = FNAdapterFactory.create();
        init();
        assertNotNull(shadowOf(activity).getNextStoppedService());
        assertTrue(keptStop());

        // With the server stopped the config answer is code 0, yet the kept isStop flag still
        // prevents any start, even after login.
        server.stop();
        events.clear();
        adapter = FNAdapterFactory.create();
        init();
        adapter.logLoginFinish("u1");
        assertEquals("cfg 0", events.get(1));
        assertTrue(keptStop());
        assertNull(shadowOf(activity).getNextStartedService());
    }

    @Test
    public void debugFileShowsTheAppId() throws Exception {
        // This file on external storage makes init show a toast ending in the app id; it is
        // deleted afterwards.
        File debug = new File(Environment.getExternalStorageDirectory(), "ssjjpush.debug");
        debug.getParentFile().mkdirs();
        assertTrue(debug.createNewFile());
        init();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("id: " + APP_ID));
        debug.delete();
    }
}
