/*
 * Callback pair: onAccept on acceptance, otherwise onDeclineOrError with the exception.
 */
package com.samsung.vsf;

public interface OnTosEventListener {
    void onAccept();

    void onDeclineOrError(Exception e);
}
