package com.solvemex.oaodza.data.model.netentity;

/**
 * 服务器返回的统一外层. From the store server isSuccess is -1 on a business error, 0 when the
 * session is no longer valid and anything else on success; the data centre answers 0 for success.
 * errorMsg tells why a call failed; content is the payload.
 */
public class HttpResultMsg<T> {
    private int isSuccess;
    private String errorMsg;
    private T content;

    public int getIsSuccess() {
        return isSuccess;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getContent() {
        return content;
    }
}
