/*
 * Robolectric tests drive the statistics centre through AppHost against a StubServer loaded from
 * the seed file. They open it either from the workplace or, through openPage, straight on one page
 * by its id. Figures are checked with exact seed values or with regular expressions over the
 * screen dump, whose lines read as view id, colon and text. The toolbar's date picker changes the
 * period, and the drawers behind tv_staff_menu and tv_tab_name switch pages and order types. The
 * last tests make the stub fail a statistics request through server.on, to check the retry button
 * and a reload after a failure.
 */
package com.solvemex.oaodza.ui.staff;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.host.AppHost;
import com.solvemex.oaodza.ui.staff.ChaiLiHe.ChaiLiHeDetailActivity;
import com.solvemex.oaodza.ui.staff.DaZheKa.DaZheKaDetailActivity;
import com.solvemex.oaodza.ui.staff.JiaoYiKanBan.KanBanDetailActivity;
import com.solvemex.oaodza.ui.staff.ShangPingXiaoGuo.ShangPingXiaoGuoActivity;
import com.solvemex.oaodza.ui.staff.XianShiQiangGou.XianShiQiangGouDetailActivity;
import com.solvemex.oaodza.ui.staff.YaoYiYao.YaoYiYaoDetailActivity;
import com.solvemex.oaodza.ui.staff.YouHuiQuan.YouHuiYuanDetailActivity;
import com.solvemex.oaodza.ui.staff.danping.DanPingFangkeFenXiActivity;
import com.solvemex.oaodza.ui.staff.danping.DanPingFenXiActivity;
import com.solvemex.oaodza.ui.staff.danping.DanPingXiaoShouActivity;
import com.solvemex.oaodza.ui.staff.today.PayListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The statistics centre. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h616dp-xhdpi")
public class StaffJobsTest {

    private StubServer server;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer("stubs/server/seed.json");
        host = new AppHost(System.out);
    }

    /**
     * Reads a TextView by id name from the current screen; the cast fails if the id names another
     * kind of view.
     */
    private String text(String id) {
        return String.valueOf(((TextView) host.find(id)).getText());
    }

    /** Logs in as the manager and opens the statistics centre on one page, as the workplace entries do. */
    private void openPage(String pageId) throws Exception {
        // Each test starts logged out, because setUp only starts the server and the host.
        host.login("13900000000", "123456", "城南旗舰店", false);
        // Opens StaffActivity directly with a page id instead of tapping through the workplace.
        host.open(StaffActivity.getStartIntent(RuntimeEnvironment.getApplication(), pageId));
    }

    @Test
    public void workplaceOpensTheStatisticsCentreAndTheDateToolbarSwitchesPeriod() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        // The entry can sit below the fold, so it is scrolled into view before the click.
        host.scrollTo("统计中心").click("统计中心");
        assertEquals(StaffActivity.class, host.top().getClass());
        assertEquals("实时数据", text("tv_staff_menu"));
        assertTrue(text("tv_select_date").startsWith("实时 "));
        // With the drawer open, back closes it and StaffActivity stays on top instead of
        // finishing.
        assertEquals("back closes the drawer and keeps the screen", StaffActivity.class, host.click("tv_staff_menu").back().top().getClass());
        host.click("tv_staff_menu").click("核销记录");
        assertEquals("the drawer menu moves to its page", "核销记录", text("tv_staff_menu"));
        // The yesterday choice in the date picker changes the toolbar's label.
        host.click("tv_select_date").click("radio_yestday");
        assertEquals("昨日", text("tv_select_date"));
        // Back leaves the statistics centre, and the trading-board entry reopens it on that page.
        host.back().click("交易看板");
        assertEquals("the trading-board entry starts on its page", "交易看板", text("tv_staff_menu"));
    }

    @Test
    public void realTimeDashboardShowsTodaysPayAndTiles() throws Exception {
        openPage("staff_shi_shi");
        // Today's pay must read as a currency sign and a number with two decimals, for example
        // ¥12.50.
        assertTrue(text("tv_pay").matches("¥\\d+\\.\\d\\d"));
        assertTrue(host.screen().contains("支付买家数"));
        // Scrolling to a label below the charts has to work, which requires the charts to let the
        // page take the vertical drag.
        assertTrue("the charts leave the drag to the page", host.scrollTo("搜索关键词").screen().contains("tv_title: 搜索关键词"));
        String panel = host.scrollTo("新增用户").screen();
        // Cuts the dump from the new-user panel's title to the next panel's title, so the checks
        // apply to that panel only.
        panel = panel.substring(panel.indexOf("新增用户"), panel.indexOf("商品转化"));
        // (?s) lets .* span lines, so the pattern needs a numeric tv_user_number line followed
        // later by a numeric tv_phone_number line.
        assertTrue("the new-user panel shows its figures alone", panel.matches("(?s).*tv_user_number: \\d+\n.*tv_phone_number: \\d+\n.*")
                && !panel.contains("重试") && !panel.contains("暂无数据"));
        host.click("auth_user_container");
        assertEquals("已认证", text("toolbar_title"));
        // Each container opens a user list whose toolbar title names its filter.
        host.back().click("bind_phone_container");
        assertEquals("已绑定", text("toolbar_title"));
        String goods = host.back().scrollTo("商品排行").screen();
        // Goods rows show their names, and the ranking lacks the 商品时间 text.
        assertTrue(goods.contains("tv_goods_name: ") && !goods.contains("商品时间"));
    }

    @Test
    public void tradingBoardShowsMemberFigures() throws Exception {
        openPage("staff_jiao_yi_kan_ban");
        String board = host.click("会员").screen();
        // On this board the paid amount has two decimals and no currency sign, unlike tv_pay on
        // the real-time page.
        assertTrue(text("tv_zfje").matches("\\d+\\.\\d\\d"));
        assertTrue("the member-only tiles are on screen",
                board.matches("(?s).*tv_fks: \\d+\n.*tv_spfks: \\d+\n.*tv_zfjs: [\\d.]+%\n.*tv_zfzfl: [\\d.]+%\n.*"));
    }

    @Test
    public void theCategoryDrawerStepsThroughEachOrderTypeWithItsData() throws Exception {
        openPage("staff_jiao_yi_gou_cheng");
        assertEquals("购物订单", text("tv_tab_name"));
        // The first order type and its total come from the seed. Each later pair is a drawer
        // choice and a text its page must show.
        assertEquals("¥1122.00", text("tv_total_pay"));
        String[][] pages = {{"服务订单", "皮具护理"}, {"智能收款", "¥88.00"}, {"核销", "HX83920011"},
                {"在线报名", "亲子手工课报名"}, {"海报", "周年庆海报秒杀"}, {"进货订单", "纯棉圆领T恤(进货)"}};
        for (String[] page : pages) {
            host.click("tv_tab_name").click(page[0]);
            assertEquals(page[0], text("tv_tab_name"));
            assertTrue(page[0] + " shows its rows", host.screen().contains(page[1]));
            // Only the verification page has separate money and count fields, joined here with a
            // space for one comparison.
            if (page[0].equals("核销")) assertEquals("¥139.00 1笔", text("tv_he_xiao_total_money") + " " + text("tv_he_xiao_total_num"));
        }
        // After the loop the purchase-order page is showing, so its order count is the one read.
        assertEquals("the purchase totals load too", "2笔", text("tv_total_order_count"));
    }

    @Test
    public void aPageShownAgainAfterADateChangeLoadsTheNewPeriod() throws Exception {
        openPage("staff_jiao_yi_gou_cheng");
        host.click("tv_tab_name").click("智能收款");
        // The row's tv_actual_pay_money and tv_yh_money add up to tv_pay_money: 80.00 + 8.00 =
        // 88.00.
        assertTrue("a row's 实付 and 收款 read as the page total's",
                host.screen().contains("tv_actual_pay_money: ¥80.00\n  tv_yh_money: ¥8.00\n  tv_pay_money: ¥88.00"));
        // The date changes while another page is showing. Going back to 购物订单 must then show
        // yesterday's 494.00 over 3 orders, not the 1122.00 loaded first.
        host.click("tv_tab_name").click("进货订单").click("tv_select_date").click("radio_yestday");
        host.click("tv_tab_name").click("购物订单");
        assertEquals("¥494.00 3笔", text("tv_total_pay") + " " + text("tv_total_pay_count"));
    }

    @Test
    public void mallAndResellerAccountsGetTheirOwnPurchasePage() throws Exception {
        // For this account the drawer offers 门店进货订单. Logging out through the Mine tab's dialog
        // lets the next login start clean.
        host.login("13900000005", "123456", "城南旗舰店", false);
        host.open(StaffActivity.getStartIntent(RuntimeEnvironment.getApplication(), "staff_jiao_yi_gou_cheng"));
        host.click("tv_tab_name").click("门店进货订单");
        assertTrue(host.screen().contains("纯棉圆领T恤(进货)"));
        host.back().click("我的").click("btn_logout").click("OK");

        // Setting the first user's superiorComeFrom to RESELLER changes which purchase entry the
        // drawer offers after the next login, while the same rows are shown.
        server.data().getAsJsonArray("stores").get(0).getAsJsonObject().getAsJsonArray("users").get(0).getAsJsonObject()
                .addProperty("superiorComeFrom", "RESELLER");
        openPage("staff_jiao_yi_gou_cheng");
        host.click("tv_tab_name").click("渠道商进货订单");
        assertTrue(host.screen().contains("纯棉圆领T恤(进货)"));
    }

    @Test
    public void aTradingBoardTileOpensItsTrendAndPeriodTable() throws Exception {
        openPage("staff_jiao_yi_kan_ban");
        String detail = host.click("zfje_container").screen();
        assertEquals(KanBanDetailActivity.class, host.top().getClass());
        // getGlobalVisibleRect returns true only when some part of the chart is on screen.
        assertTrue("the total, the previous period and the chart show above the period table", detail.contains("tv_total: 支付金额 ")
                && detail.contains("tv_yestday_fang_ke: 昨日该时段:") && host.find("line_chart").getGlobalVisibleRect(new Rect()));
        // One tap on the date must open its choices, which include 上一周.
        assertTrue("the first tap on the date opens its choices", host.click("tv_select_date").screen().contains("上一周"));
    }

    @Test
    public void theOrderAmountTileOpensItsDetail() throws Exception {
        openPage("staff_jiao_yi_kan_ban");
        // The tile is tapped by its label text rather than by a container id.
        String detail = host.click("下单金额").screen();
        assertEquals(KanBanDetailActivity.class, host.top().getClass());
        assertTrue(detail.contains("tv_total: 下单金额 "));
    }

    @Test
    public void goodsBoardShowsItsTiles() throws Exception {
        openPage("staff_shang_ping_kan_ban");
        System.out.println(host.screen());
        // Both goods tiles must show plain whole numbers.
        assertTrue(text("tv_spfks").matches("\\d+"));
        assertTrue(text("tv_jscs").matches("\\d+"));
    }

    @Test
    public void categoryRowOpensTheGoodsEffectRanking() throws Exception {
        openPage("staff_fen_lei_fen_xi");
        // The row's action text is checked before tapping it; later, 自定义 switches the list to the
        // store's own groups.
        assertEquals("each category row's button names what it opens", "商品效果", text("tv_cz"));
        host.click("tv_cz");
        assertEquals(ShangPingXiaoGuoActivity.class, host.top().getClass());
        assertTrue(host.screen().contains("纯棉圆领T恤"));
        assertTrue("自定义 lists the store's own groups", host.back().click("自定义").screen().contains("夏季新品"));
    }

    @Test
    public void singleProductOpensItsVisitorAndSalesAnalysis() throws Exception {
        openPage("staff_dan_ping_fen_xi");
        // Tapping the product by name opens its analysis, whose two containers open the visitor
        // and sales screens.
        host.click("纯棉圆领T恤");
        System.out.println(host.screen());
        assertEquals(DanPingFenXiActivity.class, host.top().getClass());
        host.click("rl_fang_ke_container");
        System.out.println(host.screen());
        assertEquals(DanPingFangkeFenXiActivity.class, host.top().getClass());
        // Exact texts from the seed's single-product visitor data: the peak hour with its count,
        // and the top region with its count.
        assertEquals("访客最多时段: 08:00 (1人)", text("tv_max_time"));
        assertEquals("1.访客集中来自:江苏(2人);", text("tv_fang_ke"));
        host.back().click("rl_ying_xiao_container");
        System.out.println(host.screen());
        assertEquals(DanPingXiaoShouActivity.class, host.top().getClass());
    }

    @Test
    public void visitorAnalysisShowsThePeakHour() throws Exception {
        openPage("staff_fang_ke");
        System.out.println(host.screen());
        assertTrue(text("tv_max_time").startsWith("访客最多时段"));
    }

    @Test
    public void trafficBoardShowsMetricCards() throws Exception {
        openPage("staff_liu_liang_kan_ban");
        System.out.println(host.screen());
        assertTrue(host.screen().contains("访客数"));
    }

    @Test
    public void verificationRecordsShowTheHeaderAndTabs() throws Exception {
        openPage("staff_he_xiao_ji_lv");
        assertEquals("50.00%", text("tv_he_xiao_ponint"));
        // The label's parent is the touchable tab, so the touch goes to it rather than to the text
        // view.
        host.touch((View) host.findByText("已核销").getParent()); // the tab around its label
        String page = host.screen();
        // Two seeded codes tell the filter apart: the verified one shows and the other does not.
        assertTrue("the 已核销 tab lists verified codes only", page.contains("HX83920011") && !page.contains("HX83920012"));
    }

    @Test
    public void aDatePickReloadsTheHeaderTotals() throws Exception {
        openPage("staff_he_xiao_ji_lv");
        host.click("tv_select_date").click("radio_yestday");
        // Yesterday has one verified code, so the rate is 1 of 1, 100.00%, against the 50.00% of
        // the default period.
        assertEquals("yesterday holds one verified code", "1 100.00%", text("tv_he_xiao_num") + " " + text("tv_he_xiao_ponint"));
    }

    @Test
    public void eachCampaignRowOpensItsDetailWithItsFiguresAndRanking() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        // Each row holds a page id, the campaign row text, the expected detail class, a summary
        // field id and its value, and a text from the ranking.
        Object[][] campaigns = { // page, row, detail screen, a summary figure and its value, a ranking row
                {"staff_da_zhe_ka", "会员8.8折卡", DaZheKaDetailActivity.class, "tv_fa_fang", "30", "羊毛围巾"},
                {"staff_cai_li_he", "开业拆礼盒", ChaiLiHeDetailActivity.class, "tv_fang_ke_num", "4", "满100减10券"},
                {"staff_xian_shi_qiang_gou", "T恤限时抢购", XianShiQiangGouDetailActivity.class, "tv_rule", "每人限购 3 件", "纯棉圆领T恤"},
                {"staff_yao_yi_yao", "周末摇一摇", YaoYiYaoDetailActivity.class, "tv_fang_ke_num", "2", "积分 50"},
                {"staff_you_hui_quan", "满100减20优惠券", YouHuiYuanDetailActivity.class, "tv_fa_fang", "50", "纯棉圆领T恤"}};
        for (Object[] c : campaigns) {
            // StaffActivity is reopened for each campaign, so each row starts on its own page
            // without going back.
            host.open(StaffActivity.getStartIntent(RuntimeEnvironment.getApplication(), (String) c[0]));
            host.click((String) c[1]);
            assertEquals(c[2], host.top().getClass());
            assertEquals(c[4], text((String) c[3]));
            assertTrue(c[1] + " ranks its " + c[5], host.screen().contains((String) c[5]));
            // For the card and coupon details, tv_date holds a start and an end split on the wave
            // dash, and the two halves must differ.
            if (c[2] == DaZheKaDetailActivity.class || c[2] == YouHuiYuanDetailActivity.class) {
                String[] range = text("tv_date").split("～");
                assertNotEquals(c[1] + "'s period ends on its end time", range[0], range[1]);
            }
        }
    }

    @Test
    public void todaysTakingsOpenFromTheWorkplace() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        host.click("business_analysis_container");
        assertEquals(PayListActivity.class, host.top().getClass());
        host.click("tv_tab_name").click("购物订单").click("tv_tab_name");
        // Tapping tv_tab_name again opens the drawer, whose store-group line shows the summed
        // income of four order types.
        assertTrue("the store group sums 购物订单, 服务订单, 智能收款 and 在线报名", host.screen().contains("tv_label: 门店相关收入\n  tv_right: ¥440.50"));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void aPanelWhoseLoadFailsOffersRetry() throws Exception {
        // The handler throws a Fail carrying a server message for the real-time overall request,
        // so that panel's load fails.
        server.on("app/statistics/realTime/overallNew", r -> {
            throw new StubServer.Fail("系统繁忙");
        });
        openPage("staff_shi_shi");
        assertTrue(host.findById("btn_retry").isShown());
        // After the failure, the pay field is empty or at least lacks a currency sign.
        assertTrue(text("tv_pay").isEmpty() || !text("tv_pay").startsWith("¥"));
    }

    @Test
    public void goodsBoardLoadsAgainAfterAFailedLoad() throws Exception {
        // A one-element array lets the lambda count its calls, because captured locals must be
        // effectively final.
        int[] calls = {0};
        server.on("app/statistics/goods/overall", r -> {
            // The first call fails and every later one returns a visitor count of 7. The date
            // change makes the second call, so 7 reaches tv_spfks.
            if (calls[0]++ == 0) throw new StubServer.Fail("系统繁忙");
            return new com.google.gson.JsonParser().parse("{\"visitorCount\":{\"current\":\"7\",\"before\":\"4\",\"rate\":75.0,\"formatRate\":\"75.00%\"}}");
        });
        openPage("staff_shang_ping_kan_ban");
        host.click("tv_select_date").click("radio_yestday");
        assertEquals("7", text("tv_spfks"));
    }
}
