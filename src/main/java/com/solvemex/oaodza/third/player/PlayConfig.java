/*
 * Immutable settings built with uri(context, uri).build(); RxAudioPlayer reads the package-private
 * fields directly when it sets up its MediaPlayer.
 */
package com.solvemex.oaodza.third.player;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;

/**
 * What RxAudioPlayer plays: a Uri, read with a Context, on an audio stream.
 */
public class PlayConfig {

    final Context context;
    final Uri uri;
    final int streamType;

    private PlayConfig(Builder builder) {
        this.context = builder.context;
        this.uri = builder.uri;
        this.streamType = builder.streamType;
    }

    public static Builder uri(Context context, Uri uri) {
        return new Builder(context, uri);
    }

    public static class Builder {
        private final Context context;
        private final Uri uri;
        /**
         * Defaults to the music stream; RxAudioPlayer turns the value into AudioAttributes through
         * setLegacyStreamType.
         */
        private int streamType = AudioManager.STREAM_MUSIC;

        Builder(Context context, Uri uri) {
            // Keeps the application context when there is one, so the config holds no reference to
            // an Activity passed in; otherwise it keeps the given context.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.uri = uri;
        }

        public Builder streamType(int streamType) {
            this.streamType = streamType;
            return this;
        }

        public PlayConfig build() {
            return new PlayConfig(this);
        }
    }
}
