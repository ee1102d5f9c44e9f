/*
 * Robolectric tests that drive the app through AppHost against a stub server seeded from
 * stubs/server/seed.json, covering site mail, staff, performance figures, bookings, instant
 * markets, incentives, fission and the web page bridge. Each test logs in, works the UI by view id
 * name or visible text, then checks what the user would see (screen dump, toast, top activity) and
 * what the server now holds in its JSON data. The helpers read the first store in that data, so a
 * test changes seed data only there and before logging in, which is what takingsToday does. setUp
 * builds a fresh server and host for every test, and the log buffer captures what the host prints
 * so tests can search it for outgoing intents.
 */
package com.solvemex.oaodza.ui.mail;

import android.Manifest;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvemex.oaodza.host.AppHost;
import com.solvemex.oaodza.ui.analysis.BusinessAnalysisActivity;
import com.solvemex.oaodza.ui.analysis.LeaguerAnalysisActivity;
import com.solvemex.oaodza.ui.chat.ConversationActivity;
import com.solvemex.oaodza.ui.commodity.CommodityManagerActivity;
import com.solvemex.oaodza.ui.fission.FissionActivity;
import com.solvemex.oaodza.ui.instantmarket.InstantMarketActivity;
import com.solvemex.oaodza.ui.jili.JiLiActivity;
import com.solvemex.oaodza.ui.main.MainActivity;
import com.solvemex.oaodza.ui.store.DaoDianXiaoFeiActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Site mail, staff, performance, bookings, marketing, incentives, fission, the JS bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h616dp-xhdpi")
public class OfficeJobsTest {

    /**
     * Live JSON data behind the stub server; tests read rows from it after UI actions and may
     * change it before logging in.
     */
    private StubServer server;
    private AppHost host;
    /**
     * Receives everything the host prints through an autoflushing PrintStream, so the call test
     * can look for the dial intent action in it.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    /**
     * Application context, used to resolve view id names and to build start intents for screens
     * opened directly.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The server is started before the host is built, and both are replaced for every test, so
        // changes to the data never leak between tests.
        server = AppHost.startServer("stubs/server/seed.json");
        host = new AppHost(new PrintStream(log, true, "UTF-8"));
    }

    /**
     * Always the first entry of the stores array; every record lookup and every seeded list in
     * this class refers to that store only.
     */
    private JsonObject store() {
        return server.data().getAsJsonArray("stores").get(0).getAsJsonObject();
    }

    /**
     * Linear scan that returns the first element whose field equals the value, or null when none
     * does, which the delete tests use as proof of removal. Each element must carry the field,
     * since a missing one makes get return null and getAsString fail.
     */
    private JsonObject record(String list, String key, String value) {
        for (JsonElement e : store().getAsJsonArray(list)) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Looks the view up by id name and casts it to TextView, so the id must name a text view;
     * String.valueOf turns the CharSequence into a comparable String.
     */
    private String text(String id) {
        return String.valueOf(((TextView) host.findById(id)).getText());
    }

    /** The view with the id inside the list row that shows the text. */
    private View inRow(String text, String id) {
        // Climbs from the view that shows the text to the row whose parent is the RecyclerView,
        // then searches only inside that row. This way a button id repeated in every row resolves
        // to the row with that text, and the text must be inside a list row for the climb to stop.
        View v = host.findByText(text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // getIdentifier maps the id name in the app package to its numeric id, and it returns 0
        // when the name is unknown.
        return v.findViewById(app.getResources().getIdentifier(id, "id", AppHost.PKG));
    }

    /**
     * Returns the host so calls such as click and type can chain after the tap.
     */
    private AppHost tap(View v) {
        return host.touch(v);
    }

    /** Only the takings given count for the statistics. */
    private void takingsToday(String... userAndAmount) {
        // Arguments come in pairs of user id and amount, so an odd count runs past the array end.
        // For example ("U1", "12.50", "U2", "40.00") builds two records of kind "sk" stamped with
        // the current time, which keeps them inside today.
        JsonArray t = new JsonArray();
        for (int i = 0; i < userAndAmount.length; i += 2) {
            JsonObject o = new JsonObject();
            o.addProperty("userId", userAndAmount[i]);
            o.addProperty("kind", "sk");
            o.addProperty("amount", userAndAmount[i + 1]);
            o.addProperty("createTime", System.currentTimeMillis());
            t.add(o);
        }
        // JsonObject.add replaces any takings list already in the seed, so only these records
        // exist; the tests call this before logging in.
        store().add("takings", t);
    }

    private void manager() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
    }

    // ---------------------------------------------------------------- site mail

    @Test
    public void mailIsFilteredSearchedMarkedReadAndDeleted() throws Exception {
        manager();
        // The first screen shows both mails. Choosing the read filter then hides the unread one
        // and leaves the read one in view.
        host.click("btn_feed_back");
        assertTrue(host.screen().contains("周末盘点安排"));

        host.click("iv_menu").click("已读消息");
        assertFalse(host.screen().contains("周末盘点安排"));
        assertTrue(host.screen().contains("新品到货"));

        // Marking all as read is checked on the server record for the unread mail, not just on
        // screen.
        host.click("iv_menu").click("全部标为已读");
        assertEquals("YES", record("siteMails", "messageUserId", "MU1").get("markRead").getAsString());

        // Every mail is read at this point, so deleting read mail empties the list and the empty
        // text shows.
        host.click("iv_menu").click("删除已读消息").click("OK");
        assertEquals(null, record("siteMails", "messageUserId", "MU1"));
        assertEquals("暂无数据", text("tv_empty"));
    }

    @Test
    public void oneMailIsDeletedAfterConfirmingAndTheSearchNarrowsTheList() throws Exception {
        manager();
        // The first delete button found belongs to the unread mail, as the server assertion shows,
        // and deleting needs the OK confirmation.
        host.click("btn_feed_back").click("btDelete").click("OK");
        assertEquals("删除成功!", host.lastToast());
        assertEquals(null, record("siteMails", "messageUserId", "MU1"));
        assertTrue(host.screen().contains("新品到货"));

        // A search keyword narrows the list, and the mail without the keyword drops out.
        host.type("edt_search", "盘点").enter("edt_search");
        assertFalse(host.screen().contains("新品到货"));
    }

    @Test
    public void openingAMailShowsItAndMarksItRead() throws Exception {
        manager();
        // Tapping a mail by its prefixed title opens the detail, and opening it alone sets
        // markRead to YES on the server.
        host.click("btn_feed_back").click("【 店员 】:周末盘点安排");
        assertEquals(MailDetailActivity.class, host.top().getClass());
        assertEquals("周六晚上九点开始盘点，请准时到店。", text("tv_content"));
        assertEquals("李店员", text("name"));
        assertEquals("YES", record("siteMails", "messageUserId", "MU1").get("markRead").getAsString());
    }

    @Test
    public void theOpenMailIsDeletedFromItsMenu() throws Exception {
        manager();
        // Deleting from the detail menu returns to the mail list screen.
        host.click("btn_feed_back").click("【 店员 】:周末盘点安排").click("更多").click("删除").click("OK");
        assertEquals("删除成功!", host.lastToast());
        assertEquals(null, record("siteMails", "messageUserId", "MU1"));
        assertEquals(ConversationActivity.class, host.top().getClass());
    }

    @Test
    public void aMailGoesToReceiversPickedInBothTabs() throws Exception {
        manager();
        host.click("btn_feed_back").click("iv_new_msg");
        host.type("edt_title", "盘点提醒").type("edit", "今晚九点盘点");
        // Title and body alone leave the send button disabled; it needs at least one receiver.
        assertFalse("no receiver yet", host.findById("btn_ok").isEnabled());

        // One receiver is picked on the staff tab and one on the customer tab, and tv_menu
        // confirms both and returns to the new mail screen.
        host.click("iv_add_contact").scrollTo("13900000001").click("13900000001").click("tv_customer_tab").scrollTo("小鱼儿").click("小鱼儿").click("tv_menu");
        assertEquals(NewMailActivity.class, host.top().getClass());
        assertTrue(host.findById("btn_ok").isEnabled());
        String chips = host.screen();
        assertTrue("both receivers on screen", chips.contains("tv_name: 13900000001") && chips.contains("tv_name: 小鱼儿"));

        host.click("btn_ok");
        assertEquals("发送成功!", host.lastToast());
        // The server stores one inbox copy per receiver, so the count of inbox mails with this
        // title must be 2, and each owner must be one of the two picked receivers.
        int got = 0;
        for (JsonElement e : store().getAsJsonArray("siteMails")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("title").getAsString().equals("盘点提醒") && m.get("box").getAsString().equals("in")) {
                assertTrue(m.get("ownerId").getAsString().matches("U2|00000001-9f3b-4c2a-8d1e-5a7b6c4d3e2f"));
                got++;
            }
        }
        assertEquals(2, got);
    }

    @Test
    public void aReceiverComesWithTheMailWrittenFromAStaffRow() throws Exception {
        manager();
        host.scrollTo("店员管理").click("店员管理");
        // Writing from a staff row opens the new mail screen with that member already set as
        // receiver and the add-contact button hidden.
        tap(inRow("李店员", "btn_send_msg"));
        assertEquals(NewMailActivity.class, host.top().getClass());
        assertTrue(host.screen().contains("李店员"));
        assertFalse(host.findById("iv_add_contact").isShown());
    }

    // ---------------------------------------------------------------- staff

    @Test
    public void staffAreListedCalledAndFrozenInMultiSelect() throws Exception {
        manager();
        host.scrollTo("店员管理").click("店员管理");
        assertEquals("店员管理", text("toolbar_title"));
        assertTrue(host.screen().contains("李店员"));

        // CALL_PHONE is granted first; the call button's intent then shows up in the host log
        // under the dial action.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(inRow("李店员", "btn_call"));
        assertTrue(log.toString(), log.toString().contains("android.intent.action.DIAL"));

        // tv_menu switches the list to multi-select; a ticked row is frozen through the
        // frozen_account action plus a confirmation, which sets isFreeze on record L2.
        host.click("tv_menu");
        tap(inRow("李店员", "check_box")).click("frozen_account").click("OK");
        assertEquals("冻结成功", host.lastToast());
        assertEquals("YES", record("leaguers", "id", "L2").get("isFreeze").getAsString());
    }

    @Test
    public void freezingOneselfOrAFrozenAccountIsRefused() throws Exception {
        manager();
        host.scrollTo("店员管理").click("店员管理");
        // Freezing one's own row is refused after the confirmation, and record L1 stays unfrozen.
        tap(inRow("王店长", "btn_frozen")).click("OK");
        assertEquals("不能冻结自己", host.lastToast());
        assertEquals("NO", record("leaguers", "id", "L1").get("isFreeze").getAsString());
        // Scrolls to the already frozen member's remark to bring that row into view; its freeze
        // button is refused with a toast right away.
        host.scrollTo("备注：已离职");
        tap(inRow("赵店员", "btn_frozen"));
        assertEquals("该店员已冻结", host.lastToast());
    }

    @Test
    public void anEditedRemarkShowsInTheStaffList() throws Exception {
        manager();
        host.scrollTo("店员管理").click("店员管理");
        tap(inRow("李店员", "btn_remark"));
        // The remark is saved on the server and shown with its prefix once the list is shown
        // again.
        host.type("edit", "晚班").click("btn_ok");
        assertEquals("修改成功", host.lastToast());
        host.back();
        assertTrue(host.screen().contains("备注：晚班"));
        assertEquals("晚班", record("leaguers", "id", "L2").get("remark").getAsString());
    }

    // ---------------------------------------------------------------- performance

    @Test
    public void myPerformanceByDayAndWeek() throws Exception {
        // The manager's own takings are 12.50, so the day view shows 12.50, not the 40.00 of the
        // other user.
        takingsToday("U1", "12.50", "U2", "40.00");
        manager();
        host.scrollTo("我的业绩").click("我的业绩");
        assertEquals("12.50", text("tv_receive_total"));
        // Touching the segment control moves the pager to page 1, the week view, which also shows
        // 12.50 because both takings are dated today.
        host.touch(host.findById("segmentControl"));
        assertEquals(1, ((android.support.v4.view.ViewPager) host.findById("viewpager")).getCurrentItem());
        assertTrue(host.screen().contains("tv_receive_total: 12.50"));
    }

    @Test
    public void oneStaffMembersPerformanceFromTheStaffList() throws Exception {
        takingsToday("U1", "12.50", "U2", "40.00");
        manager();
        // Tapping a staff row opens that member's analysis, and it shows only their 40.00.
        host.scrollTo("店员管理").click("店员管理").click("李店员");
        assertEquals(LeaguerAnalysisActivity.class, host.top().getClass());
        assertEquals("40.00", text("tv_receive_total"));
    }

    @Test
    public void businessAnalysisSumsTheStore() throws Exception {
        // The store figure sums both takings: 12.50 + 40.00 = 52.50.
        takingsToday("U1", "12.50", "U2", "40.00");
        manager();
        host.open(BusinessAnalysisActivity.getStartIntent(app));
        assertEquals("52.50", text("tv_receive_total"));
    }

    // ---------------------------------------------------------------- bookings, marketing

    @Test
    public void anUnpaidBookingIsCollectedByQrCode() throws Exception {
        manager();
        host.click("服务预约").click("预约人：陈女士");
        // For the unpaid booking the collect screen is prefilled with 30.0, and OK leads to the QR
        // payment screen, matched by simple class name.
        host.click("tv_adconfirm");
        assertEquals("30.0", text("edt_money"));
        host.click("btn_ok");
        assertEquals("PayQrcodeActivity", host.top().getClass().getSimpleName());
    }

    @Test
    public void aPaidBookingOnlyShowsTheHint() throws Exception {
        manager();
        // For an already paid booking the confirm button only shows the hint toast, and the detail
        // screen stays on top.
        host.click("服务预约").click("预约人：刘先生").click("tv_adconfirm");
        assertEquals("AppointmentDetailActivity", host.top().getClass().getSimpleName());
        assertEquals(app.getString(com.solvemex.oaodza.R.string.activity_appointment_item_atconfirmhint), host.lastToast());
    }

    private SwitchCompat switchOf(String title) {
        return (SwitchCompat) inRow(title, "switch_compat");
    }

    @Test
    public void openingAMarketClosesTheOpenOne() throws Exception {
        manager();
        host.open(InstantMarketActivity.getStartIntent(app));
        // The seed starts with one market open. Switching on the second one first asks to close
        // the first, and OK then flips both switches and both server records.
        assertTrue(switchOf("随机立减").isChecked());
        host.touch(switchOf("满额立减"));
        assertTrue(host.screen().contains("打开满额立减需要关闭随机立减"));
        host.click("OK");
        assertTrue(switchOf("满额立减").isChecked());
        assertFalse(switchOf("随机立减").isChecked());
        assertEquals("YES", record("instantMarkets", "id", "IM2").get("isOpen").getAsString());
        assertEquals("NO", record("instantMarkets", "id", "IM1").get("isOpen").getAsString());

        // Touching the open switch again closes it without any prompt.
        host.touch(switchOf("满额立减"));
        assertEquals("NO", record("instantMarkets", "id", "IM2").get("isOpen").getAsString());
    }

    @Test
    public void anIncentiveIsSwitchedOffAndOn() throws Exception {
        manager();
        host.open(JiLiActivity.getStartIntent(app));
        // Each incentive switch writes its stimulateStatus straight to the server: off for the
        // open one, on for the closed one.
        host.touch(switchOf("个人激励"));
        assertFalse(switchOf("个人激励").isChecked());
        assertEquals("NO", record("excitations", "id", "EX1").get("stimulateStatus").getAsString());
        host.touch(switchOf("排行激励"));
        assertEquals("YES", record("excitations", "id", "EX2").get("stimulateStatus").getAsString());
    }

    @Test
    public void clerksSeeOnlyWhatIsOpenWithoutSwitches() throws Exception {
        // A clerk sees only the open incentive and the open market, and their rows carry no
        // visible switch.
        host.login("13900000001", "654321", "城南旗舰店", false);
        host.open(JiLiActivity.getStartIntent(app));
        assertTrue(host.screen().contains("个人激励"));
        assertFalse(host.screen().contains("排行激励"));
        assertFalse(switchOf("个人激励").isShown());
        host.open(InstantMarketActivity.getStartIntent(app));
        assertTrue(host.screen().contains("随机立减"));
        assertFalse(host.screen().contains("满额立减"));
    }

    @Test
    public void theFissionPageShowsItsSubject() throws Exception {
        manager();
        host.open(FissionActivity.getStartIntent(app));
        assertEquals("这个冬天不会冷", text("tv_subject"));
    }

    // ---------------------------------------------------------------- JS bridge

    /** 商品库 → 发布商品 opens the back end's page in the app's browser. */
    private void publishPage() throws Exception {
        manager();
        // tv_menu on the product library screen opens the web view, whose screen entry shows the
        // back end page path.
        host.click("商品库").click("tv_menu");
        assertTrue(host.screen().contains("web_view: 后台网页 app/goodsManage/openGoodsPage"));
    }

    @Test
    public void thePageCallsTheAppThroughTheBridge() throws Exception {
        publishPage();
        // The step drives the storeDressManage bridge call as the page would make it, and the app
        // answers by opening the in-store consumption screen.
        host.step("js storeDressManage");
        assertEquals(DaoDianXiaoFeiActivity.class, host.top().getClass());

        // paySuccess carries its message as an argument; the app returns to the main screen and
        // shows the message as a toast.
        host.back().step("js paySuccess 支付成功");
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals("支付成功", host.lastToast());
    }

    @Test
    public void backHomeClosesThePage() throws Exception {
        publishPage();
        // backHome closes the web page and leaves the product library screen on top.
        host.step("js backHome");
        assertEquals(CommodityManagerActivity.class, host.top().getClass());
    }
}
