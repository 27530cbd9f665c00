/*
 * Checked exception for TV connection failures, optionally wrapping the underlying cause.
 */
package com.multi.tv.utils.android_tv_remote.error;

public class TVConnectionException extends Exception {
    public TVConnectionException(String message) {
        super(message);
    }

    public TVConnectionException(String message, Exception e) {
        super(message, e);
    }
}
