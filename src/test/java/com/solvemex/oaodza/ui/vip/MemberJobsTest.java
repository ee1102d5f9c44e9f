package com.solvemex.oaodza.ui.vip;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.solvemex.oaodza.host.AppHost;
import com.solvemex.oaodza.widget.SegmentControlView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs B1–B11: members: search, profile, freeze, level, remark, message, and the member's records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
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

    private AppHost profile(String search, String name) throws Exception {
        members().type("edt_search", search).ime("edt_search", EditorInfo.IME_ACTION_SEARCH).click(name);
        return host;
    }

    /** Selects a tab of the profile: account, trades, card, coupons. */
    private void tab(String label) {
        android.support.design.widget.TabLayout tabs = ReflectionHelpers.getField(host.top(), "tabLayout");
        System.out.println("tabs " + tabs.getTabCount() + " " + tabs.isShown());
        for (int i = 0; i < tabs.getTabCount(); i++) if (label.equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
        host.settle();
    }

    private String text(String id) {
        return String.valueOf(((TextView) host.find(id)).getText());
    }

    private String member(String id, String field) {
        for (com.google.gson.JsonElement e : server.data().getAsJsonArray("stores").get(0).getAsJsonObject().getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject().get(field).getAsString();
        }
        return null;
    }

    @Test
    public void b1_searchOpensTheProfileWithItsTabs() throws Exception {
        profile("小鱼", "张晓雨");
        assertEquals(MemberDetailV2Activity.class, host.top().getClass());
        System.out.println(host.screen());
        tab("交易明细");
        System.out.println(host.screen());
        tab("会员卡明细");
        System.out.println(host.screen());
        tab("优惠明细");
        System.out.println(host.screen());
    }

    @Test
    public void b1_frozenTabListsOnlyFrozenMembers() throws Exception {
        members();
        SegmentControlView seg = (SegmentControlView) host.findById("segmentControl");
        seg.setSelectedIndex(1);
        ((SegmentControlView.OnSegmentChangedListener) ReflectionHelpers.getField(seg, "listener")).onSegmentChanged(1);
        host.settle();
        System.out.println(host.screen());
        assertNotNull(host.findByText("刘强(已冻结)"));
        assertNull(host.findByText("陈甜"));
    }

    @Test
    public void b2_freezeFromTheRowThenUnfreezeFromTheProfile() throws Exception {
        members().type("edt_search", "阿明").ime("edt_search", EditorInfo.IME_ACTION_SEARCH);
        host.click("frozen_account");
        System.out.println(host.screen());
        host.click("OK");
        System.out.println(host.screen());
        assertEquals("YES", member("M2", "isFreeze"));
        host.click("李明(已冻结)").click("iv_frozen_state");
        System.out.println(host.screen());
        host.click("OK");
        assertEquals("NO", member("M2", "isFreeze"));
    }

    @Test
    public void b2_b3_multiSelectFreezesAndSetsALevel() throws Exception {
        members().click("tv_menu");
        System.out.println(host.screen());
        host.click("陈甜").click("tv_level");
        System.out.println(host.screen());
        host.click("btn_ok");
        System.out.println(host.screen());
        assertEquals("L1", member("M5", "levelId"));
        host.click("陈甜").click("tv_frezen").click("OK");
        System.out.println(host.screen());
        assertEquals("YES", member("M5", "isFreeze"));
    }

    @Test
    public void b3_noLevelsShowsAToastAndNoDialog() throws Exception {
        server.data().getAsJsonArray("stores").get(0).getAsJsonObject().getAsJsonArray("memberLevels").remove(2);
        server.data().getAsJsonArray("stores").get(0).getAsJsonObject().getAsJsonArray("memberLevels").remove(1);
        server.data().getAsJsonArray("stores").get(0).getAsJsonObject().getAsJsonArray("memberLevels").remove(0);
        members().click("tv_menu").click("陈甜").click("tv_level");
        assertEquals("没有获取到等级，不能设置", host.lastToast());
        assertNull(host.findById("btn_ok"));
    }

    @Test
    public void b4_remarkIsSavedAndShownAgain() throws Exception {
        profile("小鱼", "张晓雨").click("add_note");
        System.out.println(host.screen());
        host.type("edit", "喜欢蓝色").click("btn_ok");
        System.out.println(host.screen());
        assertEquals("喜欢蓝色", member("M1", "remark"));
        host.back().click("add_note");
        assertEquals("喜欢蓝色", text("edit"));
    }

    @Test
    public void b5_b6_b7_b8_b9_profileLinks() throws Exception {
        profile("小鱼", "张晓雨");
        for (String link : new String[]{"send_msg", "yhq_container", "dzk_container", "tv_access_record", "btn_shi_ji_xiao_ming_xi",
                "deal_order_container", "back_order_container", "card_xf_container", "card_cz_zs_container"}) {
            if (!link.equals("send_msg") && !link.equals("tv_access_record") && !link.equals("btn_shi_ji_xiao_ming_xi")) tab(link.startsWith("card") ? "会员卡明细" : link.contains("order") ? "交易明细" : "优惠明细");
            host.click(link);
            System.out.println(host.screen());
            host.back();
        }
    }
}
