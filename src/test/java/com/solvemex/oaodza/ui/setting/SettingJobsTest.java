/*
 * Robolectric tests walk the Mine tab's settings screens through AppHost against a StubServer
 * reset from the seed file before each test. They check the toasts and screens shown and the
 * records the server holds afterwards. setUp does not log in. Most tests call mine, which logs in
 * and opens the Mine tab, while the clerk test logs in with another account. Helpers read the
 * first store's first user, any named array of the first store, and the checked state of a switch
 * found by id.
 */
package com.solvemex.oaodza.ui.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.host.AppHost;
import com.solvemex.oaodza.ui.CropperActivity;
import com.solvemex.oaodza.ui.main.MainActivity;
import com.solvemex.oaodza.ui.web.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Message settings, the avatar, e-mail, feedback, password, About. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h616dp-xhdpi")
public class SettingJobsTest {

    private StubServer server;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer("stubs/server/seed.json");
        host = new AppHost(System.out);
    }

    /**
     * remember is passed straight to login; the password tests pass true and the rest pass false.
     */
    private void mine(boolean remember) throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", remember);
        host.click("我的");
    }

    /**
     * The first user of the first store, the account mine logs in with, as the e-mail and avatar
     * assertions show.
     */
    private JsonObject manager() {
        return server.data().getAsJsonArray("stores").get(0).getAsJsonObject().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /**
     * Gson returns null when the first store has no array under that name, so the tests call this
     * only after a feedback has been sent.
     */
    private JsonArray store(String list) {
        return server.data().getAsJsonArray("stores").get(0).getAsJsonObject().getAsJsonArray(list);
    }

    /**
     * The id must name a CompoundButton, such as a Switch, or the cast fails.
     */
    private boolean checked(String id) {
        return ((CompoundButton) host.find(id)).isChecked();
    }

    @Test
    public void messageSettingsSaveAndShowOnTheNextVisit() throws Exception {
        mine(false);
        host.click("消息设置");
        assertEquals(MsgSettingActivity.class, host.top().getClass());
        // The receive switch starts checked for this user, so the tap turns it off and saves at
        // once, which the toast confirms.
        assertTrue(checked("switch_recive"));
        host.click("switch_recive");
        assertEquals("保存成功!", host.lastToast());
        host.click("switch_notify");
        // Leaving and reopening the screen reloads the settings, so the checks that follow read
        // saved state, not the switches as last tapped.
        host.back().click("消息设置");
        assertFalse(checked("switch_recive"));
        assertTrue(checked("switch_store_notific"));
        // The notify switch is compared with the preference stored on the device for the id
        // passed, not with the server data.
        assertEquals(!BaseApplication.inventoryApp.getPreferences().getNotifiVoide("U1"), !checked("switch_notify"));
    }

    @Test
    public void clerkSeesNoManagerSwitchesAndAFailedSaveSaysSo() throws Exception {
        host.login("13900000001", "654321", "城南旗舰店", false);
        host.click("我的").click("消息设置");
        // This account's screen hides the receive switch but shows the QR notification one.
        assertFalse(host.find("switch_recive").isShown());
        assertTrue(host.find("qrcode_notific").isShown());
        // Ending the server's sessions makes the next save fail, and the toast reports the
        // failure.
        server.endSessions();
        host.click("qrcode_notific");
        assertEquals("保存失败!", host.lastToast());
    }

    @Test
    public void newAvatarFromTheGalleryIsCroppedAndUploaded() throws Exception {
        // Grants storage and camera permissions before the avatar picker is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        mine(false);
        host.click("iv_logo").press("iv_scale");
        host.click("从相册选择");
        // Choosing the gallery sends an ACTION_PICK intent outside the app, which the host records
        // in external.
        assertEquals(Intent.ACTION_PICK, host.external.getAction());
        // Replies to that intent with a 64 by 64 image file, as a gallery would.
        host.reply(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(AppHost.photo("pick.jpg", 64, 64))));
        assertEquals(CropperActivity.class, host.top().getClass());
        // Clicks the cropper's menu item with id 1. settle then lets pending work run so the
        // avatar screen is on top for the next check.
        shadowOf(host.top()).clickMenuItem(1);
        host.settle();
        assertEquals(ModifyHeadImgActivity.class, host.top().getClass());
        host.click("tv_menu");
        assertEquals(MainActivity.class, host.top().getClass());
        // The uploaded URL must sit under the upload path on the server user, and the app's cached
        // user info must hold exactly the same URL.
        assertTrue(manager().get("headerPic").getAsString().startsWith("http://img.example/upload/head/"));
        assertEquals(manager().get("headerPic").getAsString(), BaseApplication.inventoryApp.getUserInfo().getHeaderPic());
    }

    @Test
    public void newEmailShowsOnTheMineTab() throws Exception {
        mine(false);
        // OK saves the address and returns to the main screen, where the Mine tab then shows the
        // new e-mail.
        host.click("邮箱").type("edt_vaule", "boss@example.com").click("btn_ok");
        assertEquals(MainActivity.class, host.top().getClass());
        assertNotNull(host.findByText("boss@example.com"));
        assertEquals("boss@example.com", manager().get("email").getAsString());
    }

    @Test
    public void emptyOrMalformedEmailIsRefused() throws Exception {
        mine(false);
        host.click("邮箱").type("edt_vaule", "");
        // OK is disabled for an empty field. An address without an @ passes that check, but OK
        // then refuses it with a format toast, and the stored e-mail keeps its seed value.
        assertFalse("OK is off while the field is empty", host.find("btn_ok").isEnabled());
        host.type("edt_vaule", "boss.example.com").click("btn_ok");
        assertEquals("邮箱地址格式有误!", host.lastToast());
        assertEquals("wang@example.com", manager().get("email").getAsString());
    }

    @Test
    public void feedbackWithAPhotoIsSent() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mine(false);
        // edit is the feedback text field and edt_phone the contact number.
        host.click("意见反馈").type("edit", "扫码枪偶尔连不上").type("edt_phone", "13900000000");
        host.click("iv_select_img");
        host.click("从相册选择");
        host.reply(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(AppHost.photo("pick.jpg", 64, 64))));
        host.click("btn_ok");
        // Success shows a dialog with that text; its OK button returns to the main screen.
        assertNotNull(host.findByText("提交成功"));
        host.click("OK");
        assertEquals(MainActivity.class, host.top().getClass());
        // The sent feedback's text, phone and attachment ids are read from the first entry of the
        // store's feedbacks array.
        JsonObject f = store("feedbacks").get(0).getAsJsonObject();
        assertEquals("扫码枪偶尔连不上", f.get("content").getAsString());
        assertEquals("13900000000", f.get("mobile").getAsString());
        // A non-empty attachmentIds shows the chosen photo was uploaded with the feedback.
        assertFalse(f.get("attachmentIds").getAsString().isEmpty());
    }

    @Test
    public void feedbackNeedsTextAndGoesWithoutPhotos() throws Exception {
        mine(false);
        host.click("意见反馈");
        // OK stays disabled until text is typed. With no photo, the attachment ids are stored as
        // an empty string.
        assertFalse(host.find("btn_ok").isEnabled());
        host.type("edit", "希望增加夜间模式").click("btn_ok");
        assertNotNull(host.findByText("提交成功"));
        assertEquals("", store("feedbacks").get(0).getAsJsonObject().get("attachmentIds").getAsString());
    }

    @Test
    public void feedbackThatFailedOnceIsSentOnTheNextTap() throws Exception {
        mine(false);
        host.click("意见反馈").type("edit", "希望增加夜间模式");
        // Replacing the feedbacks array with a string makes the stub's save fail.
        server.data().getAsJsonArray("stores").get(0).getAsJsonObject().addProperty("feedbacks", "broken");
        host.click("btn_ok");
        assertNotNull(host.findByText("提交失败"));
        // The typed text remains after the failure dialog, so the second tap resends it without
        // retyping.
        host.click("OK");
        // Removing the broken value lets the next tap succeed and start a new array with this
        // feedback first.
        server.data().getAsJsonArray("stores").get(0).getAsJsonObject().remove("feedbacks");
        host.click("btn_ok");
        assertNotNull(host.findByText("提交成功"));
        assertEquals("希望增加夜间模式", store("feedbacks").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void passwordChangeTakesEffectOnTheServer() throws Exception {
        // Logs in with remember set to true before changing the password.
        mine(true);
        host.click("修改密码").type("edt_old", "123456").type("edt_new", "abc12345").type("edt_again", "abc12345");
        host.click("btn_ok");
        assertEquals("修改成功", host.lastToast());
        assertEquals(MainActivity.class, host.top().getClass());
        // The server record now holds the new password as typed.
        assertEquals("abc12345", manager().get("password").getAsString());
    }

    @Test
    public void wrongOldOrUnmatchedNewPasswordKeepsTheButtonOff() throws Exception {
        mine(true);
        // The button is re-checked on each field change. A wrong old password keeps it off, then a
        // correct old one with a mismatched repeat keeps it off, and only all three fields
        // agreeing turns it on.
        host.click("修改密码").type("edt_old", "000000").type("edt_new", "abc12345").type("edt_again", "abc12345");
        assertFalse(host.find("btn_ok").isEnabled());
        host.type("edt_old", "123456").type("edt_again", "abc99999");
        assertFalse(host.find("btn_ok").isEnabled());
        host.type("edt_again", "abc12345");
        assertTrue(host.find("btn_ok").isEnabled());
    }

    @Test
    public void aboutListsTheEnabledLegalPagesAndOpensOne() throws Exception {
        mine(false);
        host.click("关于");
        assertEquals(AboutActivity.class, host.top().getClass());
        // Only enabled legal pages are listed, so the disabled one is absent and findByText
        // returns null for it.
        assertNotNull(host.findByText("隐私政策"));
        assertTrue(host.findByText("旧版服务条款") == null);
        host.click("用户协议");
        assertEquals(WebActivity.class, host.top().getClass());
        // The web screen receives the page address as the url extra, ending in the agreement page
        // path with its id.
        assertTrue(host.top().getIntent().getStringExtra("url").endsWith("/app/web/agreementDetail/AB1.html"));
    }
}
