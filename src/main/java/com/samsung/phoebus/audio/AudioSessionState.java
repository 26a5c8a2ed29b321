package com.samsung.phoebus.audio;

import java.util.EnumSet;

/**
 * A list of states reflecting the state of the audio recording.
 */
public enum AudioSessionState {

    INIT,
    PREPARING,
    @Deprecated
    DETECTING_AUDIO_PARAMS,
    RECORDING,
    STOPPING,
    STOPPED,
    ERROR;

    /**
     * States in which the session counts as active.
     */
    public static EnumSet<AudioSessionState> ActiveStates =
            EnumSet.of(PREPARING, RECORDING, DETECTING_AUDIO_PARAMS);

}
