package com.dadingsoft.uniaoocf.service;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.service.MyIntentService;
import com.solvemex.oaodza.service.PlayerService;
import lanlatro.UserInfo;

/**
 * Receives the push SDK's messages and hands each one to PlayerService, which answers the feedback,
 * shows, broadcasts or speaks it; the client id the push server gives is saved for the logged-in user.
 */
public class GeTuiIntentService extends GTIntentService {
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        context.startService(PlayerService.getStartIntent(context, msg));
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        if (userInfo != null) {
            MyIntentService.startActionSaveGtCid(context, userInfo.getAuthorizationKey(), clientid);
        }
    }
}
