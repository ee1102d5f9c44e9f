package com.solvemex.oaodza.ui.staff;

import com.solvemex.oaodza.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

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

    private void page(String title) {
        try {
            host.click("tv_staff_menu").click(title);
            System.out.println("=== PAGE " + title + " " + host.top().getClass().getSimpleName());
            System.out.println(host.screen());
        } catch (Throwable t) {
            System.out.println("=== FAIL " + title);
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void explore() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        host.click("统计中心");
        System.out.println("=== START " + host.top().getClass().getSimpleName());
        System.out.println(host.screen());
        for (String t : new String[]{"交易看板", "交易构成", "核销记录", "流量看板", "访客分析", "商品看板", "单品分析", "分类分析", "商品效果", "限时抢购", "优惠券", "打折卡", "拆礼盒", "摇一摇"}) {
            page(t);
        }
    }
}
