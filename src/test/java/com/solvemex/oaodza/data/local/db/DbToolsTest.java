/*
 * Robolectric tests that write rows through the singleton DB tools classes, read them back and
 * delete them, checking that every field keeps its value. The setUp method resets the singletons
 * before each test, so every test starts with no leftover rows. Each test runs one cycle: save,
 * query and assert each getter, then delete and confirm the row is gone. The second test also
 * saves the same order line twice, to show that a second save updates the row instead of adding
 * one.
 */
package com.solvemex.oaodza.data.local.db;

import com.solvemex.oaodza.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import lanlatro.InventoryOrder;
import lanlatro.LoggedUsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The greenDAO layer as the app uses it: every column is written and read back in its own place. */
@RunWith(RobolectricTestRunner.class)
public class DbToolsTest {

    @Before
    public void setUp() throws Exception {
        // the DB tools are singletons: bind them to this test's application and its empty database
        AppHost.resetSingletons();
    }

    @Test
    public void loggedUserRoundTrip() {
        // The first argument is the null id, so the save inserts a new row; the other values are
        // checked getter by getter below.
        LoggedUsers u = new LoggedUsers(null, "13900000000", "pwd-aes", "U1", "hx-U1", "1700000000000", true,
                "PSN-1001", "城南旗舰店", "S1001", "城南店", "logo.png", "http://store1.example");
        LoggedUsersDBTools.getInstance().saveLoggedUser(u);

        // queryLoggedUser takes no argument, so the check depends on this being the only saved
        // row.
        LoggedUsers r = LoggedUsersDBTools.getInstance().queryLoggedUser();
        assertEquals("13900000000", r.getLoginName());
        assertEquals("pwd-aes", r.getPwd());
        assertEquals("U1", r.getUserId());
        assertEquals("hx-U1", r.getHxaccount());
        assertEquals("1700000000000", r.getLastLoginTime());
        assertTrue(r.getIsLogged());
        assertEquals("PSN-1001", r.getProductSerialNumber());
        assertEquals("城南旗舰店", r.getShopName());
        assertEquals("S1001", r.getStoreId());
        assertEquals("城南店", r.getStoreName());
        assertEquals("logo.png", r.getStoreLogo());
        assertEquals("http://store1.example", r.getDomain());

        // Deletes by login name; the null result below shows that no logged user is left.
        LoggedUsersDBTools.getInstance().deleteLoggedUser("13900000000");
        assertNull(LoggedUsersDBTools.getInstance().queryLoggedUser());
    }

    @Test
    public void inventoryOrderLineRoundTrip() {
        // Uses distinct values for each field, so a value read from the wrong column would fail an
        // assertion.
        InventoryOrder o = new InventoryOrder("K1", "U1", "纯棉T恤", "G1", "SP1", "P1", "SG1", 3, 59.5,
                "白色 M", "{\"id\":\"G1\"}", "[]", "1", 20);
        InventoryOrderDBTools.getInstance().updateOrInster(o);

        // Filters by the user id U1 given to the constructor; exactly one line is expected.
        List<InventoryOrder> lines = InventoryOrderDBTools.getInstance().queryOrderList("U1");
        assertEquals(1, lines.size());
        InventoryOrder r = lines.get(0);
        assertEquals("K1", r.getOrderKey());
        assertEquals("纯棉T恤", r.getGoodsName());
        assertEquals("G1", r.getGoodsId());
        assertEquals("SP1", r.getSellerProductId());
        assertEquals("P1", r.getProductId());
        assertEquals("SG1", r.getSellerGoodsId());
        assertEquals(Integer.valueOf(3), r.getBuyNum());
        assertEquals(59.5, r.getSellPrice(), 0.0001);
        assertEquals("白色 M", r.getSelectColorAndSizeName());
        assertEquals("{\"id\":\"G1\"}", r.getJxc_j_entity());
        assertEquals("[]", r.getLadderPriceArrays());
        assertEquals("1", r.getStoreType());
        assertEquals(Integer.valueOf(20), r.getMaxStoreNum());

        // the same line again updates it in place
        o.setBuyNum(5);
        InventoryOrderDBTools.getInstance().updateOrInster(o);
        lines = InventoryOrderDBTools.getInstance().queryOrderList("U1");
        // Still one line, which proves the second updateOrInster changed the existing row instead
        // of inserting another.
        assertEquals(1, lines.size());
        assertEquals(Integer.valueOf(5), lines.get(0).getBuyNum());

        // The arguments repeat the line's user, goods, product, seller product and store type
        // values, and an empty list for U1 afterwards confirms the delete.
        InventoryOrderDBTools.getInstance().deleteOrder("U1", "G1", "P1", "SP1", "1");
        assertTrue(InventoryOrderDBTools.getInstance().queryOrderList("U1").isEmpty());
    }
}
