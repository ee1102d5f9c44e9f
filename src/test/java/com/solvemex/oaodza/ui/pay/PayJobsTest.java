/*
 * Robolectric tests drive the payment screens through AppHost against a StubServer loaded from a
 * seed file. They check both what the screens show and what the server's JSON data holds
 * afterwards. Each test gets a new server and a fresh login in setUp, and the host's activities
 * are closed in tearDown, so no saved value carries into the next test. The helpers read a
 * TextView on the top activity and find views on the ViewPager's visible page. They also read the
 * first store's QR promotion message, which the promotion tests compare against after each save.
 */
package com.solvemex.oaodza.ui.pay;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The payment QR, today's takings, the receipt history, a payment detail, the QR promotions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h616dp-xhdpi")
public class PayJobsTest {

    /**
     * The stub server whose mutable JSON data the assertions read back; a new one is started
     * before every test.
     */
    private StubServer server;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // Starting from the same seed each time means saves made by one test never reach another.
        server = AppHost.startServer("stubs/server/seed.json");
        host = new AppHost(System.out);
        // Logs in before every test, so each test body begins on the screen that login leaves on
        // top.
        host.login("13900000000", "123456", "城南旗舰店", false);
    }

    /**
     * The cast means the id must name a TextView on the top activity; the text is turned into a
     * String so it compares with plain equality.
     */
    private String text(int id) {
        return String.valueOf(((TextView) host.top().findViewById(id)).getText());
    }

    /** Taps a view of the pager's current page (the tabs' pages share their ids). */
    private void clickOnPage(String idName) {
        // Scrolls by id name first so the view is on screen, then touches the copy on the visible
        // page rather than whichever page findById would return.
        host.scrollTo(idName).touch(onPage(idName));
    }

    private android.view.View onPage(String idName) {
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) host.findById("viewpager");
        // Resolves the id name to a resource id in the app's package, so onPage takes the same
        // string names the AppHost calls do.
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", AppHost.PKG);
        // The visible page is the child whose left edge equals the pager's scroll offset. For
        // example, with pages 720 px wide, after swiping to page 1 scrollX is 720, and the child
        // laid out at left 720 matches.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i).findViewById(id);
        }
        // Null when no child lines up, for example in the middle of a scroll; callers then fail
        // with a NullPointerException.
        return null;
    }

    /**
     * Walks to the first store, its qrcodeMsg object, then the nested qrcodemsg object that holds
     * the promotion fields. It is read fresh on each call, so it reflects the latest save.
     */
    private JsonObject qrMsg() {
        return server.data().getAsJsonArray("stores").get(0).getAsJsonObject()
                .getAsJsonObject("qrcodeMsg").getAsJsonObject("qrcodemsg");
    }

    @org.junit.After
    public void tearDown() {
        host.closeAll();
    }

    @Test
    public void storeQrWithAnAmountIsSavedAndShared() throws Exception {
        host.click("receive_container");
        assertEquals(ReceivableActivity.class, host.top().getClass());
        host.click("tv_save_img");
        assertEquals("保存成功!", host.lastToast());
        // A zero amount must leave OK disabled; the next type call replaces that value with the
        // real amount before the reason is entered.
        host.click("tv_set_money").type("edt_money", "0");
        assertFalse("a zero amount can't be set", host.findById("btn_ok").isEnabled());
        host.type("edt_money", "12.5").type("edt_reason", "午餐").click("btn_ok");
        // Prints the screen dump as a debugging aid; it asserts nothing.
        System.out.println(host.screen());
        assertEquals(ReceivableActivity.class, host.top().getClass());
        // The amount typed as 12.5 is shown as entered, not padded to two decimals.
        assertEquals("¥12.5", text(R.id.tv_money));
        host.click("tv_share").click("微信");
        // Sharing writes the QR image under a fixed file name into the app's external pictures
        // directory, and the test checks for that file on disk.
        assertTrue(new java.io.File(host.top().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "StoreQrcode.png").exists());
    }

    @Test
    public void todaysTakingsAndTheirAnalysis() throws Exception {
        host.click("receive_container").click("tv_receivable_list");
        assertEquals(ReceivableTodayActivity.class, host.top().getClass());
        System.out.println(host.screen());
        // The count line must begin with its fixed label followed by a space.
        assertTrue(text(R.id.tv_receviable_num).startsWith("今日收款 "));
        String today = text(R.id.tv_receviable_money);
        host.click("receivable_analysis_container");
        assertEquals(ReceivableAnalysisActivity.class, host.top().getClass());
        // substring(1) drops the leading currency sign so the value matches the analysis screen's
        // total line; for example, "¥128.50" becomes "128.50".
        assertTrue("the day's analysis totals today's takings", host.screen().contains("tv_receive_total: " + today.substring(1)));
    }

    @Test
    public void receiptHistoryOpensAPaymentDetail() throws Exception {
        // Receipt history is reached through today's takings, not directly from the receive
        // screen.
        host.click("receive_container").click("tv_receivable_list").click("receviable_history_container");
        assertEquals(ReceivableListActivity.class, host.top().getClass());
        // Taps the row by its shown amount, which must come from the seed data.
        host.click("¥128.50");
        System.out.println(host.screen());
        assertEquals(PayDetailQrcodeActivity.class, host.top().getClass());
        assertTrue(host.screen().contains("128.50"));
    }

    /** Each deal type the detail screen maps, payments then refunds, with the texts its screen shows (scrolled to). */
    @Test
    public void eachDealTypeOpensItsDetail() throws Exception {
        // Each row holds a deal type, an order id, then one or more texts the detail screen must
        // show. Drawbacks and refunds come last.
        String[][] deals = {{"Shop", "D001", "¥118.00"}, {"MemberCardAppPay", "HX30001", "¥80.00"}, {"MemberCardRecharge", "CZ20001", "¥500.00"},
                {"appCollectionMoney", "SK60001", "¥36.00"}, {"servicePayment", "S001", "¥50.00"}, {"payZxbm", "Z001", "¥20.00"}, {"Stock", "PO5", "¥225.00"}, {"StoreStock", "PO6", "门店进货订单"},
                {"Discount", "DZ001", "打折卡", "线下使用线上支付,九折卡"}, {"Coupon", "YH001", "优惠券", "线下使用线上支付,满50减5券"},
                {"payHb", "HB001", "海报", "周年庆海报"}, {"serviceFinalPayment", "S002", "服务尾款", "上门保洁", "定金：¥50.00"},
                {"replaceSendFreight", "WL001", "一件代发物流费", "¥12.00"},
                {"drawback", "R1", "¥130.00"}, {"servedrawback", "R2", "服务定金退款", "已退款", "上门保洁"}, {"hbBack", "R3", "海报退款", "¥19.90"}};
        for (String[] d : deals) {
            // Opens the detail directly, with the class that getDetailClass maps the type to. The
            // assertion passes the deal type as its failure message, so a broken mapping names the
            // type.
            host.open(BasePayDetailV2Activity.getStartIntent(RuntimeEnvironment.getApplication(), d[0], d[1], BasePayDetailV2Activity.getDetailClass(d[0])));
            assertEquals(d[0], BasePayDetailV2Activity.getDetailClass(d[0]), host.top().getClass());
            // Texts from index 2 on are scrolled to one by one, because some sit below the first
            // screenful.
            for (int i = 2; i < d.length; i++) host.scrollTo(d[i]);
            // Going back before the next row keeps each detail opening fresh instead of stacking
            // on the last one.
            host.back();
        }
    }

    @Test
    public void oldMemberAndOtherPromotionsAreEdited() throws Exception {
        // Swipes the settings pager to page 1, where the old members' free-order rule lives.
        host.click("receive_container").click("tv_receviable_setting").swipe("viewpager", "1");
        assertTrue(host.screen().contains("随机免单1元～5元"));
        // The expandable container counts as open when its layout height is not zero.
        assertTrue("the old members' free-order rule is open", onPage("el_free_container").getLayoutParams().height != 0);
        clickOnPage("btn_edit_free");
        // Left 9 and right 3 break the rule that the first free amount must not be larger than the
        // second, so save only shows a toast. The retry keeps 9 and raises the right value to 12.
        host.type("et_discount_left", "9").type("et_discount_right", "3").click("btn_save");
        assertEquals("第一个免单金额不能大于第二个", host.lastToast());
        host.type("et_discount_right", "12").click("btn_save");
        // The rule is stored as a JSON string inside the message, with the amounts kept as the
        // typed strings.
        assertEquals("{\"startMoney\":\"9\",\"endMoney\":\"12\"}", qrMsg().get("oldRandomFreeRule").getAsString());
        assertTrue(host.screen().contains("随机免单9元～12元"));
        // Page 2 holds the points-to-money switch; one tap leaves the stored flag at 0.
        host.swipe("viewpager", "2").click("sw_discount_point");
        assertEquals(0, qrMsg().get("integralToMoney").getAsInt());
        host.click("btn_edit_discount_point").type("et_point", "100").type("et_money_discount", "2").click("btn_save");
        System.out.println(host.screen());
        // Checks only that the saved rule text contains the 100 points typed, not its exact JSON
        // shape.
        assertTrue(qrMsg().get("integralToMoneyRule").getAsString().contains("100"));
    }

    @Test
    public void qrPromotionsNotLoadedShowTheServersMessage() throws Exception {
        // Removing the promotion message from the first store makes the settings load fail. The
        // toast then shows the server's failure text after a fixed prefix.
        server.data().getAsJsonArray("stores").get(0).getAsJsonObject().remove("qrcodeMsg");
        host.click("receive_container").click("tv_receviable_setting");
        assertEquals("获取设置失败：未设置收款营销", host.lastToast());
    }

    @Test
    public void qrPromotionsLoadAndSave() throws Exception {
        host.click("receive_container").click("tv_receviable_setting");
        assertEquals(ReceivableSettingActivity.class, host.top().getClass());
        System.out.println(host.screen());
        // The seed's lucky rule, 50 and 8, is filled into the sentence; after saving 80 and 6, the
        // same sentence shows the new numbers.
        assertTrue(host.screen().contains("凡支付50元以上且金额含数字8用户均半价"));
        host.click("btn_edit_lucky").type("et_lucky_money", "80").type("et_lucky_number", "6").click("btn_save");
        System.out.println(host.screen());
        assertEquals("{\"money\":\"80\",\"number\":\"6\"}", qrMsg().get("newLuckyNumbersRule").getAsString());
        assertTrue(host.screen().contains("凡支付80元以上且金额含数字6用户均半价"));
        // One tap leaves the stored lucky-number flag at 1.
        host.click("sw_lucky");
        assertEquals(1, qrMsg().get("newLuckyNumbers").getAsInt());
    }

    /** The new members' discount tiers, random discount and integral gift, and the old members' level discount: saved, and shown so on reload. */
    @Test
    public void memberDiscountRandomDiscountAndIntegralGiftAreSavedAndReloaded() throws Exception {
        host.click("receive_container").click("tv_receviable_setting");
        assertTrue(host.screen().contains("满100元减10元"));
        host.scrollTo("btn_edit_member").click("btn_edit_member").click("btn_add").type("edt_price", "200").type("edt_reduce", "30").click("btn_save");
        // The stored array holds only the 200/30 tier; the tier left empty is not saved.
        assertEquals("the empty tier is left out", "[{\"price\":\"200\",\"reduce\":\"30\"}]", qrMsg().get("newFsArray").getAsString());
        host.click("sw_discount");
        assertEquals(0, qrMsg().get("newRandomDiscount").getAsInt());
        // Left 9.5 and right 8.5 are refused with a toast; the range is saved only once the left
        // value is the smaller one.
        host.scrollTo("btn_edit_discount").click("btn_edit_discount").type("et_discount_left", "9.5").type("et_discount_right", "8.5").click("btn_save");
        assertEquals("第一个折扣的数值不能大于第二个", host.lastToast());
        host.type("et_discount_left", "8.5").type("et_discount_right", "9.5").click("btn_save");
        assertEquals("{\"startPoint\":\"8.5\",\"endPoint\":\"9.5\"}", qrMsg().get("newRandomDiscountRule").getAsString());
        host.click("sw_integral");
        assertEquals(0, qrMsg().get("newIntegralGift").getAsInt());
        // Page 1's sw_level_discount is reached through onPage, because the pager's pages reuse
        // ids.
        host.swipe("viewpager", "1");
        clickOnPage("sw_level_discount");
        // Across these flags, a stored 0 reads back as a checked switch and a 1 as an unchecked
        // one, as the reload checks at the end show.
        assertEquals("the old members' level discount is switched off", 1, qrMsg().get("oldMemberRankDiscount").getAsInt());
        // Leaving and reopening the settings reloads them from the server, so the assertions that
        // follow prove the values were stored and not only shown.
        host.back().click("tv_receviable_setting");
        String shown = host.screen();
        assertTrue(shown, shown.contains("满200元减30元") && shown.contains("随机打8.5折～9.5折"));
        // Both switches are looked up on the visible page through onPage, because the pages share
        // ids.
        assertTrue(((CompoundButton) onPage("sw_discount")).isChecked() && ((CompoundButton) onPage("sw_integral")).isChecked());
        host.swipe("viewpager", "1");
        assertFalse(((CompoundButton) onPage("sw_level_discount")).isChecked());
    }
}
