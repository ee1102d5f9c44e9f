package com.solvemex.oaodza.data.model.netentity;

/**
 * 发送站内信的结果. The app only waits for it; no field is read.
 */
public class SendMsgResult {
}
