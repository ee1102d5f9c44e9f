// Stand-in for the iFlytek speech SDK (a vendor jar no registry serves): a host that is not rebuilt.
// Only the members the app calls; nothing is spoken, the listener is called back as if it were.
package com.iflytek.cloud;

public interface InitListener {
    /** code is SpeechSynthesizer.SUCCESS when the engine is ready. */
    void onInit(int code);
}
