/*
 * Feeds audio bytes supplied by the caller into recognition. sendAudio appends bytes to a
 * ByteToAudioReader built from the sampling rate, format and channel in the config. A
 * PipeEpdProcess reads from that reader, and startListening hands the pipe to the prepare callback
 * as the AudioReader to consume. stopListening closes both.
 */
package com.samsung.vsf.recoder;

import com.samsung.phoebus.audio.AudioReader;
import com.samsung.phoebus.audio.AudioSessionControl;
import com.samsung.phoebus.audio.pipe.PipeEpdProcess;
import com.samsung.phoebus.utils.audio.ByteToAudioReader;
import com.samsung.vsf.BaseRecognizer;
import com.samsung.vsf.Log;
import com.samsung.vsf.RecognitionListener;

import java.util.function.Consumer;

/**
 * Class ExternalAudioInputStream : implements IAudioControl
 * Takes the ExternalAudio bytearray from the user through sendAudio API and sends it further to start the stream
 */

public class ExternalAudioInputStream implements IAudioControl {
    private final static String TAG = ExternalAudioInputStream.class.getSimpleName();
    private final PipeEpdProcess pipeEpdProcess;
    private final ByteToAudioReader byteReader;
    private final Consumer<AudioReader> onPrepareCallback;

    /**
     * The pipe wraps byteReader, so both share the same buffered audio.
     */
    public ExternalAudioInputStream(BaseRecognizer.Config config, final Consumer<AudioReader> prepareCallback) {
        this.onPrepareCallback = prepareCallback;
        this.byteReader = new ByteToAudioReader(config.getSamplingRate(), config.getAudioFormat(), config.getAudioChannel());
        pipeEpdProcess = new PipeEpdProcess(byteReader);

    }


    @Override
    public void sendAudio(byte[] buffer) {
        byteReader.putAudioData(buffer);
    }

    @Override
    public void startListening() {
        Log.d(TAG, "Start Listening " + byteReader.size(), new Object[0]);
        onPrepareCallback.accept(pipeEpdProcess);
    }

    @Override
    public void stopListening() {
        Log.d(TAG, "Stop Listening", new Object[0]);
        byteReader.close();
        pipeEpdProcess.close();
    }

    /**
     * No listener events such as volume or end of speech are produced here; the listener is only
     * logged and discarded.
     */
    @Override
    public void setRecognitionListener(RecognitionListener recognitionListener) {
        Log.d(TAG, "Recorder callbacks not supported in external audio recording", new Object[0]);
    }

    @Override
    public AudioSessionControl getAudioSessionControl() {
        // External audio has no session, so callers get null and cannot use it to control
        // recording.
        return null;
    }
}
