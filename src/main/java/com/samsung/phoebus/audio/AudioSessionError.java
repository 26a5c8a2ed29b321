package com.samsung.phoebus.audio;

/**
 * Error of a recording session, read when the session reports ERROR.
 */
public enum AudioSessionError {
    NO_ERROR,
    /** A session holder, such as the audio focus, interrupted the recording. */
    INTERRUPTED
}
