/*
 * Robolectric tests of the adapter's start-up and account-exit paths, checking callbacks through a
 * recorded events list.
 */
package com.lanvelor.fnsdk.platform;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanvelor.fnsdk.core.entity.SsjjFNTag;
import com.meizu.gameservice.auth.model.GameInfo;
import com.meizu.gameservice.auth.utils.XorEncrypt;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AdapterStartTest extends AdapterTestSupport {

    @Test
    public void initReportsOpenShowsSplashAndHandsOnTheKeys() throws Exception {
        init();
        // The init callback arrives before the config result, and "cfg 1" means the config fetch
        // reported success.
        assertEquals(asList("init", "cfg 1"), events);
        // The open report holds only the common gameId and platformId plus the event, in that
        // order, as params and report build it.
        assertEquals("{gameId=YOUR_FN_GAME_ID, platformId=328, event=open}", report("open").toString());
        assertEquals(FNConfigMeizuDJ.appId, GameInfo.instance().getAppId());
        assertEquals(FNConfigMeizuDJ.appKey, GameInfo.instance().getAppKey());
        // init copies the subclass's client id and key into XorEncrypt's static fields.
        assertEquals(FNConfigMeizuDJ.CLIENT_ID, XorEncrypt.clientIdOld);
        assertEquals(FNConfigMeizuDJ.CLIENT_KEY, XorEncrypt.clientSecretOld);
        // The splash from init is still showing, because its dismissal is posted two seconds
        // later.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void logoutExitAndExitDialogAnswer() {
        adapter.setUserListener(this);
        adapter.logout(activity);
        adapter.exit(() -> events.add("exit"));
        adapter.showPlatformExitDialog(() -> events.add("exit dialog"));
        // The callbacks arrive synchronously and in call order, since logout, exit and
        // showPlatformExitDialog call their listeners directly.
        assertEquals(asList("logout", "exit", "exit dialog"), events);
        assertTrue(adapter.isSurportFunc(SsjjFNTag.FUNC_logout));
        assertFalse(adapter.isSurportFunc("showFloatBar"));
    }
}
