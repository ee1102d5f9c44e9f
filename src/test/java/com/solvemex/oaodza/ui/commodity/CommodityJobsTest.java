/*
 * Robolectric tests that drive the goods screens through AppHost against a StubServer, logging in
 * and opening the goods library before each check. setUp starts the seeded server and a host that
 * logs to standard output. goods() does the login and navigation and asserts it landed on
 * CommodityManagerActivity. names(), texts() and collect() read back only the TextViews a user can
 * currently see, so each assertion compares against the visible list order, toasts, the cart badge
 * or the top activity.
 */
package com.solvemex.oaodza.ui.commodity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.solvemex.oaodza.R;

import com.solvemex.oaodza.host.AppHost;
import com.solvemex.oaodza.ui.main.MainActivity;
import com.solvemex.oaodza.ui.web.BrowserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The goods catalogue, shelving, the sales cart, sharing, detail and publish, withheld stock. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h616dp-xhdpi")
public class CommodityJobsTest {

    private StubServer server;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // Started before every test from the same seed file, so each test works against the seeded
        // catalogue and accounts.
        server = AppHost.startServer("stubs/server/seed.json");
        host = new AppHost(System.out);
    }

    private AppHost goods(String account, String password) throws Exception {
        // The last argument is false, so no login is remembered; StartJobsTest shows true storing
        // the account.
        host.login(account, password, "城南旗舰店", false).click("商品库");
        // Failing here points at navigation, so later failures in a test are about the goods
        // screen itself.
        assertEquals(CommodityManagerActivity.class, host.top().getClass());
        return host;
    }

    /** The goods names the list shows, top to bottom. */
    private List<String> names() {
        return texts(R.id.tv_goods_name);
    }

    /**
     * Walks the top activity's whole decor view depth-first in child order, which for a vertical
     * list gives the rows top to bottom.
     */
    private List<String> texts(int id) {
        List<String> out = new ArrayList<>();
        collect(host.top().getWindow().getDecorView(), id, out);
        return out;
    }

    private void collect(View v, int id, List<String> out) {
        // isShown() is false when the view or any ancestor is hidden, so a whole hidden subtree is
        // skipped at its root.
        if (!v.isShown()) return;
        if (v.getId() == id) out.add(((TextView) v).getText().toString());
        // A ViewPager keeps its neighbouring pages attached and shown, so without this branch text
        // from off-screen pages would leak into the result.
        if (v instanceof ViewPager) {
            View page = null;
            // The current page is the child whose left edge equals the pager's scroll: at 360dp
            // and xhdpi a page is 720 px wide, so after moving to the second page scrollX is 720
            // and the child laid out at left 720 is chosen.
            for (int i = 0; i < ((ViewPager) v).getChildCount(); i++) if (((ViewPager) v).getChildAt(i).getLeft() == v.getScrollX()) page = ((ViewPager) v).getChildAt(i);
            if (page != null) collect(page, id, out);
            // Returning here stops the generic ViewGroup walk from visiting the other pages
            // anyway.
            return;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    private void search(String text) {
        EditText e = (EditText) host.findById("edt_search");
        e.setText(text);
        // Fires the search action on the field directly, as the keyboard's search key would;
        // settle() then lets the reload finish before the caller reads names().
        e.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle();
    }

    @Test
    public void browseSearchSortAndSwitchHost() throws Exception {
        goods("13900000000", "123456");
        assertEquals(List.of("纯棉圆领T恤", "休闲牛仔裤"), names());
        host.click("sort_sell_container");
        // Tapping the sell-count sort column reverses the default order of the two goods.
        assertEquals("same column again flips to ascending", List.of("休闲牛仔裤", "纯棉圆领T恤"), names());
        search("牛仔");
        assertEquals(List.of("休闲牛仔裤"), names());
        // Clears the query so the next page is not filtered by the earlier search.
        search("");
        host.swipe("viewpager", "2");
        assertEquals(List.of("帆布双肩包"), names());
        host.click("title_container").click("门店商品");
        assertTrue(host.texts().contains("toolbar_title: 门店商品"));
        assertEquals(List.of("门店自制手工皂"), names());
    }

    @Test
    public void takeOneItemOffTheShelfThenBatchPutItBack() throws Exception {
        goods("13900000000", "123456");
        // The first "下架" button belongs to the top row, the T-shirt, which then moves to the
        // off-shelf page.
        host.click("下架").click("OK");
        assertEquals("商品下架成功", host.lastToast());
        assertEquals(List.of("休闲牛仔裤"), names());
        host.swipe("viewpager", "2");
        assertTrue(names().contains("纯棉圆领T恤"));
        // On the off-shelf page the batch button puts the ticked goods back on sale, so select-all
        // empties the page.
        host.click("tv_mutl_select").click("ck_all").click("tv_sell_down").click("OK");
        assertEquals("商品上架成功", host.lastToast());
        assertEquals(List.of(), names());
    }

    @Test
    public void addToTheSalesCartCountsUpTheBadge() throws Exception {
        goods("13900000000", "123456");
        int before = badge();
        host.click("购买");
        host.click("白色").click("M").click("btn_add_shopping_cart");
        assertEquals("添加成功", host.lastToast());
        assertEquals(before + 1, badge());
        host.click("iv_shopping_cart");
        assertEquals(MainActivity.class, host.top().getClass());
    }

    private int badge() {
        // badgeShop is read by reflection from the top activity; a null badge counts as 0, so the
        // before value works even when no badge has been created yet.
        Object b = ReflectionHelpers.getField(host.top(), "badgeShop");
        return b == null ? 0 : (int) ReflectionHelpers.getField(b, "badgeNumber");
    }

    @Test
    public void shareToWeChat() throws Exception {
        goods("13900000000", "123456");
        host.click("分享").click("微信");
        // Only the first ShareSDK log line is checked, and it must carry the shared goods' name.
        assertTrue(ShadowLog.getLogsForTag("ShareSDK").get(0).msg.contains("纯棉圆领T恤"));
    }

    @Test
    public void detailAndPublishOpenWebPages() throws Exception {
        goods("13900000000", "123456");
        host.click("纯棉圆领T恤");
        assertEquals(BrowserActivity.class, host.top().getClass());
        // Both tapping a goods name and the publish menu open a BrowserActivity.
        host.back().click("tv_menu");
        assertEquals(BrowserActivity.class, host.top().getClass());
    }

    @Test
    public void withheldStockPerStoreThenPerSku() throws Exception {
        goods("13900000000", "123456");
        host.click("预扣库存:9");
        assertEquals(KuCunStoreActivity.class, host.top().getClass());
        // The store list's header total, 9, is checked before opening one paying store's per-SKU
        // breakdown.
        assertTrue(host.texts().contains("总预扣库存:9"));
        host.click("付款门店: 仙林大学城店");
        assertEquals(KuCunSKUActivity.class, host.top().getClass());
        assertTrue(host.texts().contains("toolbar_title: 购买方:仙林大学城店"));
        assertTrue(host.texts().contains("总预扣库存:4"));
        // The SKU row shows its spec values joined by a comma.
        assertTrue("the SKU's spec values", host.texts().contains("tv_sku: 白色,M"));
    }

    @Test
    public void clerkSeesNoShelvingAndNoPublish() throws Exception {
        goods("13900000001", "654321");
        assertEquals(List.of("纯棉圆领T恤", "休闲牛仔裤"), names());
        // The clerk account sees the same goods but gets no off-shelf button and a hidden publish
        // menu.
        assertNull(host.findByText("下架"));
        assertFalse(host.findById("tv_menu").isShown());
    }

    @Test
    public void batchWithNothingChosenAsksForGoods() throws Exception {
        goods("13900000000", "123456");
        host.click("tv_mutl_select").click("tv_sell_down");
        // Starting a batch with no goods ticked only raises a toast.
        assertEquals("请选择要下架的商品", host.lastToast());
    }

    @Test
    public void withheldStockSortFlips() throws Exception {
        goods("13900000000", "123456");
        host.click("预扣库存:9");
        assertEquals(List.of("付款门店: 河西万达店", "付款门店: 仙林大学城店"), texts(R.id.tv_store_name));
        // Tapping the stock sort header reverses the order of the two paying stores.
        host.click("库存排序");
        assertEquals(List.of("付款门店: 仙林大学城店", "付款门店: 河西万达店"), texts(R.id.tv_store_name));
    }
}
