/*
 * gRPC call credentials that attach an editable set of ASCII string headers to each outgoing call.
 * Public string-key methods turn header names into Metadata keys and delegate to synchronized
 * private overloads that share one Metadata object. applyRequestMetadata passes that same object
 * to the applier while holding the same lock, so an edit and an apply never interleave.
 */
package com.samsung.android.recognizer.cloudstt;

import com.samsung.phoebus.utils.PhLog;

import io.grpc.CallCredentials;
import io.grpc.Metadata;

import java.util.Map;
import java.util.concurrent.Executor;

public class MetadataCredentials extends CallCredentials {
    private static final String TAG = MetadataCredentials.class.getSimpleName();
    private final Metadata mMetadata;

    public MetadataCredentials() {
        mMetadata = new Metadata();
    }

    /**
     * Each entry ends up with exactly one value for its key, however many it had before.
     */
    public synchronized void updateMetadata(Map<String, String> metadataToReplace) {
        metadataToReplace.forEach(this::updateMetadata);
    }

    /**
     * Keys that are absent from the given map are dropped, not kept.
     */
    public synchronized void setMetadata(Map<String, String> metadataToSet) {
        clearMetadata();
        metadataToSet.forEach(this::addMetadata);
    }

    public void updateMetadata(String key, String value) {
        PhLog.d(TAG, "updateMetadata: " + key + " = " + value);
        updateMetadata(getMetaKey(key), value);
    }

    public void addMetadata(String key, String value) {
        PhLog.d(TAG, "addMetadata: " + key + " = " + value);
        addMetadata(getMetaKey(key), value);
    }

    /**
     * Removes only the first matching value of the key and reports whether one was found.
     */
    public boolean removeMetadata(String key, String value) {
        PhLog.d(TAG, "removeMetadata: " + key + " = " + value);
        return removeMetadata(getMetaKey(key), value);
    }

    public void removeMetadata(String key) {
        PhLog.d(TAG, "removeMetadata: " + key);
        removeMetadata(getMetaKey(key));
    }

    /**
     * Uses the ASCII marshaller, so gRPC rejects a header name ending in -bin here.
     */
    private Metadata.Key<String> getMetaKey(String key) {
        return Metadata.Key.of(key, Metadata.ASCII_STRING_MARSHALLER);
    }

    private synchronized void addMetadata(Metadata.Key<String> key, String value) {
        PhLog.d(TAG, "addMetadata: " + key + " = " + value);
        mMetadata.put(key, value);
    }

    private synchronized boolean removeMetadata(Metadata.Key<String> key, String value) {
        boolean removed = mMetadata.remove(key, value);
        PhLog.d(TAG, "removeMetadata:(" + key + ", " + value + ") : " + removed);

        return removed;
    }

    /**
     * put alone would add a further value beside the old ones; discarding first leaves a single
     * value.
     */
    private synchronized void updateMetadata(Metadata.Key<String> key, String value) {
        PhLog.d(TAG, "updateMetadata: " + key + " = " + value);
        if (mMetadata.containsKey(key)) {
            removeMetadata(key);
        }

        addMetadata(key, value);
    }

    private synchronized void removeMetadata(Metadata.Key<String> key) {
        PhLog.d(TAG, "removeMetadata:(" + key + ")");
        mMetadata.discardAll(key);
    }

    private synchronized void clearMetadata() {
        PhLog.d(TAG, "clearMetadata");
        // keys() returns a copy of the key set, so discarding keys while iterating is safe.
        mMetadata.keys().forEach(this::removeMetadata);
    }

    /**
     * Returns the live object, not a copy, so callers see later edits.
     */
    synchronized Metadata getMetadata() {
        return mMetadata;
    }

    @Override
    public void thisUsesUnstableApi() {
    }

    @Override
    public synchronized void applyRequestMetadata(RequestInfo requestInfo, Executor appExecutor, MetadataApplier applier) {
        PhLog.d(TAG, "applyRequestMetadata::RequestInfo : " + requestInfo.toString());
        applier.apply(mMetadata);
    }
}
