/*
 * Stand-in for the watch SDK's com.samsung.android.sdk.SsdkUnsupportedException: the checked
 * exception that an SDK service throws on a device that lacks it (the stand-in cover is always
 * there, so nothing throws it here).
 */
package com.samsung.android.sdk;

public class SsdkUnsupportedException extends Exception {
}
