/*
 * Runs speech recognition over an audio stream as a tree of requests. A LeafRequest obtains a
 * recognizer from a supplier, streams audio chunks into it on the calling thread, and keeps the
 * streaming, final or error result its callbacks report, notifying an observer each time. A
 * Request wraps the source in a PipeMarkableAudio and keeps splitting it into PipeSplitAudio
 * children while it is open. It runs each child in turn from a task queue and folds their results
 * with a reducer. Callbacks call the observer without a null check, so setObserver must come
 * before run.
 */
package com.samsung.phoebus.recognizer;

import com.samsung.phoebus.audio.AudioChunk;
import com.samsung.phoebus.audio.AudioReader;
import com.samsung.phoebus.audio.pipe.PipeMarkableAudio;
import com.samsung.phoebus.audio.pipe.PipeSplitAudio;
import com.samsung.phoebus.utils.PhLog;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BinaryOperator;
import java.util.function.Supplier;

public interface IRequest <T>{

    class Request<T1, T1A extends T1> implements IRequest<T1> {
        private static final String TAG = "Request";
        /**
         * Shared by all children; each child reads its own PipeSplitAudio view of it.
         */
        private final PipeMarkableAudio mRootAR;
        /**
         * The task queue drained by run; it starts with a single split task.
         */
        private final Queue<Runnable> mTodo = new ConcurrentLinkedQueue<>();
        private final Supplier<? extends ISttRecognizer<T1A>> mIRecognizerFactory;
        private final List<IRequest.LeafRequest<T1A>> mChildren = new CopyOnWriteArrayList<>();

        private final BinaryOperator<T1A> mReducer;
        private Runnable mListener;

        public Request(AudioReader ar, Supplier<? extends ISttRecognizer<T1A>> recognizerProvider, BinaryOperator<T1A> reducer) {
            this.mRootAR = new PipeMarkableAudio(ar);
            this.mIRecognizerFactory = recognizerProvider;
            this.mReducer = reducer;
            mTodo.add(this::split);
        }

        @Override
        public void run() {
            // Runs every task on the caller's thread. Trace: [split] becomes [child1.run, split];
            // child1.run blocks until its audio closes, then split adds child2. This stops only
            // when split finds the root closed or cancel clears the queue.
            while(!mTodo.isEmpty()){
                mTodo.poll().run();
            }
        }

        @Override
        public void cancel() {
            PhLog.i(TAG, "cancel");
            // Closing the root first makes any later split add no child.
            mRootAR.close();
            mTodo.clear();
            mChildren.forEach(IRequest::cancel);
        }

        @Override
        public void setObserver(Runnable listener){
            mListener = listener;
        }

        private void split() {
            if (!mRootAR.isClosed()) {
                // Each new child reads the next part of the root, and its changes are forwarded to
                // this request's observer.
                LeafRequest<T1A> child = new LeafRequest<>(new PipeSplitAudio(mRootAR), this.mIRecognizerFactory);
                child.setObserver(this::changed);
                this.addChildRequest(child);
                // The child's run is queued before the next split, so children run one after
                // another, never concurrently.
                mTodo.offer(child::run);
                mTodo.offer(this::split);
            }
        }

        private void changed(){
            mListener.run();
        }

        private void addChildRequest(LeafRequest<T1A> child) {
            this.mChildren.add(child);
        }

        @Override
        public T1 getResult() {
            PhLog.i(TAG,"child size:" + mChildren.size());
            // Non-null child results are folded left to right in child order. Example: "a", null
            // and "b" with a concatenating reducer give "ab"; with no results it returns null.
            return mChildren.stream()
                    .map(IRequest::getResult)
                    .filter(Objects::nonNull)
                    .reduce(mReducer)
                    .orElse(null);
        }

        @Override
        public String getErrorResult() {
            PhLog.i(TAG,"Checking Request Status.. child size:" + mChildren.size());

            // Returns the error of some child that has one, or null.
            return mChildren.stream()
                    .filter(child -> child.getErrorResult() != null)
                    .map(IRequest::getErrorResult)
                    .findAny()
                    .orElse(null);
        }

        @Override
        public boolean isFinished() {
            // With zero children allMatch is true, so a closed root alone counts as finished;
            // otherwise every child must have had a final result.
            return Optional.ofNullable(mRootAR).map(AudioReader::isClosed).get()
                    && mChildren.stream().allMatch(IRequest::isFinished);
        }
    }

    class LeafRequest<T2> implements IRequest<T2> {
        private static final String TAG = "LeafRequest";
        private final AudioReader audio;
        /**
         * May return null while no recognizer is ready; run retries.
         */
        private final Supplier<? extends ISttRecognizer<? extends T2>> supplier;
        private T2 result;
        private String mErrorText;

        /**
         * Set by cancel and polled by checkState, which turns it into an InterruptedException
         * inside run.
         */
        private boolean mCanceled = false;
        private boolean mFinal;
        private Runnable mListener;

        private LeafRequest(AudioReader audio, Supplier<? extends ISttRecognizer<? extends T2>> supplier) {
            PhLog.i(TAG, "LeafRequest construct @ " + this.hashCode());
            this.audio = audio;
            this.supplier = supplier;
        }

        @Override
        public void run() {
            ISttRecognizer<T2> recognizer = null;
            try {
                int count = 0;
                // Polls every 50 ms. Count is checked before it is incremented, so the 202nd null
                // throws after 201 sleeps, about 10 seconds.
                while (null == (recognizer = (ISttRecognizer<T2>) supplier.get())) {
                    checkState();
                    if (count > 200) {
                        throw new ExceptionInInitializerError("Can not get Recognizer");
                    }
                    Thread.sleep(50);
                    count++;
                }

                // Listeners are registered before start so that the recognizer's callbacks reach
                // this leaf.
                recognizer.setStreamingASRResponseListener(this::setResult);
                recognizer.setFinalASRResponseListener(this::setFinalResult);
                recognizer.setOnErrorListener(this::setErrorResult);

                // Reads from whatever reader the recognizer returns, which may wrap or replace the
                // given audio.
                final AudioReader reader = recognizer.attachAudioReader(audio);
                recognizer.start();
                // Null chunks are skipped. The loop ends when the reader closes, including when
                // setFinalResult closes the audio.
                while (!reader.isClosed()) {
                    checkState();
                    Optional.ofNullable(reader.getChunk())
                            .map(AudioChunk::getShortAudio)
                            .ifPresent(recognizer::sendAsrData);

                    Thread.sleep(10);
                }

                // A cancel that arrives after the audio closes still skips end.
                checkState();

                recognizer.end();

            } catch (InterruptedException | IllegalAccessError e) {
                // Cancellation or IllegalAccessError cancels any recognizer already obtained, and
                // leaves the result and error unchanged.
                PhLog.e(TAG, e.getMessage());
                if (recognizer != null) {
                    PhLog.e(TAG, "call recognizer cancel @ " + this.hashCode());
                    recognizer.cancel();
                }
            } catch (ExceptionInInitializerError e) {
                PhLog.e(TAG, e.getMessage());
                // A recognizer timeout becomes this leaf's error, "Error_Can not get Recognizer",
                // and notifies the observer.
                this.setErrorResult(e.getMessage());
            }
        }

        private void checkState() throws InterruptedException{
            if(mCanceled){
                throw new InterruptedException("Request canceled");
            }
        }

        private void setResult(T2 result) {
            PhLog.i(TAG, "GOT LEAF RESULT @ " + this.hashCode());
            PhLog.secure(TAG, "LEAF RESULT : " + result);
            // After cancel, late callbacks are ignored and the observer is not run.
            if (mCanceled) {
                return;
            }
            this.result = result;
            mListener.run();
        }

        private void setFinalResult(T2 result) {
            PhLog.i(TAG, "GOT LEAF LAST RESULT @ " + this.hashCode());
            PhLog.secure(TAG, "LEAF LAST RESULT : " + result);
            if (mCanceled) {
                return;
            }
            this.result = result;
            this.mFinal = true;

            // Closing the audio here ends run's read loop.
            if(!this.audio.isClosed()){
                PhLog.e(TAG, "although got final result, audio is not closed. so close audio");
                this.audio.close();
            }

            mListener.run();
        }

        private void setErrorResult(String errorCode) {
            PhLog.e(TAG, "GOT ERROR ON LEAF : " + errorCode + " @ " + this.hashCode());
            if (mCanceled) {
                return;
            }
            // Example: code "7" becomes "Error_7".
            this.mErrorText = "Error_" + errorCode;
            mListener.run();
        }

        @Override
        public void cancel() {
            PhLog.i(TAG, "cancel @ " + this.hashCode());
            // Only sets the flag; run notices it at its next check, after at most one 10 ms or 50
            // ms sleep.
            mCanceled = true;
        }

        @Override
        public void setObserver(Runnable listener) {
            mListener = listener;
        }

        @Override
        public T2 getResult() {
            return this.result;
        }

        @Override
        public String getErrorResult() {
            return this.mErrorText;
        }

        @Override
        public boolean isFinished() {
            // True only after a final result; an error alone never finishes a leaf.
            return this.mFinal;
        }
    }

    void run();

    void cancel();

    // Listener notified when the result or error changes.
    void setObserver(Runnable listener);

    T getResult();

    String getErrorResult();

    boolean isFinished();

    /**
     * Builds a single leaf with no splitting.
     */
    static <T> IRequest<T> of(AudioReader ar, Supplier<? extends ISttRecognizer<? extends T>> recognizer) {
        return new LeafRequest<>(ar, recognizer);
    }

    /**
     * Builds the splitting request, whose reducer combines the children's results.
     */
    static <T, TA extends T> IRequest<T> of(AudioReader ar, Supplier<? extends ISttRecognizer<TA>> recognizer, BinaryOperator<TA> reducer) {
        return new Request<>(ar, recognizer, reducer);
    }
}
