// Stand-in for the iFlytek speech SDK (a vendor jar no registry serves): a host that is not rebuilt.
// Only the members the app calls; nothing is spoken, the listener is called back as if it were.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    public static final int SUCCESS = 0;
    private static final String TAG = "SpeechSynthesizer";

    private final Map<String, String> parameters = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean speaking;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            listener.onInit(SUCCESS);
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void stopSpeaking() {
        speaking = false;
    }

    /** Logs the text with the parameters in force, then calls begin and completed(null) on the main thread. */
    public int startSpeaking(String text, SynthesizerListener listener) {
        Log.d(TAG, "speak " + parameters + " " + text);
        speaking = true;
        handler.post(() -> {
            listener.onSpeakBegin();
            speaking = false;
            listener.onCompleted(null);
        });
        return SUCCESS;
    }
}
