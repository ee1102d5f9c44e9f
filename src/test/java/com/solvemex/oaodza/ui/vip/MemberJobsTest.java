/*
 * Covers the member screens against the stub server: search, the frozen filter, freezing, setting
 * levels, remarks, messages, and the records on a member's profile. Helpers chain login, the
 * members tile and a search to reach a profile. member() reads one field of a member in the first
 * store's members array by id, showing what the app saved. Expected dates are computed from
 * today's date when the test runs.
 */
package com.solvemex.oaodza.ui.vip;

import android.view.View;
import android.widget.TextView;

import com.solvemex.oaodza.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Members: search, profile, freeze, level, remark, message, and the member's records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h616dp-xhdpi")
public class MemberJobsTest {

    private StubServer server;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer("stubs/server/seed.json");
        host = new AppHost(System.out);
    }

    private AppHost members() throws Exception {
        return host.login("13900000000", "123456", "城南旗舰店", false).click("会员管理");
    }

    /**
     * Types the search text, submits it with the enter action, then opens the row showing name;
     * returns host for chaining.
     */
    private AppHost profile(String search, String name) throws Exception {
        members().type("edt_search", search).enter("edt_search").click(name);
        return host;
    }

    /** Selects a tab of the profile: account, trades, card, coupons. */
    private void tab(String label) {
        host.scrollTo(label).click(label);
    }

    /**
     * Reads a TextView's text by view id. String.valueOf turns a null text into "null" instead of
     * throwing.
     */
    private String text(String id) {
        return String.valueOf(((TextView) host.find(id)).getText());
    }

    /**
     * Returns null when no member has the id. The matched member must carry the field, or the call
     * throws.
     */
    private String member(String id, String field) {
        for (com.google.gson.JsonElement e : server.data().getAsJsonArray("stores").get(0).getAsJsonObject().getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject().get(field).getAsString();
        }
        return null;
    }

    @Test
    public void searchOpensTheProfileWithItsTabs() throws Exception {
        profile("小鱼", "张晓雨");
        assertEquals(MemberDetailV2Activity.class, host.top().getClass());
        assertEquals("13700000001", text("tv_phone"));
        tab("交易明细");
        assertTrue(host.findById("exchange_detail_container").isShown());
        // A tab's container shows, and the account tab's content is hidden along with it.
        assertFalse("the account tab's entry hides with it", host.find("btn_shi_ji_xiao_ming_xi").isShown());
        // The trade sum includes 700, the same amount as the 支付¥700.00 total in
        // spendingTradesRefundsAndOpeningOne.
        assertTrue(text("tv_jy_sum").contains("700"));
        tab("会员卡明细");
        assertTrue(host.findById("card_detail_container").isShown());
        assertTrue(text("tv_card_cz_amount").contains("500"));
        tab("优惠明细");
        assertTrue(host.findById("you_hui_detail_container").isShown());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the segments' texts, as a device measures them, give the control its height
    public void frozenTabListsOnlyFrozenMembers() throws Exception {
        members();
        // The frozen tab's label carries the count of frozen members, two in the seed.
        host.click("冻结会员(2)");
        assertNotNull(host.findByText("刘强(已冻结)"));
        assertNull(host.findByText("陈甜"));
    }

    @Test
    public void freezeFromTheRowThenUnfreezeFromTheProfile() throws Exception {
        members().type("edt_search", "阿明").enter("edt_search");
        host.click("冻结会员");
        host.click("OK");
        // The stored flag is the string YES after freezing and NO after unfreezing.
        assertEquals("YES", member("00000002-9f3b-4c2a-8d1e-5a7b6c4d3e2f", "isFreeze"));
        // The frozen member's row name gains the (已冻结) suffix; tapping it opens the profile, where
        // iv_frozen_state unfreezes.
        host.click("李明(已冻结)").click("iv_frozen_state");
        host.click("OK");
        assertEquals("NO", member("00000002-9f3b-4c2a-8d1e-5a7b6c4d3e2f", "isFreeze"));
    }

    @Test
    public void multiSelectFreezesAndSetsALevel() throws Exception {
        // tv_menu turns on multi-select. Tapping a row then selects it, and tv_level or tv_frezen
        // act on the selection.
        members().click("tv_menu");
        host.click("陈甜").click("tv_level");
        assertEquals("the dialog is wide enough for its texts", 1, ((TextView) host.find("rb_end_date_custom")).getLineCount());
        // Choosing rb_end_date_custom and confirming without picking a date stores the level L3
        // and today's date.
        host.click("sp_style").click("金卡会员").click("rb_end_date_custom").click("btn_ok");
        assertEquals("L3", member("00000005-9f3b-4c2a-8d1e-5a7b6c4d3e2f", "levelId"));
        java.time.LocalDate today = java.time.LocalDate.now();
        // The expected date is built year-month-day with no zero padding, so single-digit months
        // and days show one digit.
        assertEquals(today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth(), member("00000005-9f3b-4c2a-8d1e-5a7b6c4d3e2f", "levelValidTime"));
        host.click("陈甜").click("tv_frezen").click("OK");
        assertEquals("YES", member("00000005-9f3b-4c2a-8d1e-5a7b6c4d3e2f", "isFreeze"));
    }

    @Test
    public void aClerkMayNotFreeze() throws Exception {
        host.login("13900000001", "654321", "城南旗舰店", false).click("会员管理");
        // A clerk gets no multi-select menu and no visible freeze control, and no confirmation
        // dialog is up.
        assertEquals(View.GONE, host.findById("tv_menu").getVisibility());
        assertFalse(host.find("frozen_account").isShown());
        assertNull(host.findByText("OK"));
    }

    @Test
    public void aRefundRecordOpensItsDetail() throws Exception {
        profile("阿明", "李明");
        tab("交易明细");
        host.scrollTo("back_order_container").click("back_order_container");
        // The refund list shows its total before any entry is opened.
        assertEquals("退款¥130.00", text("tv_total"));
        host.click("订单号：DD10006");
        assertNotNull(host.findByText("¥130.00"));
        assertEquals("one tap opens one detail", MemberTuiKuanMingXiListActivity.class, host.back().top().getClass());
    }

    @Test
    public void noLevelsShowsAToastAndNoDialog() throws Exception {
        // Removing indices 2, 1 and 0 in that order keeps each index valid. Removing 0 first would
        // shift the others down, and index 2 could then be out of range.
        server.data().getAsJsonArray("stores").get(0).getAsJsonObject().getAsJsonArray("memberLevels").remove(2);
        server.data().getAsJsonArray("stores").get(0).getAsJsonObject().getAsJsonArray("memberLevels").remove(1);
        server.data().getAsJsonArray("stores").get(0).getAsJsonObject().getAsJsonArray("memberLevels").remove(0);
        members().click("tv_menu").click("陈甜").click("tv_level");
        assertEquals("没有获取到等级，不能设置", host.lastToast());
        // No level dialog opened, since its btn_ok is absent.
        assertNull(host.findById("btn_ok"));
    }

    @Test
    public void remarkIsSavedAndShownAgain() throws Exception {
        profile("小鱼", "张晓雨").scrollTo("add_note").click("add_note");
        host.type("edit", "喜欢蓝色").click("btn_ok");
        assertEquals("喜欢蓝色", member("00000001-9f3b-4c2a-8d1e-5a7b6c4d3e2f", "remark"));
        // Reopening the remark editor shows the saved text pre-filled.
        host.back().scrollTo("add_note").click("add_note");
        assertEquals("喜欢蓝色", text("edit"));
    }

    @Test
    public void messageOpensANewMailToTheMember() throws Exception {
        profile("小鱼", "张晓雨").scrollTo("send_msg").click("send_msg");
        assertEquals(com.solvemex.oaodza.ui.mail.NewMailActivity.class, host.top().getClass());
        // The new mail screen names the member by the nickname the search matched.
        assertNotNull(host.findByText("小鱼儿"));
    }

    @Test
    public void couponsAndDiscountCards() throws Exception {
        profile("小鱼", "张晓雨");
        tab("优惠明细");
        host.scrollTo("yhq_container").click("yhq_container");
        assertEquals(MemberCouponActivity.class, host.top().getClass());
        assertNotNull(host.findByText("满100减20"));
        // Page 1 of the pager lists used coupons with their use time, expected 12 days before
        // today in the Asia/Shanghai zone.
        host.swipe("viewpager", "1");
        assertNotNull(host.findByText("使用时间:" + java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai")).minusDays(12)));
        host.back();
        tab("优惠明细");
        host.scrollTo("dzk_container").click("dzk_container");
        assertNotNull(host.findByText("全场8.8折卡"));
        // Used discount cards are expected to show a use time 4 days before today.
        host.swipe("viewpager", "1");
        assertNotNull(host.findByText("使用时间:" + java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai")).minusDays(4)));
    }

    @Test
    public void goodsTheMemberViewed() throws Exception {
        profile("小鱼", "张晓雨").scrollTo("tv_access_record").click("tv_access_record");
        assertEquals(AccessRecordActivity.class, host.top().getClass());
        assertNotNull(host.findByText("碎花连衣裙"));
    }

    @Test
    public void spendingTradesRefundsAndOpeningOne() throws Exception {
        profile("小鱼", "张晓雨").scrollTo("btn_shi_ji_xiao_ming_xi").click("btn_shi_ji_xiao_ming_xi");
        // The spending page totals both sides: 700.00 paid and 0.00 refunded.
        assertEquals("支付¥700.00 退款¥0.00", text("tv_total"));
        host.back();
        tab("交易明细");
        host.scrollTo("back_order_container").click("back_order_container");
        assertEquals(MemberTuiKuanMingXiListActivity.class, host.top().getClass());
        host.back();
        tab("交易明细");
        host.scrollTo("deal_order_container").click("deal_order_container").click("订单号：DD10005");
        assertEquals(com.solvemex.oaodza.ui.pay.PayDetailCommodityActivity.class, host.top().getClass());
        assertNotNull(host.findByText("¥200.00"));
        // back from the order detail returns to the trades list, not to the profile.
        assertEquals(MemberJiaoYiMingXiListActivity.class, host.back().top().getClass());
    }

    @Test
    public void cardSpendingAndTopUps() throws Exception {
        profile("小鱼", "张晓雨");
        tab("会员卡明细");
        host.scrollTo("card_cz_zs_container").click("card_cz_zs_container");
        assertEquals(com.solvemex.oaodza.ui.card.CardChongZhiListActivity.class, host.top().getClass());
        assertNotNull(host.findByText("赠送50.00元"));
        host.back();
        tab("会员卡明细");
        host.scrollTo("card_xf_container").click("card_xf_container");
        assertNotNull(host.findByText("-¥200.00"));
        // Tapping the -¥200.00 card record opens order DD10005, the same 200.00 order opened in
        // the trades test.
        host.click("-¥200.00");
        assertEquals("DD10005", text("tv_order_number"));
        assertEquals("-200.00", text("tv_pay_money"));
        assertEquals("支付", text("tv_type"));
    }

    @Test
    public void balanceAndPointsLedgersOfAMember() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        // LeftDetailActivity takes a title resource, the ordinal of the fragment type and the
        // member id. The balance ledger must show a -200.0 entry.
        host.open(LeftDetailActivity.getStartIntent(RuntimeEnvironment.getApplication(), com.solvemex.oaodza.R.string.balance_detail,
                LeftDetailActivity.FragmentType.balance.ordinal(), "00000001-9f3b-4c2a-8d1e-5a7b6c4d3e2f"));
        assertNotNull(host.findByText("-200.0"));
        // The same screen with the JiFen ordinal shows the points ledger, which must hold a +200
        // entry.
        host.open(LeftDetailActivity.getStartIntent(RuntimeEnvironment.getApplication(), com.solvemex.oaodza.R.string.ji_fen_detail,
                LeftDetailActivity.FragmentType.JiFen.ordinal(), "00000001-9f3b-4c2a-8d1e-5a7b6c4d3e2f"));
        assertNotNull(host.findByText("+200"));
    }

    @Test
    public void orderTabsMatchTheirTitles() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        // UserOrderActivity opens on the DEAL tab, whose list includes DD10009.
        host.open(UserOrderActivity.getStartIntent(RuntimeEnvironment.getApplication(), "00000002-9f3b-4c2a-8d1e-5a7b6c4d3e2f",
                com.solvemex.oaodza.ui.order.OrderState.DEAL.ordinal(), com.solvemex.oaodza.R.string.deal_order));
        assertNotNull(host.findByText("订单号：DD10009"));
        // Page 3 of the pager must list only the orders to receive, so DD10009 from the first tab
        // must not appear there.
        host.swipe("viewpager", "3");
        String page = host.screen();
        assertTrue("the 待收货 tab lists orders to receive", page.contains("订单号：DD10003") && !page.contains("订单号：DD10009"));
    }
}
