/*
 * Drives the store-management screens end to end under Robolectric against a stub server loaded
 * from a seed JSON file, then checks both what the screens show and what ended up in the server's
 * data tree. setUp starts the server and builds a new AppHost before every test. Each test logs
 * in, moves through the app by visible text or view id, and acts. Assertions read the first store
 * object through store(), the cached logged user, the last toast, or the newest ShareSDK log entry
 * through shared(). Tests that change seed data do it before logging in, so the screens load the
 * changed values.
 */
package com.solvemex.oaodza.ui.store;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.local.db.LoggedUsersDBTools;
import com.solvemex.oaodza.host.AppHost;
import com.solvemex.oaodza.ui.commodity.CommodityManagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;


import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store's information, name, logo, phone, location, licences, QR, pickup, promotions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h616dp-xhdpi")
public class StoreJobsTest {

    /**
     * Reassigned in every setUp; its data() tree holds the values the screens load and is read
     * back to see what the app saved.
     */
    private StubServer server;
    private AppHost host;

    /**
     * Runs before every test, so both fields point at objects made for that test alone.
     */
    @Before
    public void setUp() throws Exception {
        // The seed file fixes every expected value below, such as the store's phone, address and
        // licence state.
        server = AppHost.startServer("stubs/server/seed.json");
        host = new AppHost(System.out);
        // the user allows the photo and location permissions when asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Returns the first store object inside the server's tree, not a copy, because Gson getters
     * hand back the tree's own elements. Tests can therefore edit it before login and read it
     * after a UI action.
     */
    private JsonObject store() {
        return server.data().getAsJsonArray("stores").get(0).getAsJsonObject();
    }

    /**
     * Logs in with the account whose edits succeed, unlike the clerk login further down, then
     * opens the store-information tile. It scrolls first so the tile can be found. The host is
     * returned so calls can chain.
     */
    private AppHost manager() throws Exception {
        return host.login("13900000000", "123456", "城南旗舰店", false).scrollTo("店铺信息").click("店铺信息");
    }

    /**
     * Prints the rendered screen text for debugging and returns it for searching; some tests call
     * it only for the print.
     */
    private String screen() {
        String s = host.screen();
        System.out.println(s);
        return s;
    }

    /** What the app handed to the share SDK. */
    private String shared() {
        // Takes the message of the newest entry logged under the ShareSDK tag; with no entry,
        // get(size - 1) becomes get(-1) and throws.
        return String.valueOf(ShadowLog.getLogsForTag("ShareSDK").get(ShadowLog.getLogsForTag("ShareSDK").size() - 1).msg);
    }

    /** Picks a photo from the gallery the screen opened and crops it. */
    private void pickPhoto(String name) throws Exception {
        host.click("从相册选择");
        // Answers the gallery request with RESULT_OK and an intent carrying the file Uri of a
        // 40x40 photo made by AppHost.photo.
        host.reply(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(AppHost.photo(name, 40, 40))));
        host.menu(1); // the cropper's OK
    }

    // ---------------------------------------------------------------- view the store's information

    @Test
    public void storeInfoShowsTheStoresDetails() throws Exception {
        manager();
        assertEquals(StoreManagerActivity.class, host.top().getClass());
        String s = screen();
        // Three seeded values of the first store must all appear on the opening screen.
        assertTrue(s.contains("13800000001") && s.contains("服装") && s.contains("城南大道 88 号"));
        // The licence and pickup statuses lie further down, so the test scrolls to the pickup row
        // before reading the screen again.
        host.scrollTo("到店消费");
        s = screen();
        assertTrue(s.contains("审核未通过") && s.contains("已启用"));
    }

    @Test
    public void clerkSeesTheStoreButCannotEditIt() throws Exception {
        // the clerk's workplace has no store tile: the screen is opened by intent
        host.login("13900000001", "654321", "城南旗舰店", false);
        // A null from findByText is how these tests assert that a view is absent.
        assertNull(host.findByText("店铺信息"));
        // getStartIntent takes the current top activity as its context.
        host.open(StoreManagerActivity.getStartIntent(host.top()));
        assertNotNull(host.findByText("13800000001"));
        // Tapping the name row leaves the clerk on the same screen and only raises a toast.
        host.click("店铺名称");
        assertEquals(StoreManagerActivity.class, host.top().getClass());
        assertEquals("只有店长可以操作", host.lastToast());
    }

    // ---------------------------------------------------------------- rename, logo

    @Test
    public void renameTheStore() throws Exception {
        // The rename is checked in three places: on screen, as storeName in server data, and in
        // the local logged-user record.
        manager().click("店铺名称").type("edt_vaule", "城南新店").click("btn_ok");
        assertEquals(StoreManagerActivity.class, host.top().getClass());
        assertNotNull(host.findByText("城南新店"));
        assertEquals("城南新店", store().get("storeName").getAsString());
        // The local logged-user record also holds the store name, and it must follow the rename.
        assertEquals("城南新店", LoggedUsersDBTools.getInstance().queryLoggedUser().getStoreName());
    }

    @Test
    public void anEmptyOrUnchangedNameIsRefused() throws Exception {
        // Confirming without an edit is refused with a toast. The field starts out holding the
        // current name.
        manager().click("店铺名称").click("btn_ok");
        assertEquals("店铺名字未修改，不能保存", host.lastToast());
        host.type("edt_vaule", "");
        assertFalse("OK is off while the field is empty", host.find("btn_ok").isEnabled());
        // Staying on SettingNameActivity with the seeded name unchanged on the server shows that
        // neither attempt was saved.
        assertEquals(SettingNameActivity.class, host.top().getClass());
        assertEquals("城南旗舰店", store().get("storeName").getAsString());
    }

    @Test
    public void changeTheLogo() throws Exception {
        manager().click("店铺头像");
        // Long-pressing iv_scale brings up the photo choices; settle lets that pending UI work run
        // before pickPhoto looks for the gallery option.
        host.findById("iv_scale").performLongClick();
        host.settle();
        pickPhoto("logo.jpg");
        // tv_menu saves the cropped logo, after which the store page is on top again.
        host.click("tv_menu");
        screen();
        assertEquals(StoreManagerActivity.class, host.top().getClass());
        // The server data keeps the logo path under showAddressImg. Only its .jpg ending is
        // asserted, and the same string must be cached locally.
        String logo = store().get("showAddressImg").getAsString();
        assertTrue(logo, logo.endsWith(".jpg"));
        assertEquals(logo, LoggedUsersDBTools.getInstance().queryLoggedUser().getStoreLogo());
        // the store shared afterwards carries the logo the server returned
        host.scrollTo("分享店铺").click("分享店铺").click("微信");
        // The shared text doubles as the assertion message, so a failure prints what was actually
        // shared.
        assertTrue(shared(), shared().contains(logo));
    }

    // ---------------------------------------------------------------- phone with an SMS code

    @Test
    public void changeThePhoneWithAnSmsCode() throws Exception {
        // The first btn_ok passes from the phone row to ConfirmPhoneActivity, where the new number
        // and the code are entered.
        manager().click("手机号码").click("btn_ok");
        host.type("edt_phone", "13812345678").click("iv_get_code");
        assertEquals("验证码已发送，请注意查收!", host.lastToast());
        // Once a code is sent, the button shows a 60-second countdown and is disabled, so no
        // second request can start meanwhile.
        assertTrue(screen().contains("剩余60秒"));
        assertFalse(host.findById("iv_get_code").isEnabled());
        // The code typed in is taken from the newest entry of the store's smsCodes array in server
        // data.
        JsonArray codes = store().getAsJsonArray("smsCodes");
        host.type("edt_verification", codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString())
                .click("btn_ok");
        assertEquals(StoreManagerActivity.class, host.top().getClass());
        assertNotNull(host.findByText("13812345678"));
        assertEquals("13812345678", store().get("mobile").getAsString());
    }

    @Test
    public void aWrongCodeOrPhoneIsRefused() throws Exception {
        manager().click("手机号码").click("btn_ok");
        // A five-digit number is refused with a toast. The valid number typed next gets a code
        // sent.
        host.type("edt_phone", "12345").click("iv_get_code");
        assertEquals("手机号有误", host.lastToast());
        host.type("edt_phone", "13812345678").click("iv_get_code");
        assertFalse("OK is off while the code is empty", host.find("btn_ok").isEnabled());
        // 000000 is refused as wrong or expired. The screen stays put and the seeded mobile number
        // is unchanged.
        host.type("edt_verification", "000000").click("btn_ok");
        assertEquals("验证码错误或已过期", host.lastToast());
        assertEquals(ConfirmPhoneActivity.class, host.top().getClass());
        assertEquals("13800000001", store().get("mobile").getAsString());
    }

    // ---------------------------------------------------------------- location

    @Test
    public void moveTheStoreWithoutTheMapsServers() throws Exception {
        // The address is typed straight into edt_vaule on StoreMapActivity, so no map lookup is
        // needed to save it.
        manager().click("店铺位置");
        assertEquals(StoreMapActivity.class, host.top().getClass());
        host.type("edt_vaule", "新街口 1 号").click("btn_save");
        screen();
        assertEquals(StoreManagerActivity.class, host.top().getClass());
        assertNotNull(host.findByText("新街口 1 号"));
        assertEquals("新街口 1 号", store().get("address").getAsString());
        // Saving also writes a latitude into the store data, compared as the string 32.0123.
        assertEquals("32.0123", store().get("latitude").getAsString());
    }

    @Test
    public void noRegionAndNoAddressIsNotSaved() throws Exception {
        // With the address field cleared, saving is refused with a "no location" message, and the
        // seeded address stays.
        manager().click("店铺位置").type("edt_vaule", "").click("btn_save");
        assertTrue(screen().contains("未获取到定位信息"));
        assertEquals("城南大道 88 号", store().get("address").getAsString());
    }

    // ---------------------------------------------------------------- licences

    @Test
    public void uploadTheBusinessLicences() throws Exception {
        manager().scrollTo("证照信息").click("证照信息");
        // The seeded licence was rejected, and the screen shows that status together with its
        // reason.
        assertTrue(screen().contains("审核未通过:营业执照照片不清晰"));
        RecyclerView grid = (RecyclerView) host.findById("recyclerView");
        // Two grid items: the one seeded picture and the add tile at index 1.
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.getChildAt(1).performClick(); // the add tile
        host.settle();
        pickPhoto("licence.jpg");
        // The picked photo joins the grid: 2 + 1 = 3 items.
        assertEquals(3, grid.getAdapter().getItemCount());
        host.click("btn_update");
        screen();
        assertEquals("操作成功", host.lastToast());
        // After the upload the licence status becomes DDSH, and the list holds the seeded picture
        // plus the new one, 2 in all.
        JsonObject licence = store().getAsJsonObject("license");
        assertEquals("DDSH", licence.get("checkStatus").getAsString());
        assertEquals(2, licence.getAsJsonArray("licensePicturesList").size());
        assertEquals(StoreManagerActivity.class, host.top().getClass());
        // The store page then shows 等待审核 in place of the rejected status.
        assertNotNull(host.scrollTo("等待审核").findByText("等待审核"));
    }

    @Test
    public void deletingAnUploadedLicenceKeepsTheStoredOnes() throws Exception {
        // A second stored picture is added to the seed before login, so the grid opens with two
        // pictures and the add tile moves to index 2.
        JsonObject second = new JsonObject();
        second.addProperty("attachementId", "IMG2");
        second.addProperty("imagePath", "upload/license/sfz.jpg");
        second.addProperty("description", "身份证");
        store().getAsJsonObject("license").getAsJsonArray("licensePicturesList").add(second);
        manager().scrollTo("证照信息").click("证照信息");
        RecyclerView grid = (RecyclerView) host.findById("recyclerView");
        grid.getChildAt(2).performClick(); // the add tile
        host.settle();
        pickPhoto("licence.jpg");
        // Two stored pictures + the new upload + the add tile = 4 items.
        assertEquals(4, grid.getAdapter().getItemCount());
        // After the upload, index 2 holds the new picture ahead of the add tile, so deleting there
        // removes only it.
        grid.getChildAt(2).findViewById(R.id.iv_delect_img).performClick(); // the uploaded picture
        host.settle();
        host.click("btn_update");
        JsonArray pictures = store().getAsJsonObject("license").getAsJsonArray("licensePicturesList");
        // Both stored pictures survive in their seed order, with IMG2 second.
        assertEquals(2, pictures.size());
        assertEquals("IMG2", pictures.get(1).getAsJsonObject().get("attachementId").getAsString());
    }

    // ---------------------------------------------------------------- QR

    @Test
    public void showAndShareTheStoreQr() throws Exception {
        manager().scrollTo("店铺二维码").click("店铺二维码");
        assertEquals(StoreQrcodeActivity.class, host.top().getClass());
        // A drawable on iv_qrcode means a QR image was produced.
        assertNotNull(((ImageView) host.findById("iv_qrcode")).getDrawable());
        host.click("iv_more_share").click("微信");
        // The shared link is the store page URL from the seed.
        assertTrue(shared(), shared().contains("http://store1.example/m/store/S1001.html"));
    }

    @Test
    public void noStoreUrlNoQr() throws Exception {
        // Removing storeUrl from the first user record before login makes the QR row refuse with a
        // toast and stay on the store page.
        store().getAsJsonArray("users").get(0).getAsJsonObject().remove("storeUrl");
        manager().scrollTo("店铺二维码").click("店铺二维码");
        assertEquals(StoreManagerActivity.class, host.top().getClass());
        assertEquals("未获取到店铺地址", host.lastToast());
    }

    // ---------------------------------------------------------------- 到店消费

    @Test
    public void pickupForAStore() throws Exception {
        manager().scrollTo("到店消费").click("到店消费");
        assertNotNull(host.findByText("025-88886666"));
        // The phone is saved first, and the confirmation is dismissed with OK before the server
        // data is read.
        host.type("edt_phone", "025-12345678").click("btn_save");
        assertTrue(screen().contains("保存成功"));
        host.click("OK");
        assertEquals("025-12345678", store().get("fetchPhone").getAsString());
        // Reopening the page and toggling sw_status switches pickup off. It is stored as NO, and
        // the store page row shows 未启用 where the seed showed 已启用.
        host.scrollTo("到店消费").click("到店消费").click("sw_status");
        screen();
        assertEquals("NO", store().get("fetchStatus").getAsString());
        assertEquals(StoreManagerActivity.class, host.top().getClass());
        host.scrollTo("到店消费");
        assertNotNull(host.findByText("未启用"));
    }

    @Test
    public void pickupAddressesForAnFStore() throws Exception {
        // This account reaches the pickup page through the 商城信息 tile, and its pickup page lists
        // named addresses instead of a single phone.
        host.login("13900000005", "123456", "城南旗舰店", false).click("商城信息");
        host.scrollTo("到店消费").click("到店消费");
        String s = screen();
        assertTrue(s.contains("夫子庙自提点") && s.contains("城南旗舰店自提点"));
        host.click("btn_edit").type("edt_phone", "13811112222").click("btn_save").click("OK");
        assertTrue(screen().contains("13811112222"));
        host.click("btn_delete").click("OK");
        // Deleting one of the two seeded addresses leaves one.
        assertEquals(1, store().getAsJsonArray("fetchAddresses").size());
        // A new address needs a name, a phone, a detail address entered on the location screen,
        // and opening and closing times, each picker confirmed with OK.
        host.click("btn_add_address").type("edt_address_name", "新街口自提点").type("edt_phone", "13822223333")
                .click("address_detail_container");
        screen();
        host.type("edt_vaule", "中山路 1 号").click("btn_save");
        screen();
        host.click("tv_time_open").click("OK").click("tv_time_close").click("OK");
        host.click("btn_save").click("OK");
        screen();
        // One address left after the delete plus the new one makes two.
        assertEquals(2, store().getAsJsonArray("fetchAddresses").size());
        assertNotNull(host.findByText("新街口自提点"));
    }

    // ---------------------------------------------------------------- this store's promotions

    @Test
    public void browseAndShareThisStoresPromotions() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false).click("本店优惠");
        // The coupons page opens first; page 1 of its pager holds the second coupon list.
        assertEquals(ThisShopActivity.class, host.top().getClass());
        assertNotNull(host.findByText("满100减20"));
        host.click("btn_share").click("微信");
        assertTrue(shared(), shared().contains("http://store1.example/m/coupon/"));
        host.swipe("viewpager", "1");
        assertTrue(screen().contains("总部满200减50"));
        // back returns to the page with the promotion tiles so the next one can be opened.
        host.back().click("本店活动");
        assertNotNull(host.findByText("店庆摇一摇"));
        host.back().click("本店打折");
        assertNotNull(host.findByText("全场8.8折"));
    }

    // ---------------------------------------------------------------- promote the store

    @Test
    public void promoteTheStore() throws Exception {
        // share_container opens a choice where 我的门店 leads to ExtendShopActivity.
        host.login("13900000000", "123456", "城南旗舰店", false).click("share_container").click("我的门店");
        assertEquals(ExtendShopActivity.class, host.top().getClass());
        assertNotNull(host.findById("tv_store_name"));
        // Page 1 of the pager carries the store's address.
        host.swipe("viewpager", "1");
        assertTrue(screen().contains("城南大道 88 号"));
        host.click("btn_share").click("微信");
        assertTrue(shared(), shared().contains("http://store1.example/m/store/S1001.html"));
        // The other choice under share_container, 门店商城, opens CommodityManagerActivity.
        host.back().click("share_container").click("门店商城");
        assertEquals(CommodityManagerActivity.class, host.top().getClass());
    }
}
