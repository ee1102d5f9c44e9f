package com.solvemex.oaodza.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.dadingsoft.uniaoocf.service.GeTuiIntentService;
import com.google.gson.JsonObject;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.host.AppHost;
import com.solvemex.oaodza.receiver.NotificationReceiver;
import com.solvemex.oaodza.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs A43–A48: push delivery, the notification tap, the push client id, the asset copy, the background logout and cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ServiceJobsTest {

    private StubServer server;
    private AppHost host;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer("stubs/server/seed.json");
        host = new AppHost(System.out);
    }

    private JsonObject store() {
        return server.data().getAsJsonArray("stores").get(0).getAsJsonObject();
    }

    /** The next service the app started with that class (others are skipped). */
    private Intent started(Class<?> service) {
        Intent i;
        while ((i = Shadows.shadowOf(app).getNextStartedService()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(service.getName())) return i;
        }
        throw new AssertionError("not started: " + service.getSimpleName());
    }

    /** The push SDK hands a message to the app's GeTui service, which passes it to PlayerService. */
    private ServiceController<PlayerService> push(ServiceController<PlayerService> player, String msg, String voice) {
        String json = "{\"type\":\"1\",\"msg\":\"" + msg + "\",\"voide\":\"" + voice + "\",\"time\":" + System.currentTimeMillis() + "}";
        GTTransmitMessage m = new GTTransmitMessage("app", "T1", "MSG1", json.getBytes(StandardCharsets.UTF_8), AppHost.PKG, "cid");
        Robolectric.buildService(GeTuiIntentService.class, new Intent(app, GeTuiIntentService.class)
                .putExtra(GTIntentService.EXTRA_MESSAGE, m)).create().startCommand(0, 1);
        Intent toPlayer = started(PlayerService.class);
        if (player == null) player = Robolectric.buildService(PlayerService.class, toPlayer).create();
        player.withIntent(toPlayer).startCommand(0, 2);
        host.settle();
        return player;
    }

    private boolean spoken(String text) {
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("SpeechSynthesizer")) if (l.msg.contains(text)) return true;
        return false;
    }

    private void handle(Intent intent) throws InterruptedException {
        Robolectric.buildIntentService(MyIntentService.class, intent).create().handleIntent();
        Thread.sleep(300);
        host.settle();
    }

    @Test
    public void a43_aPushInTheForegroundShowsADialog() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        push(null, "收到一笔付款 88.00 元", "");
        assertTrue(host.screen().contains("收到一笔付款 88.00 元"));
    }

    @Test
    public void a43_a44_aPushInTheBackgroundIsANotificationThatOpensTheApp() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        ReflectionHelpers.setField(BaseApplication.inventoryApp, "startedActivityCount", 0);
        push(null, "有新的预约", "");
        NotificationManager nm = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        Notification n = Shadows.shadowOf(nm).getAllNotifications().get(0);
        assertEquals("有新的预约", Shadows.shadowOf(n).getContentText().toString());

        Intent tap = Shadows.shadowOf(n.contentIntent).getSavedIntent();
        new NotificationReceiver().onReceive(app, tap);
        Intent launch = Shadows.shadowOf(app).peekNextStartedActivity();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(AppHost.PKG).getComponent(), launch.getComponent());
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void a43_aVoicePushIsSpokenUnlessMutedForFiveMinutes() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        ServiceController<PlayerService> player = push(null, "收款", "你有一笔新的收款");
        assertTrue(spoken("你有一笔新的收款"));

        Thread.sleep(5);
        player.withIntent(PlayerService.getStartIntentStopPlayer(app)).startCommand(0, 3);
        Thread.sleep(5);
        push(player, "收款", "静音时的收款");
        assertFalse(spoken("静音时的收款"));
    }

    @Test
    public void a45_thePushClientIdIsSavedForTheUser() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        Shadows.shadowOf(app).clearStartedServices();
        Robolectric.buildService(GeTuiIntentService.class, new Intent(app, GeTuiIntentService.class)
                .putExtra(GTIntentService.EXTRA_CLIENT_ID, "cid-4711")).create().startCommand(0, 1);
        handle(started(MyIntentService.class));
        JsonObject u = store().getAsJsonArray("users").get(0).getAsJsonObject();
        assertEquals("cid-4711", u.get("gtClientId").getAsString());
    }

    @Test
    public void a46_theStartCopiesTheAssets() throws Exception {
        host.launch();
        handle(started(MyIntentService.class));
        for (String name : app.getAssets().list("")) {
            if (name.contains("/")) continue; // the test runtime's own entries
            try {
                app.getAssets().open(name).close();
            } catch (java.io.IOException folder) {
                continue;
            }
            assertTrue(name, new File(app.getFilesDir(), name).exists());
        }
    }

    @Test
    public void a47_theBackgroundLogoutEndsTheSession() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        Shadows.shadowOf(app).clearStartedServices();
        MyIntentService.startActionLogout(app, BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey());
        handle(started(MyIntentService.class));
        host.scrollTo("店铺信息").click("店铺信息");
        assertEquals(LoginActivity.class, host.top().getClass());
    }

    @Test
    public void a48_cancellingAVerificationReleasesTheCode() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        JsonObject code = store().getAsJsonArray("payCodes").get(0).getAsJsonObject();
        code.addProperty("checking", true);
        Shadows.shadowOf(app).clearStartedServices();
        MyIntentService.startActionCancelHeXiao(app, BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey(), "HY8801");
        handle(started(MyIntentService.class));
        assertFalse(code.has("checking"));
    }
}
