/*
 * Turns push messages into notifications or spoken alerts for the logged-in user. A started intent
 * carries either a push message, which is acknowledged, decoded from its JSON payload and routed
 * by onDecodeMessageData, or a stop flag, which silences playback and stores a five-minute mute. A
 * message without voice text becomes a notification, with an optional sound, when the app is in
 * the background, and an in-app broadcast otherwise. A message with voice text passes the mute
 * check and joins a FIFO queue that feeds the speech synthesizer; the synthesizer's onCompleted
 * callback pulls the next entry.
 */
package com.solvemex.oaodza.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.solvemex.oaodza.BaseApplication;
import com.solvemex.oaodza.BuildConfig;
import com.solvemex.oaodza.R;
import com.solvemex.oaodza.data.model.entity.GeTuiEntity;
import com.solvemex.oaodza.data.model.entity.IgnoreVoideEntity;
import com.solvemex.oaodza.receiver.NotificationReceiver;
import com.solvemex.oaodza.third.player.PlayConfig;
import com.solvemex.oaodza.third.player.RxAudioPlayer;
import com.solvemex.oaodza.util.GsonUtil;
import com.solvemex.oaodza.util.NotificationUtils;
import com.solvemex.oaodza.util.RxUtil;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;

import lanlatro.UserInfo;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class PlayerService extends Service implements SynthesizerListener {

    private static final String TAG = "PlayerService";

    private static final String ARG_MSG_GE_TUI = "ge_tui_msg";
    private static final String ARG_MSG_GE_TUI_PLAY = "play_ge_tui_msg";
    private static final String ARG_MSG_GE_TUI_STOP = "stop_ge_tui_msg";
    private static final String ARG_MSG_GE_TUI_ONLY_DEBUG = "only_debug";
    /**
     * The shared player for the notification sound; its one tracked playback is held in
     * disposablePlayer.
     */
    private RxAudioPlayer audioPlayer;
    Disposable disposablePlayer;
    Disposable disposableTest;

    /**
     * Texts waiting while the synthesizer is busy. playAudio fills the queue, each onCompleted
     * drains one item, and stopPlayback clears it.
     */
    private Queue<String> voideQueue = new LinkedBlockingQueue<>();
    SpeechSynthesizer tts;
    /**
     * The current user's mute window. It is reloaded from preferences for every decoded message
     * and read by checkPlayAudio.
     */
    private IgnoreVoideEntity ignoreVoideEntity;

    /**
     * onStartCommand checks the extras in the order message, stop, play, so an intent that carries
     * several of them acts only on the first.
     */
    public static final Intent getStartIntent(Context context, GTTransmitMessage msg){
        Intent intent = new Intent(context,PlayerService.class);
        intent.putExtra(ARG_MSG_GE_TUI,msg);
        return intent;
    }

    public static final Intent getStartIntentStopPlayer(Context context){
        Intent intent = new Intent(context,PlayerService.class);
        intent.putExtra(ARG_MSG_GE_TUI_STOP,true);
        return intent;
    }

    public static final Intent getStartIntentPlayVoide(Context context,String msg,boolean onlyDebug){
        Intent intent = new Intent(context,PlayerService.class);
        intent.putExtra(ARG_MSG_GE_TUI_PLAY,msg);
        intent.putExtra(ARG_MSG_GE_TUI_ONLY_DEBUG,onlyDebug);
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        audioPlayer = RxAudioPlayer.getInstance();
        Log.d(TAG, "onCreate: ---------------------------------------->");
        // The synthesizer comes from the application object. This service starts and stops speech
        // on it and receives its callbacks as the listener.
        tts = BaseApplication.inventoryApp.getSpeechSynthesizer();

    }

    @Override
    public void onDestroy() {

        Log.d(TAG, "onDestroy: ------------------------------------>");
        RxUtil.unSubscribe(disposableTest);
        stopPlayback();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(intent!=null){
            if(intent.hasExtra(ARG_MSG_GE_TUI)){
                GTTransmitMessage msg = (GTTransmitMessage) intent.getSerializableExtra(ARG_MSG_GE_TUI);
                onReceiveMessageData(this,msg);
            }else if(intent.hasExtra(ARG_MSG_GE_TUI_STOP)){
                stopPlayer();
            }else if(intent.hasExtra(ARG_MSG_GE_TUI_PLAY)){
                boolean isOnlyDebug = intent.getBooleanExtra(ARG_MSG_GE_TUI_ONLY_DEBUG,true);
                if(isOnlyDebug){
                    boolean debug = BuildConfig.DEBUG;
                }
            }
        }

        // START_STICKY has the system recreate the service after it is killed and redeliver a null
        // intent, which the null check above absorbs.
        return Service.START_STICKY;
    }

    /**
     * Drops the queued messages and stops what is being spoken or played.
     */
    private void stopPlayback(){
        // The queue is cleared before speech stops, so an onCompleted that arrives afterwards
        // polls null and playAudio returns without speaking.
        voideQueue.clear();
        if(tts!=null && tts.isSpeaking()){
            tts.stopSpeaking();
        }
        RxUtil.unSubscribe(disposablePlayer);
        if(audioPlayer!=null){
            audioPlayer.stopPlay();
        }
    }

    private void stopPlayer(){
        stopPlayback();
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();
        if (userInfo != null) {
            // Mutes speech for this user for 300000 ms (5 minutes) from now. With no logged-in
            // user, playback only stops.
            IgnoreVoideEntity entity = new IgnoreVoideEntity(System.currentTimeMillis(),300000L);
            // The mute is stored per user id, so a different user logged in on this device is not
            // muted by it.
            BaseApplication.inventoryApp.getPreferences().saveIgnoreVoide(userInfo.getUserId(), entity);
        }
    }

    /**
     * Debug-only load test. Every 500 ms it feeds a synthetic message through onDecodeMessageData
     * for ticks 0 to 40, which is 41 messages; later ticks are filtered out, but the interval
     * keeps running until disposableTest is disposed.
     */
    private void testQuene(){
        if(!BuildConfig.DEBUG){
            return;
        }

        RxUtil.unSubscribe(disposableTest);
        disposableTest = Flowable.interval(500l, TimeUnit.MILLISECONDS)
                .filter(new Predicate<Long>() {
                    @Override
                    public boolean test(Long aLong) throws Exception {
                        return aLong <= 40;
                    }
                })
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        GeTuiEntity geTuiEntity = new GeTuiEntity();
                        geTuiEntity.setTime(System.currentTimeMillis());
                        geTuiEntity.setMsg("A我是测试语音"+aLong);
                        geTuiEntity.setType("1");
                        geTuiEntity.setVoide("我是测试语音"+aLong);
                        onDecodeMessageData(PlayerService.this,GsonUtil.toJson(geTuiEntity));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "testQuene: ", throwable);
                    }
                });
    }

    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        Log.d(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Log.d(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = "
                + pkg + "\ncid = " + cid);

        // A missing payload is only logged; the feedback call above has already been sent in
        // either case.
        if (payload == null) {
            Log.e(TAG, "receiver payload = null");
        } else {
            String data = new String(payload);
            Log.d(TAG, "receiver payload = " + data);
            onDecodeMessageData(context,data);
        }

        Log.d(TAG, "----------------------------------------------------------------------------------------------");
    }

    private void onDecodeMessageData(Context context, String data) {
        // The notification tap goes to NotificationReceiver without an action, so it opens the
        // launcher activity. Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for
        // every notification.
        Intent notifiIntent = new Intent(context, NotificationReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, notifiIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        UserInfo userInfo = BaseApplication.inventoryApp.getUserInfo();


        // Without a logged-in user the message is dropped entirely: no notification, no broadcast
        // and no speech.
        if (userInfo != null) {

            String ignoreVoideString = BaseApplication.inventoryApp.getPreferences().getIgnoreVoide(userInfo.getUserId());
            // The field is replaced with the saved mute, or cleared when none exists.
            if(!TextUtils.isEmpty(ignoreVoideString)){
                ignoreVoideEntity = GsonUtil.fromJson(ignoreVoideString, IgnoreVoideEntity.class);
            }else {
                ignoreVoideEntity = null;
            }

            // A parse error is logged and treated like a null result, which ends handling for this
            // message.
            GeTuiEntity geTuiEntity = null;
            try{
                geTuiEntity = GsonUtil.fromJson(data, GeTuiEntity.class);
            }catch (Exception e){
                Log.e(TAG, "onReceiveMessageData: ", e);
            }

            if(geTuiEntity==null){
                return;
            }

            // With no voice text and the app in the background, a notification is shown, and the
            // default notification sound plays on the alarm stream if getNotifiVoide is true for
            // this user. In the foreground the entity is sent instead in the ACTION_GETUI
            // broadcast.
            if (TextUtils.isEmpty(geTuiEntity.getVoide())) {
                if (BaseApplication.inventoryApp.isInBackgound()) {
                    boolean isVoide = BaseApplication.inventoryApp.getPreferences().getNotifiVoide(userInfo.getUserId());
                    showNotificaiton(false, getString(R.string.app_name), geTuiEntity.getMsg(), pendingIntent);
                    if (isVoide) {
                        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        // Cancels any sound still playing, so only one notification sound is
                        // tracked at a time.
                        RxUtil.unSubscribe(disposablePlayer);
                        disposablePlayer = audioPlayer.play(PlayConfig.uri(this, notification)
                                .streamType(AudioManager.STREAM_ALARM)
                                .build())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        aBoolean -> {
                                        },
                                        Throwable::printStackTrace,
                                        () -> {
                                        }
                                );
                    }
                } else {
                    Intent intent = new Intent("com.solvemex.oaodza.ACTION_GETUI");
                    intent.putExtra("ARG_GETUI",geTuiEntity);
                    sendBroadcast(intent);
                }
            } else {

                if (!TextUtils.isEmpty(geTuiEntity.getVoide())) {
                    // A muted or stale message is dropped silently; an allowed one waits behind
                    // any speech already in progress.
                    if(checkPlayAudio(geTuiEntity)) {
                        playAudio(geTuiEntity.getVoide(), true);
                    }
                }
            }

        }
    }

    /**
     * Treats getCurrentTime() as the mute start and getEndTime() as its length. A message stamped
     * at or before the start is always blocked; a later one plays only after the window has
     * passed. Example: start 1,000,000, length 300,000, message time 1,100,000. At now 1,200,000
     * the result is -100,000, so it is blocked; at now 1,400,000 it is 100,000, so it is allowed.
     * With no saved mute, the result depends only on whether a user is logged in.
     */
    private boolean checkPlayAudio(GeTuiEntity geTuiEntity){
        boolean isAllow = true;
        if(ignoreVoideEntity!=null){
            isAllow = true;
            long currentTime = ignoreVoideEntity.getCurrentTime();
            long end = currentTime-geTuiEntity.getTime();
            if(end>=0){
                isAllow = false;
            }else {
                end = System.currentTimeMillis()-ignoreVoideEntity.getCurrentTime()-ignoreVoideEntity.getEndTime();
                if(end>0){
                    isAllow = true;
                }else {
                    isAllow = false;
                }
            }
        }else {
            if(BaseApplication.inventoryApp.getUserInfo()!=null){
                isAllow = true;
            }else {
                isAllow = false;
            }
        }
        return isAllow;
    }

    public void showNotificaiton(boolean matchLAndroid,String messageTitle, String messageTxt,PendingIntent pendingIntent) {
        NotificationUtils notificationUtils = new NotificationUtils(this,matchLAndroid);
        notificationUtils.sendNotification(messageTitle, messageTxt,pendingIntent);
    }

    /**
     * While the synthesizer is busy, the text waits at the tail of the queue. Otherwise, when
     * isAddToQueue is true the text is appended and the head is taken, so older waiting texts
     * still go first. When it is false, as from onCompleted, the given text is already the
     * dequeued head and is spoken directly.
     */
    private void playAudio(String text,boolean isAddToQueue) {

        // This also ends the chain: onCompleted passes null once the queue is empty.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        if (tts.isSpeaking()) {
            Log.d(TAG, "createAudio: --------------------> add to queue " + text + "  size: " + voideQueue.size());
            voideQueue.add(text);
        } else {
            if(isAddToQueue){
                voideQueue.add(text);
                text = voideQueue.poll();
                play(text);
            }else {
                play(text);
            }

        }

    }

    private void play(String txt){
        String ttsSpeed;
        // Texts that begin with this fixed prefix get speed value 80 instead of 50. The value is
        // set through the application before every utterance, so each text gets its own speed.
        if(txt.startsWith("你有一笔")){
            ttsSpeed = "80";
        }else {
            ttsSpeed = "50";
        }
        BaseApplication.inventoryApp.setTtsParam(ttsSpeed);
        // This service is the listener, so onCompleted below fires when the utterance ends.
        tts.startSpeaking(txt, this);
    }

    @Override
    public void onSpeakBegin() {

    }

    @Override
    public void onBufferProgress(int i, int i1, int i2, String s) {

    }

    @Override
    public void onSpeakPaused() {

    }

    @Override
    public void onSpeakResumed() {

    }

    @Override
    public void onSpeakProgress(int i, int i1, int i2) {

    }

    /**
     * Drives the queue: each finished utterance dequeues the next text, and the speechError
     * argument is not inspected.
     */
    @Override
    public void onCompleted(SpeechError speechError) {
        Log.d(TAG, "onCompleted: --------------------------------> queue size "+ voideQueue.size());
        String text = voideQueue.poll();
        playAudio(text, false);
    }

    @Override
    public void onEvent(int i, int i1, int i2, Bundle bundle) {

    }
}
