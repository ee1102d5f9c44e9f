/*
 * Lets JavaScript in a web page drive native navigation through a JSBridge static module: each
 * annotated method runs against the module's context, and several casts require that context to be
 * an activity (BaseActivity or BrowserActivity). The payment and inventory-list callbacks open a
 * native screen and post the string EVENT_DESTORY_CLOSE_ORDER on the default EventBus for other
 * screens to react to. storeDressManage fetches store info with Retrofit on the io scheduler,
 * handles the result on the main thread and opens the store screen. The one field,
 * disposableManager, holds the latest request so a new call can release the old one first.
 */
package com.solvemex.oaodza.ui.web.js;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.util.Log;
import android.widget.Toast;

import com.apkfuns.jsbridge.module.JSBridgeMethod;
import com.apkfuns.jsbridge.module.JsStaticModule;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.base.BaseActivity;
import com.solvemex.oaodza.data.event.EventWebActivityFinish;
import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.ui.inventory.InventoryActivity;
import com.solvemex.oaodza.ui.inventory.InventoryInListActivity;
import com.solvemex.oaodza.ui.main.MainActivity;
import com.solvemex.oaodza.ui.store.DaoDianXiaoFeiActivity;
import com.solvemex.oaodza.ui.web.BrowserActivity;
import com.solvemex.oaodza.util.AppConstant;
import com.solvemex.oaodza.util.AutoDisposeUtils;
import com.solvemex.oaodza.util.RxUtil;

import lanlatro.StoreInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class StaticModule extends JsStaticModule {
    private static final String TAG = "StaticModule";

    /**
     * Latest store-info subscription; queryStoreInfo hands it to RxUtil.unSubscribe before
     * overwriting it, so repeated taps keep one reference rather than piling up.
     */
    Disposable disposableManager;

    @JSBridgeMethod
    public void paySuccess(String msg) {
        // Only opens the home screen; the web activity is left running, unlike payFailed and
        // backInvenyoryList, which finish it.
        intentHome();
        EventBus.getDefault().post(AppConstant.EVENT_DESTORY_CLOSE_ORDER);
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @JSBridgeMethod
    public void payFailed(String msg) {
        Log.e("JsBridgeDebug", msg);
        EventBus.getDefault().post(AppConstant.EVENT_DESTORY_CLOSE_ORDER);
        // Opens the inventory list, then the cast below finishes the current screen, so the
        // context must be a BaseActivity or this throws ClassCastException.
        getContext().startActivity(InventoryInListActivity.getStartIntent(getContext()));
        ((BaseActivity)getContext()).finish();
    }

    @JSBridgeMethod
    public void backHome() {
        // Does nothing when the context is not an activity, so the finish event is posted only if
        // something was actually finished.
        if(getContext() instanceof Activity) {
            Activity act = (Activity) getContext();
            act.finish();
            EventBus.getDefault().post(new EventWebActivityFinish());
        }
    }
    @JSBridgeMethod
    public void intentHome() {
        getContext().startActivity(MainActivity.getStartIntent(getContext()));
    }
    @JSBridgeMethod
    public void backInvenyory() {
        getContext().startActivity(InventoryActivity.getStartIntent(getContext()));
    }

    @JSBridgeMethod
    public void backInvenyoryList() {
        Log.d(TAG, "backInvenyoryList: ----------------->");
        if(getContext() instanceof Activity) {
            Activity act = (Activity) getContext();
            // Order is start list, post event, then finish, so the next screen is already launched
            // when this one closes.
            getContext().startActivity(InventoryInListActivity.getStartIntent(getContext()));
            EventBus.getDefault().post(AppConstant.EVENT_DESTORY_CLOSE_ORDER);
            act.finish();
        }
    }

    @JSBridgeMethod
    public void storeDressManage() {
        queryStoreInfo();
    }

    //店铺管理
    private void queryStoreInfo(){
        // The cast requires the host to be a BrowserActivity, because showLoading, dismissLoading
        // and setReloadWhenResume exist only there.
        BrowserActivity act = (BrowserActivity)getContext();
        act.showLoading();
        RxUtil.unSubscribe(disposableManager);
        // The request runs on Schedulers.io and its callbacks run on the main thread, bound
        // through AutoDisposeUtils to the activity's ON_DESTROY event; the authorization key comes
        // from the logged-in user info held by the application.
        disposableManager = RetrofitUtil.getInstance().getStoreInfo(BaseApplication.inventoryApp.getUserInfo().getAuthorizationKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.<StoreInfo>bindToLifecycle((BaseActivity)getContext(), Lifecycle.Event.ON_DESTROY))
                .subscribe(onSuccess -> {
                    act.dismissLoading();
                    // Sets the browser's reload-on-resume flag before opening the store screen
                    // with the fetched StoreInfo.
                    act.setReloadWhenResume(true);
                    getContext().startActivity(DaoDianXiaoFeiActivity.getStartIntent(getContext(), onSuccess));

                }, onError -> {
                    // Both outcomes dismiss the loading view; on failure the exception is logged
                    // and its message shown as a short toast.
                    act.dismissLoading();
                    Log.e(TAG, "queryStoreInfo failed", onError);
                    Toast.makeText(act, onError.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

}
