package com.samsung.vsf.exception;

/**
 * The exception that has to be thrown for TOS related
 * exceptions
 **/
public class TosException extends Exception {

    /**
     * The message is always the same, whatever caused the exception.
     */
    @Override
    public String getMessage() {
        return "Privacy Policy not Accepted";
    }
}
