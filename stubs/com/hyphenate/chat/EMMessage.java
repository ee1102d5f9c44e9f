// Stand-in for the chat SDK (not served by any registry reachable here): a host that is not rebuilt.
// Only the members the app calls; it keeps what it is asked in memory and calls the callbacks back.
package com.hyphenate.chat;

public class EMMessage {
}
