/*
 * Robolectric tests of online orders, order remarks, shipping with and without a carrier,
 * drop-ship orders, the shopping list and its checkout, and QR payments for stock purchases and
 * bookings. Before each test a fresh stub server is seeded and the manager logs in, and after it
 * every screen is closed. Host output goes both to the console and to the log buffer. The helpers
 * read rows from the first store in the server data, and payByPhone plays the payer by fetching a
 * QR payment URL through the HTTP proxy named by the http.proxyPort system property.
 */
package com.solvemex.oaodza.ui.order;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.host.AppHost;
import com.solvemex.oaodza.ui.appointment.CollectMoneyActivity;
import com.solvemex.oaodza.ui.inventory.InventoryInListActivity;
import com.solvemex.oaodza.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Online orders, remarks, shipping, drop-ship, the shopping list and checkout, QR payments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h616dp-xhdpi")
public class OrderJobsTest {

    private StubServer server;
    private AppHost host;
    /**
     * Collects the host's printed output; the call test decodes it as UTF-8 and looks for a tel:
     * URI in it.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer("stubs/server/seed.json");
        // what the host prints (screens, intents for other apps) goes to the output and to the log
        host = new AppHost(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                log.write(b);
                System.out.write(b);
            }
        }, true, "UTF-8"));
        // Each test starts logged in as manager on the main screen.
        host.login("13900000000", "123456", "城南旗舰店", false);
    }

    @After
    public void tearDown() {
        // Closes every screen the host opened so none carries into the next test.
        host.closeAll();
    }

    /**
     * Always the first store in the data; every row and list checked here belongs to it.
     */
    private JsonObject store() {
        return server.data().getAsJsonArray("stores").get(0).getAsJsonObject();
    }

    /**
     * Returns the first element of the list whose field equals the value, or null if none; each
     * element must have the field.
     */
    private JsonObject row(String list, String field, String value) {
        for (JsonElement e : store().getAsJsonArray(list)) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** Taps the button (by id name) in the list row that shows the text. */
    private void clickInRow(String text, String button) {
        // Resolves the button's id name in the app package, which gives 0 for an unknown name.
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(button, "id", AppHost.PKG);
        View v = host.findByText(text);
        while (v.getParent() instanceof ViewGroup && ((View) v.getParent()).findViewById(id) == null) v = (View) v.getParent();
        host.touch(((View) v.getParent()).findViewById(id));
    }

    /** What the payer's phone does with a payment QR: opens its URL (through the stand-in). */
    private int payByPhone(String url) throws Exception {
        // Integer.getInteger returns null when http.proxyPort is not set, and unboxing it here
        // then throws.
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort")));
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection(proxy);
        // The status code is read first; getInputStream throws for an error status, so only a
        // successful call gets past the close.
        int code = c.getResponseCode();
        c.getInputStream().close();
        return code;
    }

    private String lastQrUrl() {
        // Takes the last QR payment on record, so qrPays must be present and non-empty; the URL is
        // the store domain followed directly by the pay path and the payment id.
        com.google.gson.JsonArray pays = store().getAsJsonArray("qrPays");
        JsonObject p = pays.get(pays.size() - 1).getAsJsonObject();
        return store().get("domain").getAsString() + "app/pay/wxQrPay?no=" + p.get("id").getAsString();
    }

    @Test
    public void ordersByStateOpenAndShipWithACompany() throws Exception {
        host.click("订单管理");
        assertEquals(OrderManagerActivity.class, host.top().getClass());
        System.out.println(host.screen());
        // The order is found by its number on screen, and the detail button in the same row opens
        // the single-shipment detail.
        clickInRow("订单号：DD10002", "btn_detail");
        System.out.println(host.screen());
        assertEquals(OrderDetailActivity.class, host.top().getClass());
        host.scrollTo("btn_send").click("btn_send");
        assertEquals(GoodsSendActivity.class, host.top().getClass());
        host.scrollTo("btn_ok").click("btn_ok");
        // Confirming with no carrier chosen is refused with a toast, and so is a carrier with no
        // tracking number.
        assertEquals("请选择物流公司", host.lastToast());
        host.click("company_container");
        System.out.println(host.screen());
        host.click("顺丰速运").click("btn_ok");
        assertEquals("请输入运送单号", host.lastToast());
        host.type("edt_express", "SF1234567").click("btn_ok");
        System.out.println(host.screen());
        // The extra btn_ok confirms the shipment; the order then moves to status DSH with the
        // tracking number stored, and the detail shows carrier and number.
        host.click("btn_ok");
        System.out.println(host.screen());
        JsonObject o = row("onlineOrders", "id", "O2");
        assertEquals("DSH", o.get("orderStatus").getAsString());
        assertEquals("SF1234567", o.getAsJsonObject("deliveryDoc").get("deliveryCode").getAsString());
        assertEquals(OrderDetailActivity.class, host.top().getClass());
        assertNotNull(host.scrollTo("顺丰速运 物流单号:SF1234567").findByText("顺丰速运 物流单号:SF1234567"));
    }

    private void search(String text) {
        // Typing alone does not search; the IME search action starts it, and settle waits for the
        // results.
        host.type("edt_search", text);
        ((EditText) host.findById("edt_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle();
    }

    @Test
    public void eachKindOfOrderOpensItsDetailCallAndLogistics() throws Exception {
        host.click("订单管理");
        // An order with several parts opens the multiple-shipment detail, and tapping the buyer
        // opens their member page; two backs return to the list.
        search("DD10010");
        clickInRow("订单号：DD10010", "btn_detail");
        System.out.println(host.screen());
        assertEquals(OrderDetailMultipleActivity.class, host.top().getClass());
        assertEquals(com.solvemex.oaodza.ui.vip.MemberDetailV2Activity.class, host.click("买家:张晓雨").top().getClass());
        host.back().back();
        // Searching by buyer name finds a self-pickup order, which has its own detail screen.
        search("李明");
        clickInRow("订单号：DD10009", "btn_detail");
        System.out.println(host.screen());
        assertEquals(OrderDetailZiTiActivity.class, host.top().getClass());
        host.back();
        clickInRow("订单号：DD10003", "btn_detail");
        assertEquals(OrderDetailActivity.class, host.top().getClass());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // With CALL_PHONE granted, the call container's intent shows up in the log as a tel: URI.
        host.click("take_call_container");
        assertTrue(log.toString("UTF-8").contains("tel:"));
        host.click("express_container");
        assertEquals(ExpressDetailActivity.class, host.top().getClass());
    }

    @Test
    public void aProductNumberWithoutADashShowsWhole() throws Exception {
        // goodsArray is a JSON string inside the row; a product number without a dash is expected
        // on the detail in full.
        row("onlineOrders", "id", "O1").getAsJsonArray("orderGoodsList").get(0).getAsJsonObject()
                .addProperty("goodsArray", "{\"productsNo\":\"KS2024\"}");
        host.click("订单管理");
        clickInRow("订单号：DD10001", "btn_detail");
        assertNotNull(host.findByText("商品编码:KS2024"));
    }

    @Test
    public void orderRemarkIsSaved() throws Exception {
        host.click("订单管理");
        clickInRow("订单号：DD10002", "btn_mark");
        assertEquals(OrderRemarkActivity.class, host.top().getClass());
        host.type("edit", "周五前发出").click("btn_ok");
        System.out.println(host.screen());
        // The remark ends up in the order's note field on the server.
        assertEquals("周五前发出", row("onlineOrders", "id", "O2").get("note").getAsString());
    }

    @Test
    public void orderShipsWithoutExpress() throws Exception {
        host.click("订单管理");
        clickInRow("订单号：DD10002", "btn_detail");
        host.scrollTo("btn_send").click("btn_send");
        // Choosing no carrier hides the tracking number field; two taps of OK save the choice as
        // the delivery company name.
        host.scrollTo("btn_ok").click("无需物流");
        assertFalse(host.findById("edt_express").isShown());
        host.click("btn_ok").click("btn_ok");
        assertEquals("无需物流", row("onlineOrders", "id", "O2").getAsJsonObject("deliveryDoc").get("deliveryCompanyName").getAsString());
    }

    @Test
    public void dropShipOrderIsShipped() throws Exception {
        host.click("订单管理").click("tv_menu");
        assertEquals(OrderManagerYiJianDaiFaActivity.class, host.top().getClass());
        // tv_menu opens the drop-ship list, and its summary line shows one item paid at 60.00.
        assertTrue(host.screen().contains("共1件商品 实付：¥60.00"));
        clickInRow("订单号：DD10010-2", "btn_detail");
        System.out.println(host.screen());
        host.scrollTo("btn_send").click("btn_send");
        System.out.println(host.screen());
        host.click("company_container").click("中通快递").type("edt_express", "ZT555").click("btn_ok");
        host.click("btn_ok");
        System.out.println(host.screen());
        // DD10010-2 is the second sub-order of O8, so status and tracking number are read from
        // that sub-order, not from the parent order.
        JsonObject sub = row("onlineOrders", "id", "O8").getAsJsonArray("orderSubList").get(1).getAsJsonObject();
        assertEquals("DSH", sub.get("orderStatus").getAsString());
        assertEquals("ZT555", sub.getAsJsonObject("deliveryDoc").get("deliveryCode").getAsString());
    }

    @Test
    public void shoppingListSettledInCashAndByQr() throws Exception {
        // The shopping list is a page of the main activity, not a screen of its own.
        host.click("购物清单");
        assertEquals(MainActivity.class, host.top().getClass());
        // Ticking the check box brings the total to 307.00, and the same total carries to checkout
        // and the QR screen.
        host.click("check_box");
        assertTrue(host.screen().contains("tv_total_money: ¥307.00"));
        host.click("btn_ok");
        assertEquals(GoodsCloseOrderActivity.class, host.top().getClass());
        assertTrue(host.screen().contains("tv_total_money: ¥307.00"));
        host.click("btn_pay_scan");
        assertEquals(PayQrcodeActivity.class, host.top().getClass());
        assertTrue(host.screen().contains("收款金额:¥307.00"));
        // Paying in cash and tapping the success option clears the list; only the bill kept for
        // the clerk remains on the server.
        host.back().click("btn_pay_crash").click("成功");
        assertEquals("收款成功", host.lastToast());
        assertTrue(host.screen().contains("购物车是空的"));
        assertEquals("only the clerk's bill is left", 1, store().getAsJsonArray("sellBills").size());
    }

    @Test
    public void shoppingListLineDeletedThenListCleared() throws Exception {
        host.click("购物清单");
        // Deleting a line needs the OK confirmation and removes its bill SB1; clearing the list
        // through the menu also needs OK.
        clickInRow("纯棉圆领T恤", "btDelete");
        host.click("OK");
        assertTrue(host.findByText("纯棉圆领T恤") == null);
        assertTrue(row("sellBills", "id", "SB1") == null);
        host.click("iv_menu").click("OK");
        assertTrue(host.screen().contains("购物车是空的"));
        assertEquals("only the clerk's bill is left", 1, store().getAsJsonArray("sellBills").size());
    }

    @Test
    public void deletedLineLeavesTheTotal() throws Exception {
        host.click("购物清单").click("check_box");
        assertTrue(host.screen().contains("tv_total_money: ¥307.00"));
        clickInRow("纯棉圆领T恤", "btDelete");
        host.click("OK");
        // The deleted line was worth 118.00, so the total drops from 307.00 to 189.00.
        assertTrue(host.screen().contains("tv_total_money: ¥189.00"));
    }

    @Test
    public void qrForAPaidStockOrderIsRefused() throws Exception {
        // PO2 is already paid, so asking for its QR is refused with a toast and no payment record
        // is created.
        host.open(InventoryCloseOrderActivity.getStartIntentForInventory(RuntimeEnvironment.getApplication(), 471.6, "SNJH20240002", "JH20240002", "PO2"));
        host.click(RuntimeEnvironment.getApplication().getString(R.string.close_order_scan_qrcode));
        assertEquals("获取支付二维码失败", host.lastToast());
        assertTrue(!store().has("qrPays") || store().getAsJsonArray("qrPays").size() == 0);
    }

    @Test
    public void stockPurchaseIsChargedTheRefreshedPriceUntilPaid() throws Exception {
        // the order screen was opened with a stale total (1.00); the server's price is 288.00
        host.open(InventoryCloseOrderActivity.getStartIntentForInventory(RuntimeEnvironment.getApplication(), 1.0, "SNJH20240001", "JH20240001", "PO1"));
        // The screen's stale 1.00 is not charged; the QR screen and the stored payment both show
        // the server price of 288.00.
        host.click(RuntimeEnvironment.getApplication().getString(R.string.close_order_scan_qrcode));
        assertEquals(PayQrcodeActivity.class, host.top().getClass());
        assertTrue(host.screen().contains("收款金额:¥288.00"));
        JsonObject pay = store().getAsJsonArray("qrPays").get(0).getAsJsonObject();
        assertEquals(288.0, pay.get("sum").getAsDouble(), 0.001);
        // The payer's request must get 200 before the app can see the order as paid.
        assertEquals(200, payByPhone(lastQrUrl()));
        // A real-time wait, then settle; by then the app is expected to have left the QR screen
        // for the stock-in list.
        Thread.sleep(2500);
        host.settle();
        assertEquals(InventoryInListActivity.class, host.top().getClass());
    }

    @Test
    public void serviceDepositIsCollectedByQr() throws Exception {
        host.click("服务预约");
        assertTrue(host.screen().contains("预约人：陈女士"));
        // Confirming the unpaid booking opens the collect screen, and OK leads to a QR for the
        // 30.00 deposit.
        host.click("预约人：陈女士").click("tv_adconfirm");
        assertEquals(CollectMoneyActivity.class, host.top().getClass());
        host.click("btn_ok");
        assertEquals(PayQrcodeActivity.class, host.top().getClass());
        assertTrue(host.screen().contains("收款金额:¥30.00"));
        JsonObject pay = store().getAsJsonArray("qrPays").get(0).getAsJsonObject();
        // The payment record carries the booking's server order number, tying the QR to that
        // order.
        assertEquals("SO1", pay.get("serverOrderNumber").getAsString());
    }
}
