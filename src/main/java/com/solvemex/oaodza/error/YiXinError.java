/*
 * An unchecked Error whose message is passed unchanged to Error.
 */
package com.solvemex.oaodza.error;

public class YiXinError extends Error {
    public YiXinError(String errorMsg) {
        super(errorMsg);
    }
}
