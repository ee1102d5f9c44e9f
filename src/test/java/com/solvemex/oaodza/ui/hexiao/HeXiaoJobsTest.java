/*
 * Robolectric tests for verifying customer codes: pickup, poster, sign-up and shake-prize codes,
 * member-card charges, and the verification records. setUp starts the seeded stub server, grants
 * the camera permission and logs in to the first store. scan() feeds the scanner a JSON payload
 * whose hxType picks the screen that opens. charge() types an amount on the number keyboard.
 * balance() and cancelled() check what reached the back end: balance() reads the member's stored
 * card balance from the server data, and cancelled() looks for the cancel log line.
 */
package com.solvemex.oaodza.ui.hexiao;

import android.Manifest;

import com.solvemex.oaodza.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scan or type a customer's code and verify it, charge a member card, verification records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h616dp-xhdpi")
public class HeXiaoJobsTest {

    private StubServer server;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer("stubs/server/seed.json");
        host = new AppHost(System.out);
        // Granted before any scan because scan() opens the camera scanner; Robolectric reports
        // permissions as denied until they are granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        host.login("13900000000", "123456", "城南旗舰店", false);
    }

    /** The scanner device hands in what it read. */
    private AppHost scan(String text) {
        // Returns the host so calls can be chained after the scan.
        return host.click("btn_scaner").scan(text);
    }

    /** Types the amount on the number keyboard and taps its done key. */
    private void charge(String amount) {
        // Each character is a key label, so "100" taps 1, 0, 0 before the done key.
        for (char c : amount.toCharArray()) host.click(String.valueOf(c));
        host.click("核销");
    }

    private String balance(String memberId) {
        // Searches only the first store's members; an unknown id returns null, which makes the
        // balance assertion fail rather than throw.
        for (com.google.gson.JsonElement e : server.data().getAsJsonArray("stores").get(0).getAsJsonObject().getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(memberId)) return e.getAsJsonObject().get("cardBalance").getAsString();
        }
        return null;
    }

    /** The back end answered a cancel of the member-card charge (the service logs it). */
    private boolean cancelled() {
        // Any single log line under the service's tag that starts with the cancel prefix counts.
        return ShadowLog.getLogsForTag("MyIntentService").stream().anyMatch(l -> l.msg.startsWith("cancelByMemberCard: --"));
    }

    @Test
    public void scannedPickupCodeConfirmsThePickup() {
        // hxType ZTORDER with an unused fetch code opens the pickup confirmation screen;
        // confirming then shows the order detail.
        scan("{\"hxType\":\"ZTORDER\",\"fetchCode\":\"20240009\"}");
        assertEquals(HeXiaoZiTiStateActivity.class, host.top().getClass());
        host.click("btn_ok");
        assertEquals(com.solvemex.oaodza.ui.order.OrderDetailZiTiActivity.class, host.top().getClass());
        assertEquals("确认自提成功", host.lastToast());
    }

    @Test
    public void scannedPosterCodeIsVerified() {
        scan("{\"hxType\":\"CUSTOMIZE_HB\",\"verifyCode\":\"HB5501\"}");
        assertNotNull(host.findByText("核销成功：开业海报红包"));
        host.back();
        scan("{\"hxType\":\"CUSTOMIZE_HB\",\"verifyCode\":\"HB5501\"}");
        // A second scan of the same poster code is refused, so the first verification was recorded
        // on the server.
        assertEquals("该核销码已使用", host.lastToast());
    }

    @Test
    public void scannedSignUpCodeVerifiesTheHeadCount() {
        scan("{\"hxType\":\"CUSTOMIZE_ZXBM\",\"verifyCode\":\"BM6601\"}");
        assertEquals(ZaiXianBaoMingActivity.class, host.top().getClass());
        host.click("btn_ok");
        assertEquals(ZaiXianBaoMingSuccessActivity.class, host.top().getClass());
        // The success screen echoes the verified code.
        assertEquals("BM6601", String.valueOf(((android.widget.TextView) host.find("tv_he_xiao_code")).getText()));
    }

    @Test
    public void scannedShakePrizeIsHandedOver() {
        scan("{\"hxType\":\"ACTIVEZTORDER\",\"fetchCode\":\"HD7701\"}");
        assertEquals(HeXiaoYaoYiYaoActivity.class, host.top().getClass());
        host.click("btn_ok");
        assertNotNull(host.findByText("核销成功"));
    }

    @Test
    public void scannedMemberCardCodeIsChargedAndStaysCharged() {
        scan("{\"hxType\":\"MemberCardAppPay\",\"verifyCode\":\"HY8802\"}");
        assertEquals(HeXiaoMemberCardActivity.class, host.top().getClass());
        charge("100");
        host.click("OK");
        // The balance is read from the server's data rather than the screen, so this checks that
        // the charge was stored.
        assertEquals("1004.00", balance("00000002-9f3b-4c2a-8d1e-5a7b6c4d3e2f"));
        // A cancel is only expected when the charge screen is left unpaid, as in
        // leavingTheChargeUnpaidCancelsIt.
        assertFalse("no cancel after a successful charge", cancelled());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void chargeRightAfterTogglingThePointsGoesThrough() {
        // The existing pay handler is taken from the stub's private handlers map so the
        // replacement can still delegate to it.
        StubServer.Handler pay = ((java.util.Map<String, StubServer.Handler>) ReflectionHelpers.getField(server, "handlers")).get("app/memberCardUser/payByMemberCard");
        // The pay response now arrives a second late while the points box has just been toggled,
        // and the charge must still succeed.
        server.on("app/memberCardUser/payByMemberCard", r -> {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // The interrupt is rethrown unchecked, so the handler fails instead of answering
                // early without the delay.
                throw new IllegalStateException(e);
            }
            return pay.handle(r);
        });
        scan("{\"hxType\":\"MemberCardAppPay\",\"verifyCode\":\"HY8802\"}");
        for (char c : "100".toCharArray()) host.click(String.valueOf(c));
        host.find("check_box").performClick();
        host.click("核销");
        assertNotNull(host.findByText("核销成功"));
    }

    @Test
    public void leavingTheChargeUnpaidCancelsIt() {
        scan("{\"hxType\":\"MemberCardAppPay\",\"verifyCode\":\"HY8802\"}");
        host.back();
        assertTrue(cancelled());
        // Backing out unpaid must send the cancel, and the stored balance is checked as well.
        assertEquals("1070.00", balance("00000002-9f3b-4c2a-8d1e-5a7b6c4d3e2f"));
    }

    @Test
    public void turningTheScreenKeepsTheChargeOpen() {
        scan("{\"hxType\":\"MemberCardAppPay\",\"verifyCode\":\"HY8802\"}");
        // recreate() rebuilds the activity as a rotation would; the cancel must not fire on that,
        // only when the recreated screen is left.
        host.top().recreate();
        host.settle();
        assertEquals(HeXiaoMemberCardActivity.class, host.top().getClass());
        assertFalse(cancelled());
        host.back();
        assertTrue("leaving the recreated screen still cancels", cancelled());
    }

    @Test
    public void typedCodeIsVerifiedLikeAScannedOne() {
        host.click("verification_container").click("he_xiao_input").type("edt_input_hexiao_code", "HB5501").click("btn_ok");
        assertNotNull(host.findByText("核销成功：开业海报红包"));
    }

    @Test
    public void recordsByMonthOpenOne() {
        host.click("verification_container").click("he_xiao_list_container");
        int thisMonth = 0;
        // Months are taken in Asia/Shanghai (UTC+8): a record at 20:00 UTC on a month's last day
        // already falls in the next month there, so another zone could give a different count.
        java.time.ZoneId zone = java.time.ZoneId.of("Asia/Shanghai");
        for (com.google.gson.JsonElement e : server.data().getAsJsonArray("stores").get(0).getAsJsonObject().getAsJsonArray("hxRecords")) {
            if (java.time.YearMonth.from(java.time.Instant.ofEpochMilli(e.getAsJsonObject().get("createTime").getAsLong()).atZone(zone)).equals(java.time.YearMonth.now(zone))) thisMonth++;
        }
        assertNotNull("this month's records under one header", host.findByText("笔数:" + thisMonth));
        // Scrolls to the shake-prize record before the baking-class record, so the second one is
        // reached further down the list.
        host.scrollTo("【摇一摇】保温杯");
        host.scrollTo("亲子烘焙课").click("亲子烘焙课");
        assertEquals(HeXiaoDetailActivity.class, host.top().getClass());
    }

    @Test
    public void chargeAboveTheBalanceIsRefused() {
        scan("{\"hxType\":\"MemberCardAppPay\",\"verifyCode\":\"HY8801\"}");
        // 5000 is above this member's balance, so the charge is refused and the stored 350.00
        // stays unchanged.
        charge("5000");
        assertNotNull(host.findByText("会员卡余额不足"));
        assertEquals("350.00", balance("00000001-9f3b-4c2a-8d1e-5a7b6c4d3e2f"));
    }

    @Test
    public void typedCodeMustBeGivenAndKnown() {
        host.click("verification_container").click("he_xiao_input");
        // The OK button stays disabled while the field is empty; a code the server does not know
        // gets a toast instead.
        assertFalse("OK is off while the field is empty", host.find("btn_ok").isEnabled());
        host.type("edt_input_hexiao_code", "XX1").click("btn_ok");
        assertEquals("请输入正确的核销码", host.lastToast());
    }

    @Test
    public void usedPickupCodeShowsTheOrder() {
        // An already-used pickup code skips the confirmation screen and opens the order detail
        // directly.
        scan("{\"hxType\":\"ZTORDER\",\"fetchCode\":\"20240004\"}");
        assertEquals(com.solvemex.oaodza.ui.order.OrderDetailZiTiActivity.class, host.top().getClass());
    }
}
