package com.solvemex.oaodza.data.model.entity;

/**
 * 实时访客: a visitor of the store; loginTime and bindTime are epoch millis.
 */
public class RealTimeUserListEntity {
    private String nickName;
    private String headerPic;
    private long loginTime;
    private long bindTime;

    public String getNickName() {
        return nickName;
    }

    public String getHeaderPic() {
        return headerPic;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public long getBindTime() {
        return bindTime;
    }
}
