/*
 * Exercises member levels and member groups through the UI against the stub server, then checks
 * the results in the memberLevels and memberGroups arrays of the first store. row() is the lookup
 * every data assertion goes through. levels() logs in and opens LevelActivity by intent. Tests
 * that need extra seed rows add them to the live data tree before logging in, so the screens load
 * them.
 */
package com.solvemex.oaodza.ui.vip;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvemex.oaodza.host.AppHost;
import com.solvemex.oaodza.ui.vip.level.LevelActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Member levels and member groups. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h616dp-xhdpi")
public class LevelGroupJobsTest {

    private StubServer server;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer("stubs/server/seed.json");
        host = new AppHost(System.out);
    }

    /**
     * Returns the first object in the named array of the first store whose field, read as a
     * string, equals value, or null if none does; tests use the null to assert a deletion. Every
     * element scanned must carry that field, or get returns null and the call throws.
     */
    private JsonObject row(String list, String field, String value) {
        for (JsonElement e : server.data().getAsJsonArray("stores").get(0).getAsJsonObject().getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private AppHost levels() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        // LevelActivity is opened directly by intent rather than through a tile.
        return host.open(new Intent(RuntimeEnvironment.getApplication(), LevelActivity.class));
    }

    @Test
    public void addALevelSendsMinAndMaxToTheirParameters() throws Exception {
        // tv_menu opens the new-level form. The left and right fields are the minimum and maximum
        // amounts.
        levels().click("tv_menu");
        host.type("et_level_name_value", "钻石会员").type("et_level_need_value_left", "100000").type("et_level_need_value_right", "200000")
                .type("et_level_get_value", "7.5").click("btn_save");
        // OK dismisses the confirmation shown after saving.
        host.click("OK");
        JsonObject l = row("memberLevels", "levelName", "钻石会员");
        assertEquals(100000, l.get("minPrice").getAsInt());
        assertEquals(200000, l.get("maxPrice").getAsInt());
        // The discount typed as 7.5 is stored as 75, ten times the typed value, and shown back as
        // 7.5折.
        assertEquals(75, l.get("discount").getAsInt());
        assertNotNull(host.findByText("钻石会员"));
        assertNotNull(host.findByText("折扣：7.5折"));
    }

    @Test
    public void editDeleteAndMembersOfALevel() throws Exception {
        levels().click("银卡会员");
        // Opening the level's member list and coming back must leave the edit and delete buttons
        // usable.
        host.click("unforzen_member_container");
        host.back().click("btn_edit").type("et_level_name_value", "白银会员").click("btn_save").click("OK");
        assertNotNull(host.findByText("白银会员"));
        host.click("btn_delete").click("OK");
        assertEquals(LevelActivity.class, host.top().getClass());
        assertNull(host.findByText("白银会员"));
        // L2 is the seeded id of the level renamed and then deleted here.
        assertNull(row("memberLevels", "id", "L2"));
    }

    @Test
    public void minimumNotBelowMaximumIsRefused() throws Exception {
        // A minimum equal to the maximum, 5 and 5, is refused: the minimum must be strictly
        // smaller.
        levels().click("tv_menu").type("et_level_name_value", "x").type("et_level_need_value_left", "5").type("et_level_need_value_right", "5")
                .type("et_level_get_value", "9").click("btn_save");
        assertEquals("最小充值金额必须小于最大充值金额", host.lastToast());
    }

    @Test
    public void groupsListDetailMembersDelete() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false).click("会员分群");
        // The group's detail has separate rows for members, the entry condition, the exit
        // condition and deletion, each visited in turn.
        host.click("高价值客户");
        host.click("member_container");
        assertNotNull(host.findByText("李明"));
        assertNull("the exit condition leaves out M6", host.findByText("周建国(已冻结)"));
        host.back().click("in_container");
        assertNotNull(host.findByText("会员等级"));
        host.back().click("out_container");
        assertNotNull("the excluded member", host.findByText("周建国"));
        host.back().click("btn_container").click("确定");
        assertEquals("删除成功", host.lastToast());
        assertNull(host.findByText("高价值客户"));
        assertNull(row("memberGroups", "id", "G1"));
    }

    @Test
    public void savingALevelConditionKeepsOnlyTheChosenLevels() throws Exception {
        // L12 is a deep copy of L3 given a new id and name, so it is a complete level row.
        JsonObject l12 = row("memberLevels", "id", "L3").deepCopy();
        l12.addProperty("id", "L12");
        l12.addProperty("levelName", "钻石会员");
        server.data().getAsJsonArray("stores").get(0).getAsJsonObject().getAsJsonArray("memberLevels").add(l12);
        JsonObject in = row("memberGroups", "id", "G1").getAsJsonArray("in").get(0).getAsJsonObject();
        // The group's first entry condition is set to select only L12, in the checkJson form the
        // app reads.
        in.addProperty("checkJson", "{\"ids\":\"L12\"}");
        host.login("13900000000", "123456", "城南旗舰店", false).click("会员分群");
        // Saving without changes rewrites checkJson from the levels the screen shows as chosen.
        host.click("高价值客户").click("in_container").click("btn_save");
        in = row("memberGroups", "id", "G1").getAsJsonArray("in").get(0).getAsJsonObject();
        // Each saved id is followed by a comma, so the single chosen level L12 becomes "L12,".
        assertEquals("{\"ids\":\"L12,\"}", in.get("checkJson").getAsString());
    }

    @Test
    public void createAGroup() throws Exception {
        // A new group is named first, then given a member-level condition with one level chosen
        // before saving.
        host.login("13900000000", "123456", "城南旗舰店", false).click("会员分群").click("rl_new_group");
        host.type("edt_vaule", "新分群").click("btn_ok");
        host.click("tv_inster_lable");
        host.click("会员等级").click("btn_save");
        host.click("银卡会员");
        host.click("btn_save");
        JsonObject g = row("memberGroups", "name", "新分群");
        // Only the group's presence in server data is checked, not its condition.
        assertNotNull(g);
    }
}
