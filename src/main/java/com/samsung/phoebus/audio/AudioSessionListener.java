package com.samsung.phoebus.audio;

/**
 * An interface for implementing a listener object.
 */
public interface AudioSessionListener {
    /**
     * Called with each new reader so the listener can attach to it.
     */
    void onReaderCreated(AudioReader reader);
}
