/*
 * Robolectric tests for purchasing stock: browsing supply goods, the purchase cart and its ladder
 * prices, submitting purchase orders, and the order list. purchase() can mark the first store's
 * first user as a reseller in the server data before logging in, which makes the stock entry open
 * InventoryChannelActivity instead of InventoryActivity. addTenToTheCart() and quantity() fill the
 * spec dialog. Assertions read the shown totals, the server's purchase orders, the
 * InventoryShoppCart singleton and the local order database.
 */
package com.solvemex.oaodza.ui.inventory;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solvemex.oaodza.data.local.db.InventoryOrderDBTools;
import com.solvemex.oaodza.data.model.KuCunTypeEntity;
import com.solvemex.oaodza.host.AppHost;
import com.solvemex.oaodza.ui.order.InventoryCloseOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Purchasable goods, the purchase cart, submitting the purchase order, purchase orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h616dp-xhdpi")
public class InventoryJobsTest {

    private StubServer server;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer("stubs/server/seed.json");
        host = new AppHost(System.out);
    }

    private AppHost purchase(boolean channel) throws Exception {
        if (channel) {
            // Set before login so the logged-in user already carries the reseller origin.
            JsonObject u = server.data().getAsJsonArray("stores").get(0).getAsJsonObject().getAsJsonArray("users").get(0).getAsJsonObject();
            u.addProperty("superiorComeFrom", "RESELLER");
        }
        host.login("13900000000", "123456", "城南旗舰店", false).click("进销存");
        assertEquals(channel ? InventoryChannelActivity.class : InventoryActivity.class, host.top().getClass());
        return host;
    }

    private void quantity(String n) {
        // The quantity field is the second child of shopping_view; its text is set directly, and
        // settle() lets the price update before anything is read.
        EditText e = (EditText) ((ViewGroup) host.findById("shopping_view")).getChildAt(1);
        e.setText(n);
        host.settle();
    }

    @Test
    public void browseByCategory() throws Exception {
        purchase(false);
        assertNotNull(host.findByText("纯棉圆领T恤(进货)"));
        assertFalse("no empty hint over the goods", host.screen().contains("暂无进货记录"));
        host.type("edt_search", "牛仔").enter("edt_search");
        // Searching "牛仔" must hide the T-shirt; searching an empty key restores the full list.
        assertNull("the search key searches", host.findByText("纯棉圆领T恤(进货)"));
        host.type("edt_search", "").enter("edt_search");
        host.click("鞋包");
        assertNotNull(host.findByText("帆布双肩包(进货)"));
        assertNull(host.findByText("纯棉圆领T恤(进货)"));
    }

    /** Chooses the first spec in stock (it comes chosen), 10 pieces, into the cart. */
    private void addTenToTheCart(String stockType) {
        host.click("btn_select");
        // ¥32.00 is the unit price of the spec that comes chosen, and the ladder totals below are
        // based on it.
        assertTrue("the first spec in stock comes chosen", host.texts().contains("tv_price: ¥32.00"));
        if (stockType != null) host.click(stockType);
        quantity("10");
        host.click("btn_add_shopping_cart");
    }

    @Test
    public void cartTotalUsesTheLadderPrice() throws Exception {
        purchase(false);
        addTenToTheCart(null);
        // 10 × 32.00 = 320.00, and the 10+ tier at 9/10 brings it to 288.00.
        assertEquals("10 at 32.00, tier 10+ at 9/10", "¥288.00", text("tv_total_money"));
    }

    @Test
    public void aRuleWithoutAMinimumGivesNoDiscount() throws Exception {
        // Replaces the first supply goods' ladder with a 9.5 rule that has no minNum and an 8 rule
        // from 50 pieces.
        server.data().getAsJsonArray("stores").get(0).getAsJsonObject().getAsJsonArray("supplyGoods").get(0).getAsJsonObject()
                .addProperty("ladderPriceArrays", "[{\"discountEle\":9.5},{\"minNum\":50,\"discountEle\":8}]");
        purchase(false);
        addTenToTheCart(null);
        // If the minimum-less rule applied, 320.00 × 0.95 would give 304.00; 10 is also under 50,
        // so the total stays at 320.00.
        assertEquals("10 is below the only tier with a minimum", "¥320.00", text("tv_total_money"));
    }

    @Test
    public void clearingTheCartKeepsOtherUsersLines() throws Exception {
        purchase(false);
        // Puts a cart line for another user, U9, straight into the cart before the logged-in user
        // adds their own.
        InventoryShoppCart.getInstance().insterOrUpdate("U9", "JP2", "JPP21", "SSP21", "SG2", 1, 75.0, "休闲牛仔裤(进货)",
                "尺码:30", "", "", String.valueOf(KuCunTypeEntity.TYPE_KU_CUN), 80);
        addTenToTheCart(null);
        host.click("shopping_cart").click("clear_layout").click("iv_close");
        assertEquals("¥0.00", text("tv_total_money"));
        // U1 is the cart key these tests read for the logged-in user; clearing empties it, while
        // U9's line stays in the local order table.
        assertTrue(InventoryShoppCart.getInstance().getOrderList("U1").isEmpty());
        assertEquals(1, InventoryOrderDBTools.getInstance().queryOrderList("U9").size());
    }

    @Test
    public void reopenedDropShipSpecShowsItsCartQuantityAtTheLadderPrice() throws Exception {
        purchase(true);
        addTenToTheCart("一件代发");
        host.click("btn_select").click("一件代发");
        // Reopening the drop-ship spec shows the price of the 10 already in the cart at the ladder
        // rate, 288.00, not the 320.00 list price.
        assertEquals("10 at 32.00, tier 10+ at 9/10", "¥288.00", text("tv_price"));
    }

    @Test
    public void submitOpensThePayment() throws Exception {
        purchase(false);
        // This array is the server's own data, so its size after submitting shows whether the
        // order was stored.
        JsonArray orders = server.data().getAsJsonArray("stores").get(0).getAsJsonObject().getAsJsonArray("purchaseOrders");
        int before = orders.size();
        addTenToTheCart(null);
        host.click("btn_ok");
        assertEquals(InventoryCloseOrderActivity.class, host.top().getClass());
        assertEquals("¥288.00", text("tv_total_money"));
        assertEquals(before + 1, orders.size());
        assertTrue("the cart is emptied", InventoryShoppCart.getInstance().getOrderList("U1").isEmpty());
    }

    @Test
    public void channelDropShipConfirmsTheFreight() throws Exception {
        purchase(true);
        addTenToTheCart("一件代发");
        host.click("btn_ok");
        assertEquals("¥8.00", text("tv_freight_price"));
        // The freight dialog adds ¥8.00 to the ¥288.00 goods for ¥296.00, and the payment screen
        // shows the same total.
        assertEquals("¥296.00", text("tv_total_price"));
        host.click("btn_ok");
        assertEquals(InventoryCloseOrderActivity.class, host.top().getClass());
        assertEquals("¥296.00", text("tv_total_money"));
    }

    @Test
    public void submitRules() throws Exception {
        // an empty cart asks for goods
        purchase(true);
        // Submitting an empty cart shows a dialog, and OK dismisses it before the next step.
        host.click("btn_ok");
        assertNotNull(host.findByText("请选择商品"));
        host.click("OK");
        // physical stock has no freight: no dialog, straight to the payment
        addTenToTheCart("库存");
        host.click("btn_ok");
        assertEquals(InventoryCloseOrderActivity.class, host.top().getClass());
    }

    @Test
    public void listOrdersAndPayAnUnpaidOne() throws Exception {
        purchase(false);
        host.click("tv_menu");
        // The order list shows 10 pieces at the ladder total of ¥288.00; tapping an unpaid order
        // opens its payment.
        assertTrue(host.texts().contains("tv_amount: 共10件 合计：¥288.00"));
        host.click("订单号：JH20240001");
        assertEquals(InventoryCloseOrderActivity.class, host.top().getClass());
    }

    @Test
    public void channelUserListsChannelOrders() throws Exception {
        purchase(true);
        host.click("tv_menu");
        assertNotNull(host.findByText("订单号：JH20240005"));
        // A reseller account lists only the channel orders, not the store's own purchase order.
        assertNull(host.findByText("订单号：JH20240001"));
    }

    /**
     * Looks up the TextView by its id name, so a missing view fails with a cast or null error
     * rather than an assertion.
     */
    private String text(String id) {
        return ((TextView) host.findById(id)).getText().toString();
    }
}
