/*
 * Robolectric tests for start-up and the session: the first-run guide, login and remembering it,
 * store choice per account, the agreement page, the update offer, the lost-session redirect and
 * logout. Each test starts the seeded stub server and a fresh host. Some tests change the server
 * data or reset UpgradeUtil's static check time before launching, so that what the app fetches at
 * start decides what is shown. text() reads a TextView by resource id from the top activity.
 */
package com.solvemex.oaodza.ui.login;

import android.widget.TextView;

import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.local.db.LoggedUsersDBTools;
import com.solvemex.oaodza.host.AppHost;
import com.solvemex.oaodza.ui.launcher.SplashActivity;
import com.solvemex.oaodza.ui.main.MainActivity;
import com.solvemex.oaodza.ui.web.WebActivity;
import com.solvemex.oaodza.util.Aes;
import com.solvemex.oaodza.util.UpgradeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import lanlatro.LoggedUsers;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start, log in, the agreement, the update check, the session guard, log out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h616dp-xhdpi")
public class StartJobsTest {

    private StubServer server;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer("stubs/server/seed.json");
        host = new AppHost(System.out);
    }

    private String text(int id) {
        return String.valueOf(((TextView) host.top().findViewById(id)).getText());
    }

    @Test
    public void firstRunShowsTheGuideOnceThenRoutesToLogin() throws Exception {
        host.launch();
        assertEquals(SplashActivity.class, host.top().getClass());
        assertTrue(host.findById("viewpager").isShown());
        // The guide is swiped to its page labelled "4", and a tap there leaves it for the login
        // screen.
        host.swipe("viewpager", "4").click("viewpager");
        assertEquals(LoginActivity.class, host.top().getClass());

        // relaunch() starts the app again in the same test, and the guide must be skipped because
        // the first run already ended.
        host.relaunch();
        assertEquals("a later start skips the guide", LoginActivity.class, host.top().getClass());
    }

    @Test
    public void goodLoginOpensTheMainScreenWithTheStoreName() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals("城南旗舰店", text(R.id.tv_store_name));
    }

    @Test
    public void rememberedLoginKeepsTheEncryptedPassword() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", true);
        assertEquals(MainActivity.class, host.top().getClass());
        LoggedUsers saved = LoggedUsersDBTools.getInstance().queryLoggedUser();
        // The stored password is the Aes.Encrypt64 form of the typed one, and the chosen store is
        // saved as S1001.
        assertEquals(Aes.Encrypt64("123456"), saved.getPwd());
        assertEquals("S1001", saved.getStoreId());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        host.login("13900000000", "000000", "城南旗舰店", false);
        assertEquals(LoginActivity.class, host.top().getClass());
        // The server's error text is shown unchanged as a toast, and the login screen stays on
        // top.
        assertEquals("用户名或密码错误", host.lastToast());
    }

    @Test
    public void editedAccountGetsItsOwnStores() throws Exception {
        host.launch().swipe("viewpager", "4").click("viewpager");
        host.type("et_mobile", "13900000000").click("tv_query").click("城北便利店");
        // After the account is edited, the store list is fetched for the new account: the earlier
        // pick is replaced by that account's only store, and the other account's store is not
        // offered.
        host.type("et_mobile", "13900000001").click("iv_store_more");
        assertEquals("城南旗舰店", text(R.id.tv_store));
        assertNull(host.findByText("城北便利店"));
    }

    @Test
    public void emptyAccountShowsTheHint() throws Exception {
        host.launch().swipe("viewpager", "4").click("viewpager").click("tv_query");
        // Querying stores with no account entered shows the account hint string.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.logiaccount_hint), host.lastToast());
    }

    @Test
    public void agreementOpensInAWebPage() throws Exception {
        host.launch().swipe("viewpager", "4").click("viewpager").click("tv_law");
        assertEquals(WebActivity.class, host.top().getClass());
    }

    @Test
    public void olderAppIsOfferedTheUpdate() throws Exception {
        // The version is raised on the server before launch, so the check at launch sees a newer
        // version than the app.
        server.data().getAsJsonObject("appVersion").addProperty("version", "1.1");
        // the app checks at most every 30 minutes a process; each test is a new start
        ReflectionHelpers.setStaticField(UpgradeUtil.class, "lastCheckTime", -1L);
        host.launch().swipe("viewpager", "4").click("viewpager");
        assertTrue(host.screen().contains("修复已知问题"));
    }

    @Test
    public void anOptionalUpdateIsOfferedAndCanWait() throws Exception {
        server.data().getAsJsonObject("appVersion").addProperty("version", "1.1");
        // With type 1 the dialog offers "明天再说", and tapping it must close the dialog.
        server.data().getAsJsonObject("appVersion").addProperty("type", 1);
        ReflectionHelpers.setStaticField(UpgradeUtil.class, "lastCheckTime", -1L);
        host.launch().swipe("viewpager", "4").click("viewpager");
        assertTrue(host.screen().contains("修复已知问题"));
        host.click("明天再说");
        assertFalse(host.screen().contains("修复已知问题"));
    }

    @Test
    public void lostSessionSendsTheUserBackToLogin() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        // Ending all server sessions makes the next request, opening the shop info, fail, and that
        // must return the user to the login screen with no store name left on it.
        server.endSessions();
        host.scrollTo("店铺信息").click("店铺信息");
        assertEquals(LoginActivity.class, host.top().getClass());
        assertNull(host.findByText("城南旗舰店"));
    }

    @Test
    public void logOutReturnsToLogin() throws Exception {
        host.login("13900000000", "123456", "城南旗舰店", false);
        host.click("我的").click("btn_logout");
        // Logout asks for confirmation, and the login screen only appears after OK.
        host.click("OK");
        assertEquals(LoginActivity.class, host.top().getClass());
    }
}
