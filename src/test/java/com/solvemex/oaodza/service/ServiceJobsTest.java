/*
 * Each test drives the app through an AppHost against a StubServer started from the seed file,
 * then checks the result in one of four places: the rendered screen, Robolectric's shadow
 * notification manager, the shadow log, or the server's JSON data. Most tests log in first. The
 * asset test instead checks a file before and after `launch`. Pushes go in through `host.push`,
 * either as plain text or as a JSON payload. Speech is detected from log lines, not from audio.
 * Server-side effects are read back through `store()`, such as the saved client id and the lock on
 * a pay code.
 */
package com.solvemex.oaodza.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import com.google.gson.JsonObject;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.host.AppHost;
import com.solvemex.oaodza.ui.login.LoginActivity;
import com.solvemex.oaodza.ui.main.MainActivity;
import com.solvemex.oaodza.widget.CacheUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Push delivery, the notification tap, the push client id, the asset copy, the background logout and cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h616dp-xhdpi")
public class ServiceJobsTest {

    /**
     * The stub behind the app; its `data()` tree is what the assertions read after UI steps, since
     * the app's requests change it.
     */
    private StubServer server;
    private AppHost host;
    /**
     * Used to start services directly and to reach system services, outside any activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The tests assume the seeded state, for example a first store with a first user and a first
     * pay code, so the server is started from the seed before each test.
     */
    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer("stubs/server/seed.json");
        host = new AppHost(System.out);
    }

    /**
     * First entry of the `stores` array; throws if the seed has none.
     */
    private JsonObject store() {
        return server.data().getAsJsonArray("stores").get(0).getAsJsonObject();
    }

    /**
     * Substring match over every message logged under the `SpeechSynthesizer` tag, returning on
     * the first hit; false when nothing was logged.
     */
    private boolean spoken(String text) {
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("SpeechSynthesizer")) if (l.msg.contains(text)) return true;
        return false;
    }

    @Test
    public void aPushInTheForegroundShowsADialog() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        host.push("收到一笔付款 88.00 元");
        assertTrue(host.screen().contains("收到一笔付款 88.00 元"));
    }

    @Test
    public void aPushInTheBackgroundIsANotificationThatOpensTheApp() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        // `back()` sends the app to the background first, so the same push becomes a notification
        // instead of a dialog; index 0 is the first notification posted.
        host.back().push("有新的预约");
        NotificationManager nm = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        Notification n = Shadows.shadowOf(nm).getAllNotifications().get(0);
        assertEquals("有新的预约", Shadows.shadowOf(n).getContentText().toString());

        // Tapping the notification must bring `MainActivity` to the front and resume it;
        // `isResumed` is reached through reflection.
        host.notification();
        assertEquals(MainActivity.class, host.top().getClass());
        assertTrue("the app is in front again", (Boolean) ReflectionHelpers.callInstanceMethod(host.top(), "isResumed"));
    }

    @Test
    public void aVoicePushIsSpokenUnlessMutedForFiveMinutes() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        // `voide` (spelled as the payload expects) carries the text to speak, and `time` stamps
        // the push with the current clock.
        host.push("{\"type\":\"1\",\"msg\":\"收款\",\"voide\":\"你有一笔新的收款\",\"time\":" + System.currentTimeMillis() + "}");
        assertTrue(spoken("你有一笔新的收款"));

        // The short sleeps keep the clock moving between the first push, the mute and the next
        // push, so their millisecond timestamps differ.
        Thread.sleep(5);
        // The stop-player intent is started as a service, and `settle()` lets it finish before the
        // next push is sent.
        app.startService(PlayerService.getStartIntentStopPlayer(app));
        host.settle();
        Thread.sleep(5);
        host.push("{\"type\":\"1\",\"msg\":\"收款\",\"voide\":\"静音时的收款\",\"time\":" + System.currentTimeMillis() + "}");
        assertFalse(spoken("静音时的收款"));
    }

    @Test
    public void aMuteStaysWithTheUserWhoSetIt() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        app.startService(PlayerService.getStartIntentStopPlayer(app));
        host.settle();
        Thread.sleep(5);
        host.push("{\"type\":\"1\",\"msg\":\"收款\",\"voide\":\"静音时的收款\",\"time\":" + System.currentTimeMillis() + "}");
        assertFalse(spoken("静音时的收款"));

        // The second account logs in after the first logs out, so its voice push is spoken even
        // though the first user's mute is still running.
        host.click("我的").click("btn_logout").click("OK");
        host.login("13900000001", "654321", "城南旗舰店", false);
        host.push("{\"type\":\"1\",\"msg\":\"收款\",\"voide\":\"店员的收款\",\"time\":" + System.currentTimeMillis() + "}");
        assertTrue(spoken("店员的收款"));
    }

    @Test
    public void thePushClientIdIsSavedForTheUser() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        // Granting the pending permission lets the push client start; the first user of the first
        // store must then hold a non-empty `gtClientId`.
        host.permit(true);
        JsonObject u = store().getAsJsonArray("users").get(0).getAsJsonObject();
        assertFalse(u.get("gtClientId").getAsString().isEmpty());
    }

    @Test
    public void theStartCopiesTheAssets() throws Exception {
        // Precondition: the picture does not exist before `launch`, so finding it afterwards
        // proves the start copied it.
        File shared = new File(CacheUtil.getCacheDirectory(app, "img"), "share_default.jpg");
        assertFalse(shared.exists());
        host.launch();
        // the default picture of a share without one, where ShareUtil reads it
        assertTrue(shared.exists());
    }

    @Test
    public void theBackgroundLogoutEndsTheSession() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        // The logout runs in the service with the current user's key; the next step that needs the
        // session must land on `LoginActivity`.
        MyIntentService.startActionLogout(app, BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey());
        host.settle();
        host.scrollTo("店铺信息").click("店铺信息");
        assertEquals(LoginActivity.class, host.top().getClass());
    }

    @Test
    public void cancellingAVerificationReleasesTheCode() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        host.permit(true); // the push SDK's phone and storage
        // The scanned payload names a member-card verification code; while that screen is open,
        // the server's first pay code carries `checking`, and going back must remove it.
        host.click("btn_scaner").permit(true).scan("{\"hxType\":\"MemberCardAppPay\",\"verifyCode\":\"HY8801\"}");
        JsonObject code = store().getAsJsonArray("payCodes").get(0).getAsJsonObject();
        assertTrue(code.has("checking"));
        host.back();
        assertFalse(code.has("checking"));
    }
}
