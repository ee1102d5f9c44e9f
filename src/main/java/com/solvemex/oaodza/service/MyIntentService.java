/*
 * Runs account and push-related network jobs off the main thread. Each static start method packs
 * an action string and its extras into an explicit intent, and onHandleIntent dispatches on that
 * action to one handler. Before subscribing again, each network handler disposes the earlier call
 * of the same kind, which it keeps in the matching Disposable field; logout also cancels a pending
 * client-id save. Those fields last only as long as this service instance, and onDestroy disposes
 * all three.
 */
package com.solvemex.oaodza.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;

import com.solvemex.oaodza.data.remote.RetrofitUtil;
import com.solvemex.oaodza.util.AssetCopyer;
import com.solvemex.oaodza.util.RxUtil;
import com.solvemex.oaodza.util.Utils;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.List;

public class MyIntentService extends IntentService {
    private static final String TAG = "MyIntentService";

    /**
     * These action strings route each started intent to its handler, so they must stay distinct;
     * dispatch compares them with equals, one branch after another.
     */
    private static final String ACTION_COPY= "com.solvemex.oaodza.service.action.COPY";
    private static final String ACTION_LOGOUT= "com.solvemex.oaodza.service.action.LOGOUT";
    private static final String ACTION_CANCEL_HE_XIAO="com.solvemex.oaodza.service.action.CANCEL_HE_XIAO";
    private static final String ACTION_SAVE_GT_CID="com.solvemex.oaodza.service.action.ACTION_SAVE_GT_CID";
    private static final String ACTION_DISPOSABLE_SAVE_CID="com.solvemex.oaodza.service.action.ACTION_DISPOSABLE_SAVE_CID";

    private static final String ARG_AUTH_KEY="AUTH_KEY";

    private static final String ARG_HX_VERIFY_CODE="HX_VERIFY_CODE";

    private static final String ARG_GT_CID="cid";
    /**
     * These hold the subscriptions of requests in flight, so that a repeated or cancelling intent,
     * or onDestroy, can dispose them.
     */
    Disposable disposableCid;
    Disposable disposableLogout;
    Disposable disposableCancelByMemberCard;



    public MyIntentService() {
        super("MyIntentService");
    }

    public static void startActionCopy(Context context) {
        Intent intent = new Intent(context, MyIntentService.class);
        intent.setAction(ACTION_COPY);
        context.startService(intent);
    }

    public static void startActionLogout(Context context,String authKey) {
        Intent intent = new Intent(context, MyIntentService.class);
        intent.setAction(ACTION_LOGOUT);
        intent.putExtra(ARG_AUTH_KEY,authKey);
        context.startService(intent);
    }

    public static void startActionCancelHeXiao(Context context,String authKey,String verifyCode) {
        Intent intent = new Intent(context, MyIntentService.class);
        intent.setAction(ACTION_CANCEL_HE_XIAO);
        intent.putExtra(ARG_AUTH_KEY,authKey);
        intent.putExtra(ARG_HX_VERIFY_CODE,verifyCode);

        context.startService(intent);
    }


    public static void startActionSaveGtCid(Context context,String authKey,String cid) {
        Intent intent = new Intent(context, MyIntentService.class);
        intent.setAction(ACTION_SAVE_GT_CID);
        intent.putExtra(ARG_AUTH_KEY,authKey);
        intent.putExtra(ARG_GT_CID,cid);
        context.startService(intent);
    }

    /**
     * Carries no extras. It only disposes a client-id save that an earlier startActionSaveGtCid
     * started while this same service instance is alive.
     */
    public static void startActionDisposableSaveCid(Context context) {
        Intent intent = new Intent(context, MyIntentService.class);
        intent.setAction(ACTION_DISPOSABLE_SAVE_CID);
        context.startService(intent);
    }



    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A null intent, or an action that matches none of the branches, does nothing.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_COPY.equals(action)) {
                handleActionCopy();
            } else if(ACTION_LOGOUT.equals(action)){
                String authKey = intent.getStringExtra(ARG_AUTH_KEY);
                handleActionLogout(authKey);
            } else if(ACTION_CANCEL_HE_XIAO.equals(action)){
                String authKey = intent.getStringExtra(ARG_AUTH_KEY);
                String verifyCode = intent.getStringExtra(ARG_HX_VERIFY_CODE);
                handleActionCancelHeXiao(authKey,verifyCode);
            }else if(ACTION_SAVE_GT_CID.equals(action)) {
                String authKey = intent.getStringExtra(ARG_AUTH_KEY);
                String cid = intent.getStringExtra(ARG_GT_CID);
                handleActionSaveCid(authKey, cid);
            }else if(ACTION_DISPOSABLE_SAVE_CID.equals(action)) {
                RxUtil.unSubscribe(disposableCid);
            }
        }
    }

    private void handleActionSaveCid(String authKey, String cid) {
        // Disposing the previous save first means only the most recent client-id request is
        // tracked, and only that one can later be cancelled.
        RxUtil.unSubscribe(disposableCid);
        // The call's result is turned into a Flowable before subscribing; success and failure are
        // only logged.
        disposableCid = RetrofitUtil.getInstance().saveClientId(authKey, cid)
                .toFlowable()
                .subscribe(s -> Log.d(TAG, "onReceiveClientId: cid save success"),
                        throwable -> Log.e(TAG, "onReceiveClientId: ", throwable));
    }

    private void handleActionCopy() {
        copyFile();
    }

    private void handleActionLogout(String authKey) {
        logout(authKey);
    }

    private void handleActionCancelHeXiao(String authKey,String verifyCode) {
        cancelByMemberCard(authKey,verifyCode);
    }

    private void copyFile(){
        AssetCopyer assetCopyer = new AssetCopyer(this);
        try {
            // An empty or null list only skips the success log. An IOException is printed rather
            // than rethrown, so the intent still completes normally.
            List<String> fileList = assetCopyer.copy();
            Log.d(TAG, "复制assets目录中的文件");
            if(fileList!=null && fileList.size() > 0){
                Log.d(TAG, "复制assets目录中的文件成功");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels any pending client-id save before the sign-out request, so that no save is left
     * running beside it.
     */
    public void logout(String authKey){

        RxUtil.unSubscribe(disposableCid);
        RxUtil.unSubscribe(disposableLogout);
        disposableLogout = RetrofitUtil.getInstance().userLoginOut(authKey)
                .subscribe(responseBody -> Log.d(TAG, "logout: ---------------------->success"),
                        throwable -> Log.e(TAG, "logout: ",throwable));
    }

    private void cancelByMemberCard(String authKey,String verifyCode){
        RxUtil.unSubscribe(disposableCancelByMemberCard);
        // The third argument is derived from the verification code itself by
        // Utils.getHeXiaoTypeFormCode, so callers pass only the key and the code.
        disposableCancelByMemberCard = RetrofitUtil.getInstance().cancelByMemberCard(authKey, verifyCode,Utils.getHeXiaoTypeFormCode(verifyCode))
                .subscribe(entity -> Log.d(TAG, "cancelByMemberCard: ----------------->"),
                        throwable -> Log.e(TAG, "cancelByMemberCard: ",throwable));
    }


    @Override
    public void onDestroy() {
        // An IntentService stops itself once its work queue is empty, so any request still tracked
        // at that point is disposed along with the service.
        RxUtil.unSubscribe(disposableLogout);
        RxUtil.unSubscribe(disposableCid);
        RxUtil.unSubscribe(disposableCancelByMemberCard);
        super.onDestroy();
    }
}
