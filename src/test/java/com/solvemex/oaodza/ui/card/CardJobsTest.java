/*
 * Each test logs in as a seeded account and walks the member-card screens, checking which activity
 * is on top, view texts by id, toasts, dialogs and the stub server's JSON. Some tests edit the
 * seeded data before logging in, such as removing a card, adding a link or activating a card, so
 * the app loads the changed state. Cards reached from the `会员卡` tile open in `CardDetailActivity`
 * or the setup screen. The older card list in `VipCardActivity` is opened by intent and reads and
 * writes the `memberCards` array. Helpers wrap the repeated steps: logging in and opening the
 * tile, reading a TextView, reaching a store's array and picking a time.
 */
package com.solvemex.oaodza.ui.card;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.host.AppHost;
import com.solvemex.oaodza.ui.CropperActivity;
import com.solvemex.oaodza.ui.RichTextActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The member card, its settings, share and QR, top-up promotions, holders, balances, entries. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h616dp-xhdpi")
public class CardJobsTest {

    private StubServer server;
    private AppHost host;

    /**
     * The server starts from the seed before each test, because assertions rely on seeded counts
     * and amounts, such as two member cards and a balance of 1500.00.
     */
    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer("stubs/server/seed.json");
        host = new AppHost(System.out);
    }

    /**
     * Logs in at the first store and taps the card tile, returning the host so steps can be
     * chained. Tests use `13900000000` where a card is managed, `13900000001` where it is only
     * shown, and `13900000005` for store picking.
     */
    private AppHost card(String account, String password) throws Exception {
        host.login(account, password, "城南旗舰店", false);
        return host.click("会员卡");
    }

    /**
     * Throws ClassCastException if the id is not a TextView; `String.valueOf` turns a null text
     * into "null" rather than throwing.
     */
    private String text(String id) {
        return String.valueOf(((TextView) host.find(id)).getText());
    }

    /**
     * Named array of the first store. Changes made here before login reach the app; changes made
     * after login are only read back.
     */
    private JsonArray store(String list) {
        return server.data().getAsJsonArray("stores").get(0).getAsJsonObject().getAsJsonArray(list);
    }

    /**
     * Clicking the field opens a time picker; this assumes it is the latest dialog, sets the time
     * with `updateTime`, then confirms with OK.
     */
    private void pickTime(String field, int hour, int minute) {
        host.click(field);
        ((android.app.TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(hour, minute);
        host.click("OK");
    }

    @Test
    public void cardTileShowsTheCardAndItsTotals() throws Exception {
        card("13900000000", "123456");
        assertEquals(CardDetailActivity.class, host.top().getClass());
        // The hours, holder count and balance all come from the seed's first card and its records.
        assertEquals("09:00至21:30", text("tv_time"));
        assertEquals("3张", text("tv_received"));
        assertEquals("1500.00元", text("tv_left"));
    }

    @Test
    public void managerWithoutACardIsSentToSetOneUp() throws Exception {
        // With the first card removed, this manager has none, so the tile leads to the setup
        // screen instead of the card.
        store("vipCards").remove(0);
        card("13900000000", "123456");
        assertEquals(SettingCardActivity.class, host.top().getClass());
        host.type("tv_card_des", "首张会员卡").type("tv_store_phone", "13800000002");
        host.click("btn_save");
        // Saving is refused until both opening times are picked; description and phone alone are
        // not enough.
        assertEquals("请填写完整的营业时间", host.lastToast());
        pickTime("tv_store_time_start", 9, 0);
        pickTime("tv_store_time_end", 21, 0);
        host.click("btn_save");
        assertEquals(CardDetailActivity.class, host.top().getClass());
        assertEquals("09:00至21:00", text("tv_time"));
        assertEquals("首张会员卡", text("tv_need_know"));
    }

    @Test
    public void clerkWithoutACardIsTold() throws Exception {
        store("vipCards").remove(0);
        card("13900000001", "654321");
        // A clerk with no card gets a dialog and stays put, instead of being sent to setup.
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void editedSettingsShowOnTheCard() throws Exception {
        card("13900000000", "123456").click("btn_edit");
        // When this manager edits an existing card, the store picker row is hidden.
        assertFalse(host.find("store_container").isShown());
        host.type("tv_card_des", "新的使用说明").type("tv_store_phone", "13800000009").click("btn_save");
        assertEquals(CardDetailActivity.class, host.top().getClass());
        assertEquals("新的使用说明", text("tv_need_know"));
        assertEquals("13800000009", text("tv_phone"));
    }

    @Test
    public void settingsNeedAPhone() throws Exception {
        card("13900000000", "123456").click("btn_edit").type("tv_store_phone", "").click("btn_save");
        assertEquals("手机号码不能为空", host.lastToast());
        assertEquals(SettingCardActivity.class, host.top().getClass());
    }

    @Test
    public void cardQrAndShare() throws Exception {
        card("13900000000", "123456").click("iv_qrcode");
        // The QR dialog is dismissed first so the share menu can be shown to be a different, newly
        // showing dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog qr = ShadowDialog.getLatestDialog();
        qr.dismiss();
        host.click("tv_menu");
        assertTrue(ShadowDialog.getLatestDialog() != qr && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(host.findByText("微信"));
    }

    @Test
    public void promotionsListAndEdit() throws Exception {
        card("13900000000", "123456").click("btn_action");
        assertEquals(ActionListActivity.class, host.top().getClass());
        // The promotion row is found by its label. Raising the gift to 60 gives the label shown on
        // return to the list.
        host.click("充500.00元送50.00元");
        assertEquals(NewCardActionActivity.class, host.top().getClass());
        host.type("tv_give_money", "60").click("btn_save");
        assertEquals(ActionListActivity.class, host.top().getClass());
        assertNotNull(host.findByText("充500.00元送60.00元"));
    }

    @Test
    public void cardHoldersAreListed() throws Exception {
        card("13900000000", "123456").click("received_container");
        assertEquals(HandledCardMemberActivity.class, host.top().getClass());
        assertNotNull(host.findByText("阿明"));
        assertNotNull(host.findByText("小鱼儿"));
    }

    @Test
    public void balancesUsageAndTopUpEntries() throws Exception {
        card("13900000000", "123456").click("left_container");
        assertEquals(CardUseLeftListActivity.class, host.top().getClass());
        // Each tile opens its own list. The amounts and the order number `CZ20002` are seeded
        // entries.
        assertNotNull(host.findByText("¥1070.00"));
        host.back().click("used_container");
        assertNotNull(host.findByText("会员卡核销"));
        host.back().click("recharge_container").click("+¥1150.00");
        assertEquals(CardUseDetailCongZhiActivity.class, host.top().getClass());
        assertEquals("CZ20002", text("tv_order_number"));
        assertEquals("充值", text("tv_type"));
    }

    @Test
    public void promotionTakenDownLeavesTheActiveList() throws Exception {
        // Taking a promotion down needs the confirm dialog. Afterwards the row leaves the list and
        // the server's first action is marked `down`.
        card("13900000000", "123456").click("btn_action").click("下架").click("OK");
        assertEquals("下架成功!", host.lastToast());
        assertNull(host.findByText("充500.00元送50.00元"));
        assertTrue(store("cardActions").get(0).getAsJsonObject().get("down").getAsBoolean());
    }

    @Test
    public void newPromotionNeedsAnAmount() throws Exception {
        // `tv_menu` on the promotion list opens an empty new-promotion form; saving it without an
        // amount is refused with a toast.
        card("13900000000", "123456").click("btn_action").click("tv_menu");
        assertEquals(NewCardActionActivity.class, host.top().getClass());
        host.click("btn_save");
        assertEquals("充值金额不能为空", host.lastToast());
    }

    @Test
    public void oldCardListTakesACardDown() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        // The top activity serves as the context for the list's start intent.
        host.open(VipCardActivity.getStartIntent(host.top()));
        assertNotNull(host.findByText("金卡"));
        // Confirming sets the first card's `cardStatus` to `NO` on the server, and the card drops
        // out of the list.
        host.click("btn_state_to_no").click("确定");
        assertNull(host.findByText("金卡"));
        assertEquals("NO", store("memberCards").get(0).getAsJsonObject().get("cardStatus").getAsString());
    }

    @Test
    public void oldCardListShowsTheQrOfACardWithoutALinkAfterOneWithIt() throws Exception {
        // The first card gets a link and the second is made active. Opening the linked card's QR
        // and then the unlinked one reproduces the order in the test name.
        store("memberCards").get(0).getAsJsonObject().addProperty("linkUrl", "http://card.example/1");
        store("memberCards").get(1).getAsJsonObject().addProperty("cardStatus", "YES");
        host.login("13900000000", "123456", "城南旗舰店", false);
        host.open(VipCardActivity.getStartIntent(host.top()));
        host.click("金卡").back().click("储值卡");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Drawable qr = ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.iv_qrcode)).getDrawable();
        // A missing drawable, or one that is not a BitmapDrawable, passes; only a recycled bitmap
        // still in the view fails.
        Bitmap shown = qr instanceof BitmapDrawable ? ((BitmapDrawable) qr).getBitmap() : null;
        // A device's canvas throws on a recycled bitmap: the dismissed QR must not stay in the view.
        assertTrue(shown == null || !shown.isRecycled());
    }

    @Test
    public void oldCardListMakesANewCardWithItsPicture() throws Exception {
        // Storage and camera are granted up front, so picking a picture goes on without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        host.login("13900000000", "123456", "城南旗舰店", false);
        host.open(VipCardActivity.getStartIntent(host.top()));
        host.click("tv_new");
        assertEquals(NewCardActivity.class, host.top().getClass());
        host.type("edt_card_name", "银卡").type("tv_input_money", "300").type("tv_recharge_money", "30");
        host.scrollTo("iv_select_img").click("iv_select_img");
        host.click("从相册选择");
        // Answers the pending picker request with a 64×40 photo file. The app must then route it
        // through `CropperActivity`.
        host.reply(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(AppHost.photo("card.jpg", 64, 40))));
        assertEquals(CropperActivity.class, host.top().getClass());
        // Clicking the cropper's menu item with id 1 and settling must return to the new-card form
        // with the picture set.
        shadowOf(host.top()).clickMenuItem(1);
        host.settle();
        assertEquals(NewCardActivity.class, host.top().getClass());
        host.click("btn_save").click("OK");
        assertEquals(VipCardActivity.class, host.top().getClass());
        assertNotNull(host.findByText("银卡"));
        // Index 2 is the new card, since the seed holds two. Its picture must have been uploaded,
        // which gives the upload path prefix.
        JsonObject c = store("memberCards").get(2).getAsJsonObject();
        assertTrue(c.get("imgPath").getAsString().startsWith("http://img.example/upload/membercard/"));
    }

    @Test
    public void newOldStyleCardNeedsAPicture() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        host.open(VipCardActivity.getStartIntent(host.top()));
        host.click("tv_new").type("edt_card_name", "银卡").type("tv_input_money", "300").type("tv_recharge_money", "0");
        host.click("btn_save");
        assertEquals("上传图片不能为空", host.lastToast());
        assertEquals(NewCardActivity.class, host.top().getClass());
        // The count stays at the seeded two, so the refused save created nothing.
        assertEquals(2, store("memberCards").size());
    }

    @Test
    public void oldCardEditedWithItsContentKeepsItsPicture() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        host.open(VipCardActivity.getStartIntent(host.top()));
        // Swiping the pager left reaches the stored-value card. Its seeded value for
        // `et_end_date_value` is 12.
        host.swipe("viewpager", "left").click("储值卡");
        assertEquals("12", text("et_end_date_value"));
        // The `dai_yue_container` row opens the rich-text editor, and `tv_menu` there returns the
        // text to the form.
        host.type("edt_card_name", "储值卡二代").scrollTo("dai_yue_container").click("dai_yue_container");
        assertEquals(RichTextActivity.class, host.top().getClass());
        host.type("rich_text", "满百可用").click("tv_menu");
        host.click("btn_save").click("OK");
        assertEquals(VipCardActivity.class, host.top().getClass());
        assertNotNull(host.findByText("储值卡二代"));
        JsonObject c = store("memberCards").get(1).getAsJsonObject();
        // Content is stored as HTML, so it is parsed before matching. The untouched picture must
        // keep its seeded URL.
        assertTrue(Html.fromHtml(c.get("content").getAsString()).toString().contains("满百可用"));
        assertEquals("http://img.example/upload/membercard/stored.jpg", c.get("imgPath").getAsString());
    }

    @Test
    public void fManagerPicksTheCardsStores() throws Exception {
        // This account's card is the second `vipCards` entry, and the store picker row is open to
        // it.
        card("13900000005", "123456").click("store_container");
        assertEquals(SelectStoreActivity.class, host.top().getClass());
        host.click("城北便利店").click("tv_menu");
        assertEquals("城北便利店", text("rv_store_list").trim());
        pickTime("tv_store_time_start", 9, 0);
        pickTime("tv_store_time_end", 21, 0);
        host.click("btn_save");
        assertEquals(CardDetailActivity.class, host.top().getClass());
        assertEquals("城北便利店", text("tv_store_list").trim());
        host.click("btn_edit").click("store_container").click("城南旗舰店").click("tv_menu").click("btn_save");
        assertEquals(CardDetailActivity.class, host.top().getClass());
        // The screen joins store names with ", ", while the server stores the ids comma-joined
        // without spaces, in the order shown.
        assertEquals("城南旗舰店, 城北便利店", text("tv_store_list").trim());
        assertEquals("S1001,S1002", store("vipCards").get(1).getAsJsonObject().get("storeIds").getAsString());
    }

    @Test
    public void storePickerForANewCardStartsWithNoStoreChecked() throws Exception {
        // The picker is confirmed once and reopened, then setup is left with `back()` without
        // saving. Opening it again from the tile must show no stores checked, so the earlier
        // unsaved pick does not carry over.
        card("13900000005", "123456").click("store_container").click("城北便利店").click("tv_menu");
        host.click("store_container").click("tv_menu").back();
        host.click("会员卡").click("store_container").click("tv_menu");
        assertEquals(SettingCardActivity.class, host.top().getClass());
        assertEquals("", text("rv_store_list").trim());
    }
}
