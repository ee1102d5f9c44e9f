package com.solvemex.oaodza.third.player;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.IOException;

import io.reactivex.Observable;

/**
 * Plays one sound at a time with MediaPlayer. play emits true and completes when the sound has
 * played to its end, and fails when it cannot be played; disposing stops it. A new play stops the
 * one before.
 */
public class RxAudioPlayer {

    private static final RxAudioPlayer INSTANCE = new RxAudioPlayer();

    private MediaPlayer mediaPlayer;

    private RxAudioPlayer() {
    }

    public static RxAudioPlayer getInstance() {
        return INSTANCE;
    }

    public Observable<Boolean> play(final PlayConfig config) {
        return Observable.create(emitter -> {
            stopPlay();
            MediaPlayer player = new MediaPlayer();
            synchronized (this) {
                mediaPlayer = player;
            }
            emitter.setCancellable(() -> release(player));
            player.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(config.streamType).build());
            player.setOnCompletionListener(mp -> {
                release(mp);
                emitter.onNext(true);
                emitter.onComplete();
            });
            player.setOnErrorListener((mp, what, extra) -> {
                release(mp);
                emitter.tryOnError(new IOException("play error: " + what + "," + extra));
                return true;
            });
            player.setDataSource(config.context, config.uri);
            player.prepare();
            player.start();
        });
    }

    public void stopPlay() {
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            release(player);
        }
    }

    /**
     * Releases the player if it is still the current one, so each player is released once.
     */
    private synchronized void release(MediaPlayer player) {
        if (mediaPlayer != player) {
            return;
        }
        mediaPlayer = null;
        try {
            player.stop();
        } catch (IllegalStateException ignored) {
            // not started yet or already stopped
        }
        player.release();
    }
}
