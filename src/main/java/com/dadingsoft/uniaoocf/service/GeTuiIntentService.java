package com.dadingsoft.uniaoocf.service;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.solvemex.oaodza.service.PlayerService;

/**
 * Receives the push SDK's messages and hands each one to PlayerService, which answers the feedback,
 * shows, broadcasts or speaks it.
 */
public class GeTuiIntentService extends GTIntentService {
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        context.startService(PlayerService.getStartIntent(context, msg));
    }
}
