/*
 * Feeds streamed 16-bit PCM audio to a speech recognizer and publishes its results, together with
 * the audio byte ranges they cover, onto tracks of an output container. setOut registers the
 * tracks and must run before any result or end step writes to mOut. setRecognizer builds the inner
 * RecognizerStater; input and end forward to it and are dropped until it exists. Each batch of
 * audio is sent as a step chained on one executor, so steps run in arrival order, and end queues a
 * last step that closes the recognizer and records how much input was consumed.
 */
package com.samsung.android.phoebus;

import com.samsung.phoebus.container.ByteReader;
import com.samsung.phoebus.container.Container;
import com.samsung.phoebus.container.Key;
import com.samsung.phoebus.recognizer.ISttRecognizer;
import com.samsung.phoebus.recognizer.SttData;
import com.samsung.phoebus.utils.concurrent.ThreadFactory;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ShortBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

public class ASRContainer {
    // 16bit, 10ms, pcm
    public static final int BYTE_LENGTH_10MS = 320;
    /**
     * Reading stops once fewer than this many bytes remain past the current offset, so the newest
     * audio waits for a later input.
     */
    public static final int BYTE_LENGTH_20MS = BYTE_LENGTH_10MS * 2;
    private Container mOut;
    public Key<SttData> outSttKey = new Key<>("stt_", SttData.class);
    public Key<Integer> outSttInRangeKey = new Key<>("stt_in_relative_range", Integer.class);
    public Key<ByteReader> outSttInBuffer = new Key<>("stt_in_buffer", ByteReader.class);
    public Key<Integer> outSttOutRangeKey = new Key<>("stt_out_relative_range", Integer.class);
    public Key<Integer> outSttOutRelativeRangeKey = new Key<>("stt_out_relative_range_in_time", Integer.class);
    public Key<ByteReader> outSttOutBuffer = new Key<>("stt_out_buffer", ByteReader.class);
    private RecognizerStater stater;

    /**
     * Creates one track per output key; result callbacks and the end step look these tracks up, so
     * this has to come first.
     */
    public void setOut(Container out) {
        this.mOut = out;
        this.mOut.generateTrack(outSttKey);
        this.mOut.generateTrack(outSttInRangeKey);
        this.mOut.generateTrack(outSttOutRangeKey);
        this.mOut.generateTrack(outSttOutRelativeRangeKey);
        this.mOut.generateTrack(outSttOutBuffer);
        this.mOut.generateTrack(outSttInBuffer);
    }

    /**
     * Each call replaces the state machine, so a new recognizer starts again from firstInput with
     * offset 0.
     */
    public void setRecognizer(ISttRecognizer<SttData> recognizer) {
        stater = new RecognizerStater(recognizer);
        recognizer.setFinalASRResponseListener(this::onFinalResult);
        recognizer.setStreamingASRResponseListener(this::onPartialResult);
    }

    /**
     * Converts the first and last timing entries into byte positions within the cached input and
     * publishes both bounds plus that slice of audio. For timings 12 and 85, begin is 3840 and end
     * is 27200.
     */
    private void onFinalResult(SttData sttData) {
        System.out.println("got Final SttData:: " + sttData);
        List<Integer> timingInfos = sttData.getTimingInfos();
        if (timingInfos != null && !timingInfos.isEmpty()) {
            int begin = getInPositionByTimeStamp(timingInfos.get(0));
            int end = getInPositionByTimeStamp(timingInfos.get(timingInfos.size() - 1));

            mOut.getTrack(outSttOutRangeKey).put(begin);
            mOut.getTrack(outSttOutRangeKey).put(end);
            mOut.getTrack(outSttOutBuffer).put(stater.cached.slice(begin, end));
        }
        // The result itself is published even when it has no timing information.
        mOut.getTrack(outSttKey).put(sttData);
    }

    private void onPartialResult(SttData sttData) {
        System.out.println("got SttData:: " + sttData);
        mOut.getTrack(outSttKey).put(sttData);
    }

    /**
     * Copies the field once so the null check and the call use the same state machine.
     */
    public void input(ByteReader reader) {
        System.out.println("got :: " + reader.position() + " ~~ " + reader.limit());
        RecognizerStater stater = this.stater;
        if (stater != null) {
            stater.input(reader);
        }
    }

    public void end() {
        RecognizerStater stater = this.stater;
        if (stater != null) {
            stater.end();
        }
    }

    /**
     * State machine whose mState moves from firstInput to followInput on the first buffer and to
     * closed after end; audio work runs on the nextTodo chain, not on the caller's thread.
     */
    private class RecognizerStater {
        private final ISttRecognizer<SttData> recognizer;
        private Consumer<ByteReader> mState;
        private ByteReader cached;
        private int mOffset;
        private int mConsumedLen;
        /**
         * Byte offset of the next chunk to read from the reader, advanced by bytes read and
         * carried over from one input to the next.
         */
        private int offset = 0;
        /**
         * Reused for every chunk and cleared before each read; the sent samples are copied out of
         * its backing array, so the next read cannot overwrite them.
         */
        private final ShortBuffer shorts = ShortBuffer.allocate(BYTE_LENGTH_10MS);
        /**
         * Tail of the async chain; starting completed with true lets the first step send audio,
         * and a step returning false turns every later step into a no-op.
         */
        private CompletableFuture<Boolean> nextTodo = CompletableFuture.completedFuture(true);

        private RecognizerStater(ISttRecognizer<SttData> recognizer) {
            this.recognizer = recognizer;
            mState = this::firstInput;
        }

        /**
         * Switches state before processing so later buffers go straight to followInput; the first
         * reader's position becomes mOffset, the base of the reported input range.
         */
        private void firstInput(ByteReader reader) {
            mState = this::followInput;
            mOffset = reader.position();
            cached = reader;
            followInput(reader);
        }

        private void followInput(ByteReader reader) {
            if (cached.id() != reader.id()) {
                System.out.println("WARNING:: different buffer are coming ");
            }

            final int limit = reader.limit();

            doNext(b -> {
                while (b) {
                    // With limit 2000 and offset 0, chunks keep being read while offset + 640
                    // stays at or below 2000, that is while offset is at most 1360.
                    if (limit >= offset + BYTE_LENGTH_20MS) {
                        try {
                            ((Buffer) shorts).clear();
                            int read = reader.get(offset, BYTE_LENGTH_10MS, shorts);
                            offset += read * Short.BYTES;
                            recognizer.sendAsrData(Arrays.copyOf(shorts.array(), read));
                        } catch (BufferUnderflowException e) {
                            System.out.println("NOT YET READY THE SRC GENERATOR");
                            mConsumedLen = offset;
                            return b;
                        }
                    } else {
                        // mConsumedLen only changes when a step stops, so end reports progress up
                        // to the last finished step.
                        mConsumedLen = offset;
                        break;
                    }
                }

                return b;
            });
        }

        /**
         * Synchronized so two callers cannot both chain onto the same old future and fork the
         * chain.
         */
        private synchronized void doNext(UnaryOperator<Boolean> op) {
            nextTodo = nextTodo.thenApplyAsync(op, ThreadFactory.mainAudioStreamExecutor);
        }

        private synchronized void input(ByteReader reader) {
            mState.accept(reader);
        }

        /**
         * Switching to closed first makes later input calls only log; the close step still runs
         * after every send step already queued.
         */
        private void end() {
            this.mState = this::closed;
            doNext(b -> {
                if (b) {
                    recognizer.end();
                    mOut.getTrack(outSttInRangeKey).put(mOffset);
                    mOut.getTrack(outSttInRangeKey).put(mOffset + mConsumedLen);
                    mOut.getTrack(outSttInBuffer).put(cached);

                }
                // Returning false makes any step queued after this one skip both sending and
                // closing.
                return false;
            });
        }

        private void closed(ByteReader reader) {
            System.out.println("WARNING:: I'M CLOSED WHY DO YOU GIVE ME MORE!!!!");
        }
    }

    /**
     * Treats each timestamp unit as 10 ms of audio, so a value of 50 gives byte position 16000.
     */
    private int getInPositionByTimeStamp(int speechStartTime) {
        return BYTE_LENGTH_10MS * speechStartTime;
    }
}
