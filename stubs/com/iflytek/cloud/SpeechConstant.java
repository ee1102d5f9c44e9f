// Stand-in for the iFlytek speech SDK (a vendor jar no registry serves): a host that is not rebuilt.
// Only the members the app calls; nothing is spoken, the listener is called back as if it were.
package com.iflytek.cloud;

public final class SpeechConstant {
    public static final String SPEED = "speed";

    private SpeechConstant() {
    }
}
