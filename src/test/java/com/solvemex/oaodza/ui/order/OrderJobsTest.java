package com.solvemex.oaodza.ui.order;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.host.AppHost;
import com.solvemex.oaodza.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs B33–B40 and A11: online orders, remarks, shipping, drop-ship, the shopping list and checkout, QR payments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrderJobsTest {

    private StubServer server;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer("stubs/server/seed.json");
        host = new AppHost(System.out);
        host.login("13900000000", "123456", "城南旗舰店", false);
    }

    private JsonObject store() {
        return server.data().getAsJsonArray("stores").get(0).getAsJsonObject();
    }

    private JsonObject row(String list, String field, String value) {
        for (JsonElement e : store().getAsJsonArray(list)) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void ordersByStateAndShipping() throws Exception {
        host.click("订单管理");
        assertEquals(OrderManagerActivity.class, host.top().getClass());
        System.out.println(host.screen());
        host.swipe("viewpager", "2");
        System.out.println(host.screen());
        host.click("DD10002");
        System.out.println(host.screen());
    }

    @Test
    public void dropShipOrders() throws Exception {
        host.click("订单管理").click("tv_menu");
        System.out.println(host.screen());
    }

    @Test
    public void shoppingListCheckout() throws Exception {
        host.click("购物清单");
        System.out.println(host.screen());
        host.click("check_box").click("btn_ok");
        System.out.println(host.screen());
        host.click("btn_pay_scan");
        System.out.println(host.screen());
        host.back().click("btn_pay_crash");
        System.out.println(host.screen());
    }

    @Test
    public void stockPurchasePaidByQr() throws Exception {
        host.open(InventoryCloseOrderActivity.getStartIntentForInventory(RuntimeEnvironment.getApplication(), 1.0, "SNJH20240001", "JH20240001", "PO1"));
        System.out.println(host.screen());
        host.click(RuntimeEnvironment.getApplication().getString(R.string.close_order_scan_qrcode));
        System.out.println(host.screen());
        assertEquals(PayQrcodeActivity.class, host.top().getClass());
    }

    @Test
    public void serviceDeposit() throws Exception {
        host.click("服务预约");
        System.out.println(host.screen());
        host.click("陈女士");
        System.out.println(host.screen());
    }
}
