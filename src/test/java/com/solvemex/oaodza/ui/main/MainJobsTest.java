/*
 * Robolectric tests of the main screen: the header with store name and takings, the module grid
 * and how it changes with role and seller type, the header shortcuts, camera permission handling,
 * the chat tab on the Hyphenate client, and the Mine tab. A fresh stub server and host come up
 * before each test, and the host prints to standard output only. Most tests log in and then use
 * opens, which enters a screen and comes back, so each check starts again from the main screen.
 * user and customServiceTel change the live seed data before login so the app loads the changed
 * values.
 */
package com.solvemex.oaodza.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.host.AppHost;
import com.solvemex.oaodza.ui.analysis.MineAnalysisActivity;
import com.solvemex.oaodza.ui.appointment.AppointmentListActivity;
import com.solvemex.oaodza.ui.card.CardDetailActivity;
import com.solvemex.oaodza.ui.chat.ConversationActivity;
import com.solvemex.oaodza.ui.commodity.CommodityManagerActivity;
import com.solvemex.oaodza.ui.contact.ContactActivity;
import com.solvemex.oaodza.ui.hexiao.HeXiaoActivity;
import com.solvemex.oaodza.ui.instantmarket.InstantMarketActivity;
import com.solvemex.oaodza.ui.inventory.InventoryActivity;
import com.solvemex.oaodza.ui.jili.JiLiActivity;
import com.solvemex.oaodza.ui.order.OrderManagerActivity;
import com.solvemex.oaodza.ui.pay.ReceivableActivity;
import com.solvemex.oaodza.ui.scaner.ScanerActivity;
import com.solvemex.oaodza.ui.setting.ModifyHeadImgActivity;
import com.solvemex.oaodza.ui.staff.today.PayListActivity;
import com.solvemex.oaodza.ui.store.StoreManagerActivity;
import com.solvemex.oaodza.ui.store.ThisShopActivity;
import com.solvemex.oaodza.ui.vip.MemberManagerActivity;
import com.solvemex.oaodza.ui.vip.group.GroupActivity;
import com.solvemex.oaodza.ui.vip.level.LevelActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The workplace header and grid, its shortcuts, the chat tab, the Mine tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h616dp-xhdpi")
public class MainJobsTest {

    private StubServer server;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer("stubs/server/seed.json");
        // Host output goes straight to standard output and nothing captures it, so tests here
        // check screens, toasts and the host's recorded intent instead of printed text.
        host = new AppHost(System.out);
    }

    /**
     * Grants the permissions to the Robolectric application before the action that checks them, so
     * no permission dialog appears.
     */
    private void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private String text(String id) {
        return String.valueOf(((TextView) host.find(id)).getText());
    }

    /**
     * Scrolls to the target, taps it and checks the screen class, then goes back and checks the
     * main screen is on top again. The target doubles as the failure message, and because each
     * call ends on the main screen the calls can run one after another.
     */
    private void opens(String target, Class<? extends Activity> screen) {
        host.scrollTo(target).click(target);
        assertEquals(target, screen, host.top().getClass());
        host.back();
        assertEquals(target, MainActivity.class, host.top().getClass());
    }

    /** The grid's tile of a module (the bottom tab may carry the same name). */
    private View tile(String name) {
        // Searching only inside the grid's recyclerView keeps a bottom tab with the same name from
        // matching.
        View v = host.find("recyclerView");
        for (TextView label : labels(v)) {
            if (label.getId() == R.id.tv_name && name.contentEquals(label.getText())) {
                // Climbs from the label to the nearest view with a click listener, the label
                // itself included, since the tile container rather than the label handles the tap.
                for (v = label; !v.hasOnClickListeners(); ) v = (View) v.getParent();
                return v;
            }
        }
        // The name matched no tv_name label in the grid.
        throw new AssertionError("no tile " + name);
    }

    /**
     * Depth-first, parent-first collection of every TextView under the view, the view itself
     * included; a view that is not a ViewGroup adds at most itself.
     */
    private static List<TextView> labels(View v) {
        List<TextView> all = new ArrayList<>();
        if (v instanceof TextView) all.add((TextView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) all.addAll(labels(((ViewGroup) v).getChildAt(i)));
        return all;
    }

    /**
     * Finds the store by storeId, then the user inside it, and throws with the user id when either
     * is missing. The returned object is the live server row, so changes to it reach later
     * responses.
     */
    private JsonObject user(String storeId, String userId) {
        for (JsonElement s : server.data().getAsJsonArray("stores")) {
            if (!s.getAsJsonObject().get("storeId").getAsString().equals(storeId)) continue;
            for (JsonElement u : s.getAsJsonObject().getAsJsonArray("users")) {
                if (u.getAsJsonObject().get("userId").getAsString().equals(userId)) return u.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException(userId);
    }

    @Test
    public void headerShowsTheStoreNameAndTodaysTakings() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        assertEquals("城南旗舰店", text("tv_store_name"));
        // The takings figure comes from the seed data; the layout check needs the pager to have a
        // height and the bottom navigation to start at or below its bottom edge.
        assertEquals("¥900.50", text("tv_income"));
        View nav = host.find("bnve"), pages = host.top().findViewById(R.id.viewpager);
        assertTrue("the bottom navigation under the pages", pages.getHeight() > 0 && nav.getTop() >= pages.getBottom());
    }

    @Test
    public void managerOpensEachModuleFromTheGrid() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        opens("会员管理", MemberManagerActivity.class);
        opens("会员分群", GroupActivity.class);
        opens("会员卡", CardDetailActivity.class);
        opens("商品库", CommodityManagerActivity.class);
        opens("进销存", InventoryActivity.class);
        opens("订单管理", OrderManagerActivity.class);
        opens("服务预约", AppointmentListActivity.class);
        opens("本店优惠", ThisShopActivity.class);
        // The three promotion tiles all open the same screen class.
        opens("本店活动", ThisShopActivity.class);
        opens("本店打折", ThisShopActivity.class);
        opens("店铺信息", StoreManagerActivity.class);
        opens("店员管理", ContactActivity.class);
        opens("我的业绩", MineAnalysisActivity.class);
        Activity main = host.top();
        // The shopping list tile opens no new activity; the same main activity stays on top and
        // its pager moves to page 1.
        host.touch(tile("购物清单"));
        assertSame("the shopping list tab of the same main screen", main, host.top());
        assertEquals(1, ((MainActivity) main).viewPager.getCurrentItem());
    }

    @Test
    public void clerkAndMallGridsLeaveOutWhatTheRoleMayNotUse() throws Exception {
        // A clerk's grid keeps bookings but drops stock, staff management and store info; logging
        // out needs the OK confirmation before the next login.
        host.login("13900000001", "654321", "城南旗舰店", false);
        assertNotNull(host.findByText("服务预约"));
        assertNull(host.findByText("进销存"));
        assertNull(host.findByText("店员管理"));
        assertNull(host.findByText("店铺信息"));
        host.click("我的").click("btn_logout").click("OK");

        // a mall (F) clerk: the promotions are named for the mall, no bookings
        user("S1002", "U3").addProperty("sellerType", "TERRACE");
        host.login("13900000000", "123456", "城北便利店", false);
        assertNotNull(host.findByText("商城优惠"));
        assertNull(host.findByText("服务预约"));
        assertNull(host.findByText("进销存"));
        assertNotNull(host.findByText("我的业绩"));
    }

    @Test
    public void screensWithoutATileOpenByIntent() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        Activity main = host.top();
        // These screens have no grid tile, so they are started from their own start intents with
        // the main activity as context.
        host.open(LevelActivity.getStartIntent(main));
        assertEquals(LevelActivity.class, host.top().getClass());
        host.back().open(JiLiActivity.getStartIntent(main));
        assertEquals(JiLiActivity.class, host.top().getClass());
        host.back().open(InstantMarketActivity.getStartIntent(main));
        assertEquals(InstantMarketActivity.class, host.top().getClass());
    }

    @Test
    public void headerShortcutsOpenTheirScreens() throws Exception {
        // The camera is granted up front so the scan shortcut opens the scanner instead of asking.
        grant(Manifest.permission.CAMERA);
        host.login("13900000000", "123456", "城南旗舰店", false);
        opens("verification_container", HeXiaoActivity.class);
        opens("receive_container", ReceivableActivity.class);
        opens("member_manager_container", MemberManagerActivity.class);
        opens("btn_feed_back", ConversationActivity.class);
        opens("business_analysis_container", PayListActivity.class);
        opens("btn_scaner", ScanerActivity.class);
        host.click("share_container");
        // Share opens no activity; the check is that an extra window root appears.
        assertTrue(host.roots().size() > 1);
    }

    @Test
    public void scanWithoutTheCameraPermissionAsksForIt() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        host.permit(true); // the push SDK's phone and storage
        // The first permit answers the request raised at login; the camera request follows the
        // scan tap, and denying it leaves the main screen on top.
        host.click("btn_scaner").permit(false);
        assertEquals("no scanner without the camera", MainActivity.class, host.top().getClass());
        host.click("btn_scaner").permit(true);
        assertEquals(ScanerActivity.class, host.top().getClass());
    }

    @Test
    public void chatTabGoesOnlineAndOfflineAndShowsTheUnreadBadge() throws Exception {
        // Location permissions are granted before login; the chat tab's assertions assume the
        // client is online by then.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        host.login("13900000000", "123456", "城南旗舰店", false);
        host.click("消息");
        assertEquals("online after login", "在线", text("tv_menu"));
        // Going offline needs the OK confirmation, and afterwards the chat client has no current
        // user.
        host.click("tv_menu").click("OK");
        assertEquals("离线", text("tv_menu"));
        assertNull(EMClient.getInstance().getCurrentUser());
        // Going back online needs no confirmation and signs in as U1 again.
        host.click("tv_menu");
        assertEquals("在线", text("tv_menu"));
        assertEquals("U1", EMClient.getInstance().getCurrentUser());

        // a message arrives in a conversation
        EMConversation c = ReflectionHelpers.callConstructor(EMConversation.class, ReflectionHelpers.ClassParameter.from(String.class, "M1"));
        ReflectionHelpers.setField(c, "unreadMsgCount", 2);
        EMClient.getInstance().chatManager().getAllConversations().put("M1", c);
        ((MainActivity) host.top()).messageListener.onMessageReceived(Collections.emptyList());
        // settle lets the UI work posted by the listener finish before the badge and list are
        // read.
        host.settle();
        Object badge = ReflectionHelpers.getField(host.top(), "msgBadge");
        // A badge number of -1 is what the assertion message calls a dot on the chat tab, with no
        // count shown.
        assertEquals("a dot on the chat tab", -1, (int) ReflectionHelpers.getField(badge, "badgeNumber"));
        assertNotNull("the conversation with its unread count", host.findByText("M1 (2)"));
    }

    @Test
    public void mineTabShowsTheProfileOpensTheAvatarAndCallsSupport() throws Exception {
        grant(Manifest.permission.CALL_PHONE);
        // CALL_PHONE is granted before login; the profile shows the seeded name and email.
        host.login("13900000000", "123456", "城南旗舰店", false);
        host.click("我的");
        assertNotNull(host.findByText("王店长"));
        assertNotNull(host.findByText("wang@example.com"));
        host.click("iv_logo");
        assertEquals(ModifyHeadImgActivity.class, host.top().getClass());
        host.back();
        host.click("联系客服");
        assertNotNull(host.findByText("400-800-1234"));
        // The dial button sends an ACTION_CALL intent, recorded on host.external with a tel: URI
        // built from the support number.
        host.click("拨打");
        assertEquals(Intent.ACTION_CALL, host.external.getAction());
        assertEquals("tel:400-800-1234", host.external.getDataString());
    }

    @Test
    public void noSupportNumberNoCallCell() throws Exception {
        // With an empty support number the support cell is left out while the About cell remains.
        server.data().addProperty("customServiceTel", "");
        host.login("13900000000", "123456", "城南旗舰店", false);
        host.click("我的");
        assertNotNull(host.findByText("关于"));
        assertNull(host.findByText("联系客服"));
    }
}
