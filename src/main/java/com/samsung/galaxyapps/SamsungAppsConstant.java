/*
 * Turns the integer result code of the update check answer into an enum constant.
 */
package com.samsung.galaxyapps;

/**
 * Values of the update check answer.
 */
public class SamsungAppsConstant {

    /**
     * resultCode of the update check: 0 the app is not in the store, 1 the installed version is
     * the latest, 2 a newer version can be downloaded. Any other code is UNKNOWN.
     */
    public enum ResultCode {
        APP_NOT_FOUND(0),
        UP_TO_DATE(1),
        UPDATE_AVAILABLE(2),
        UNKNOWN(-1);

        private final int code;

        ResultCode(int code) {
            this.code = code;
        }

        public static ResultCode fromInteger(int code) {
            // A linear search over the four constants. -1, and any code such as 3 or 7, falls
            // through to UNKNOWN, so the result is never null.
            for (ResultCode result : values()) {
                if (result.code == code) {
                    return result;
                }
            }
            return UNKNOWN;
        }
    }
}
