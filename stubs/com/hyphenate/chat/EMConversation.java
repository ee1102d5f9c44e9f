// Stand-in for the chat SDK (not served by any registry reachable here): a host that is not rebuilt.
// Only the members the app calls; it keeps what it is asked in memory and calls the callbacks back.
package com.hyphenate.chat;

public class EMConversation {
    private final String conversationId;
    private int unreadMsgCount;

    EMConversation(String conversationId) {
        this.conversationId = conversationId;
    }

    public String conversationId() {
        return conversationId;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }
}
