/*
 * Lists recognizer error kinds, each carrying a mutable message.
 */
package com.samsung.phoebus.recognizer;

public enum SttErrorCode {
    NOT_SET,
    NONE,
    UNHANDLED_ERROR,
    INTERNAL,
    FAILED,
    TIMEOUT,
    BUSY,
    NOT_INITIALIZED,
    NOT_STARTED,
    VALIDATION_FAILED;

    /**
     * Enum constants are shared singletons, so a message set on one constant is seen by every
     * later reader of that constant.
     */
    private String extra = "NOT_SET";

    public void setErrorMessage(String message) {
        extra = message;
    }

    public String getErrorMessage() {
        return extra;
    }
}
