/*
 * Encodes samples with the Opus codec at 16000 Hz. init must run before encode; after release the
 * encoder is gone, so encode fails until init runs again.
 */
package com.samsung.android.recognizer.cloudstt.encode;

import com.samsung.phoebus.audio.pipe.PipeOpusEncoder;

public class OpusEncoder implements IEncoder {
    private PipeOpusEncoder.OpusEncoder mEncoder;

    @Override public void init() {
        mEncoder = new PipeOpusEncoder.OpusEncoder();
        mEncoder.initEncoder(16000);
    }

    @Override public byte[] encode(short[] in) {
        return mEncoder.encodeBuffer(in, 16000);
    }

    @Override public void release() {
        mEncoder.destroyEncoder();
        mEncoder = null;
    }
}
