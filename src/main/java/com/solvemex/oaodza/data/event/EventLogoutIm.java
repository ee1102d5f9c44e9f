/*
 * Holds one isFinished flag, taken from the constructor's isLogout argument or set through
 * setFinished.
 */
package com.solvemex.oaodza.data.event;

public class EventLogoutIm {
    private boolean isFinished = false;

    public EventLogoutIm(boolean isLogout) {
        this.isFinished = isLogout;
    }

    public void setFinished(boolean finished) {
        isFinished = finished;
    }
}
