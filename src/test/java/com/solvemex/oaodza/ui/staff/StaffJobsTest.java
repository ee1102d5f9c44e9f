package com.solvemex.oaodza.ui.staff;

import android.widget.TextView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs C11–C23: the statistics centre. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StaffJobsTest {

    private StubServer server;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer("stubs/server/seed.json");
        host = new AppHost(System.out);
    }

    private String text(String id) {
        return String.valueOf(((TextView) host.find(id)).getText());
    }

    /** Logs in as the manager and opens the statistics centre on one page, as the workplace entries do. */
    private void openPage(String pageId) throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        host.open(StaffActivity.getStartIntent(org.robolectric.RuntimeEnvironment.getApplication(), pageId));
    }

    @Test
    public void c11_workplaceOpensTheStatisticsCentreAndTheDateToolbarSwitchesPeriod() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        host.click("统计中心");
        assertEquals(StaffActivity.class, host.top().getClass());
        assertEquals("实时数据", text("tv_staff_menu"));
        assertTrue(text("tv_select_date").startsWith("实时 "));
        host.click("tv_select_date").click("radio_yestday");
        assertEquals("昨日", text("tv_select_date"));
        host.back().click("交易看板");
        assertEquals("the trading-board entry starts on its page", "交易看板", text("tv_staff_menu"));
    }

    @Test
    public void c12_realTimeDashboardShowsTodaysPayAndTiles() throws Exception {
        openPage("staff_shi_shi");
        assertTrue(text("tv_pay").matches("¥\\d+\\.\\d\\d"));
        assertTrue(host.screen().contains("支付买家数"));
    }

    @Test
    public void c13_tradingBoardShowsMemberFigures() throws Exception {
        openPage("staff_jiao_yi_kan_ban");
        assertTrue(host.screen().contains("会员"));
        assertTrue(text("tv_zfje").matches("\\d+\\.\\d\\d"));
    }

    @Test
    public void c15_compositionOpensOnShoppingOrdersWithTotals() throws Exception {
        openPage("staff_jiao_yi_gou_cheng");
        assertEquals("购物订单", text("tv_tab_name"));
        assertTrue(text("tv_total_pay").startsWith("¥"));
    }

    private void page(String title) {
        try {
            host.open(StaffActivity.getStartIntent(org.robolectric.RuntimeEnvironment.getApplication(), title));
            System.out.println("=== PAGE " + title + " " + host.top().getClass().getSimpleName());
            System.out.println(host.screen());
        } catch (Throwable t) {
            System.out.println("=== FAIL " + title);
            t.printStackTrace(System.out);
        }
    }

    private String[] getArr() {
        return org.robolectric.RuntimeEnvironment.getApplication().getResources().getStringArray(com.solvemex.oaodza.R.array.staff_fragment_ids);
    }

    @Test
    public void explore() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        host.click("统计中心");
        System.out.println("=== START " + host.top().getClass().getSimpleName());
        System.out.println(host.screen());
        host.click("tv_staff_menu");
        System.out.println("=== DRAWER\n" + host.screen());
        host.click("交易看板");
        System.out.println("=== AFTER\n" + host.screen());
        for (String t : getArr()) {
            page(t);
        }
    }
}
