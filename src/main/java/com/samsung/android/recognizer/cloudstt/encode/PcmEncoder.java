/*
 * Passes samples through as raw bytes via AudioUtils, with no init or release.
 */
package com.samsung.android.recognizer.cloudstt.encode;

import com.samsung.phoebus.utils.audio.AudioUtils;

public class PcmEncoder implements IEncoder {

    @Override public byte[] encode(short[] in) {
        return AudioUtils.toBytes(in);
    }
}
