/*
 * Defines per-chunk processing steps that PhASession chains together: each takes a
 * ReadableChunkBuilder and returns one, after replacing its samples or tagging it. Noise reduction
 * and EPD tagging also implement PhASession.Closer, so their engines are released after recording.
 * makeConverter returns either a stateless channel converter or null.
 */
package com.samsung.phoebus.audio.beta;

import com.samsung.android.voice.engine.VoiceActivityDetector;
import com.samsung.phoebus.audio.AudioChunk;
import com.samsung.phoebus.audio.AudioParams;
import com.samsung.phoebus.audio.storage.AudioChunkBuilder;
import com.sec.vsg.voiceframework.NoiseReduction;

import java.util.Arrays;

@FunctionalInterface
interface AudioManipulator {
    class ReadableChunkBuilder extends AudioChunkBuilder {
        /**
         * Sample array that steps read and may replace; build() uses whatever this field holds
         * last.
         */
        private short[] mShorts;

        @Override public ReadableChunkBuilder setAudioChunk(AudioChunk o) {
            mShorts = o.getShortAudio();
            return (ReadableChunkBuilder) super.setAudioChunk(o);
        }
        @Override public ReadableChunkBuilder setShortAudio(short[] shorts) {
            mShorts = shorts;
            return (ReadableChunkBuilder) super.setShortAudio(shorts);
        }

        @Override
        public AudioChunk build() {
            super.setShortAudio(mShorts);
            return super.build();
        }
    }

    ReadableChunkBuilder process(ReadableChunkBuilder data);

    static AudioManipulator makeConverter(AudioParams fromParam, AudioParams toParam) {
        AudioManipulator converter = null;

        // Only an exact 2:1 channel ratio gets a converter, e.g. 2 to 1 (4 to 2 also matches); any
        // other pair returns null.
        if (fromParam.getChannelCount() == 2 * toParam.getChannelCount()) {
            // needs Stereo to Mono conversion
            converter = o -> o.setShortAudio(ChannelModifier.parseStereoToMono(o.mShorts));
        }

        return converter;
    }

    class NoiseReductionModifier implements PhASession.Closer, AudioManipulator {
        private NoiseReduction mNoiseReduction;

        NoiseReductionModifier(AudioParams param) {
            // The engine is created only at 16000 Hz; otherwise the field stays null, so process
            // passes chunks through and close does nothing.
            if(param.getSampleRate() == 16000) {
                NoiseReduction.Mode mode = (param.getChannelCount() == 2) ?
                        NoiseReduction.Mode.LESS : NoiseReduction.Mode.DEFAULT;
                mNoiseReduction = new NoiseReduction(mode, param.getChannelConfig(), param.getSampleRate());
            }
        }

        @Override public void close() {
            if(mNoiseReduction != null)
                mNoiseReduction.destroy();
        }

        @Override public ReadableChunkBuilder process(ReadableChunkBuilder data) {
            if (mNoiseReduction != null)
                mNoiseReduction.process(data.mShorts, data.mShorts.length);

            return data;
        }
    }

    class EpdFeaturing implements PhASession.Closer, AudioManipulator {
        private VoiceActivityDetector mEpd;

        EpdFeaturing(AudioParams param) {
            // 8000 Hz maps to 8K and any other rate to 16K; two channels map to stereo, and any
            // other count to mono.
            VoiceActivityDetector.SampleRate sampleRate =
                    (param.getSampleRate() == 8000)? VoiceActivityDetector.SampleRate.SAMPLE_RATE_8K : VoiceActivityDetector.SampleRate.SAMPLE_RATE_16K;
            VoiceActivityDetector.Channel channel =
                    (param.getChannelCount() == 2)? VoiceActivityDetector.Channel.STEREO :VoiceActivityDetector.Channel.MONO;
            mEpd = new VoiceActivityDetector();
            mEpd.init(VoiceActivityDetector.VadDecision.DECISION_PASSTHROUGH,
                    VoiceActivityDetector.VadMode.MODE_DEFAULT, sampleRate, channel);
        }

        @Override public void close() {
            mEpd.release();
        }

        @Override public ReadableChunkBuilder process(ReadableChunkBuilder data) {
            // Samples pass through unchanged; the detector's result code is stored on the builder
            // through setEpd.
            int epd = mEpd.process(data.mShorts, data.mShorts.length).getCode();

            data.setEpd(epd);
            return data;
        }
    }

    class ChannelModifier {
        /**
         * Compacts the first sample of each pair into src itself, then copies the first half:
         * [a,b,c,d] leaves src as [a,c,c,d] and returns [a,c]. Five samples give 2, dropping the
         * odd one.
         */
        static short[] parseStereoToMono(short[] src) {
            int dstLen = src.length / 2;

            for (int i = 0; i < dstLen; i++)
                src[i] = src[i * 2];

            return Arrays.copyOf(src, dstLen);
        }
    }

}
