/*
 * Hands a byte stream between two parties over an Intent, so the party creating the request keeps
 * one end of a pipe and the other party reaches the opposite end through a binder. The new*Request
 * methods create a pipe, wrap one end in a BinderChannel, and nest that binder in a Bundle stored
 * on the Intent. They return a channel on the other end. The matching from*Request methods unpack
 * that Bundle and call getFd through the binder to open the far end. Pull pairs the requester's
 * readable channel with the receiver's writable one, and push does the reverse.
 */
package com.samsung.phoebus.utils.channels;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.samsung.phoebus.track.ICueChangedListener;
import com.samsung.phoebus.track.IMultiTrackProvider;
import com.samsung.phoebus.utils.LogDog;

import java.io.IOException;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

public class Channels {
    /**
     * Key of the binder inside the nested Bundle; the Bundle itself is stored on the Intent under
     * EXTRA_BUNDLE_BINDER, and both from* methods read these two keys.
     */
    public static final String EXTRA_BINDER = "DataStreamBinder";
    public static final String EXTRA_BUNDLE_BINDER = "DETAILS_META_DATA";

    private static final String TAG = "Channels";

    /**
     * The caller reads what the receiver of the Intent writes: the write end pipe[1] goes into the
     * binder, and the read end pipe[0] comes back as the channel. Returns null if the pipe cannot
     * be created, so callers must check for null.
     */
    public static ReadableByteChannel newAudioPullRequest(Intent intent) {
        ParcelFileDescriptor[] pipe;
        try {
            // A reliable pipe lets the reading side tell whether the writer closed its end
            // normally or failed; pipe[0] is the read end and pipe[1] the write end.
            pipe = ParcelFileDescriptor.createReliablePipe();
            BinderChannel binderChannel = new BinderChannel(pipe[1]);
            Bundle bundle = new Bundle(1);
            bundle.putBinder(EXTRA_BINDER, binderChannel);
            // The intent is modified in place; any Bundle already stored under EXTRA_BUNDLE_BINDER
            // is replaced.
            intent.putExtra(EXTRA_BUNDLE_BINDER, bundle);
            // AutoCloseInputStream closes pipe[0] when the returned channel is closed.
            return java.nio.channels.Channels.newChannel(new ParcelFileDescriptor.AutoCloseInputStream(pipe[0]));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Mirror of newAudioPullRequest: the binder carries the read end pipe[0] and the caller writes
     * into pipe[1]. This also returns null when pipe creation throws.
     */
    public static WritableByteChannel newAudioPushRequest(Intent intent) {
        ParcelFileDescriptor[] pipe;
        try {
            pipe = ParcelFileDescriptor.createReliablePipe();
            BinderChannel binderChannel = new BinderChannel(pipe[0]);
            Bundle bundle = new Bundle(1);
            bundle.putBinder(EXTRA_BINDER, binderChannel);
            intent.putExtra(EXTRA_BUNDLE_BINDER, bundle);
            return java.nio.channels.Channels.newChannel(new ParcelFileDescriptor.AutoCloseOutputStream(pipe[1]));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Delegates with a fresh empty Bundle as the extra parameter.
     */
    public static WritableByteChannel fromAudioPullRequest(Intent incomingIntent)
            throws RemoteException, IllegalArgumentException {
        return fromAudioPullRequest(incomingIntent, new Bundle());
    }

    /**
     * This is the way invocation of callees get the result of their intents' output
     * @param incomingIntent  the Intent that carrying the predefined data structure from which the
     *                        binder name was retrieved.
     *
     * @return a Channel which you can perform writes to.  This channel will go back to the caller
     *          through the Binderchannel.
     */
    public static WritableByteChannel fromAudioPullRequest(Intent incomingIntent, Bundle param)
            throws RemoteException, IllegalArgumentException {
        // Missing Bundle, missing binder and an unusable binder each end in
        // IllegalArgumentException, so callers can tell a malformed Intent from a RemoteException
        // raised by the binder call.
        Bundle meta = incomingIntent.getBundleExtra(EXTRA_BUNDLE_BINDER);
        if (meta == null) {
            throw new IllegalArgumentException("no bundle for communication");
        }
        IBinder channelBinder = meta.getBinder(EXTRA_BINDER);
        if (channelBinder == null) {
            throw new IllegalArgumentException("no pipe for communication");
        }
        IMultiTrackProvider iChannel = IMultiTrackProvider.Stub.asInterface(channelBinder);
        if(iChannel == null)
            throw new IllegalArgumentException("not matched pipe for communication");
        // Calls through the binder to get the write end that newAudioPullRequest stored in its
        // BinderChannel; the bytes written here reach the requester's readable channel.
        ParcelFileDescriptor pfd = iChannel.getFd();
        return java.nio.channels.Channels.newChannel(new ParcelFileDescriptor.AutoCloseOutputStream(pfd));
    }

    /**
     * This is the way callers of intent retrieve the result from the callees
     * @param resultIntent  the Intent that carrying the predefined data structure from which the
     *                      binder name was retrieved.
     *
     * @return a Channel which you can perform reads to.  This channel will have the data
     *          through the Binderchannel.
     */
    public static ReadableByteChannel fromAudioPushRequest(Intent resultIntent)
            throws IllegalArgumentException, RemoteException {
        // Unlike the pull side, only the Intent's nested Bundle is checked here, and the rest is
        // handed to the Bundle overload.
        Bundle meta = resultIntent.getBundleExtra(Channels.EXTRA_BUNDLE_BINDER);
        if (meta == null) {
            throw new IllegalArgumentException("no bundle for communication");
        }
        return fromAudioPushRequest(meta);
    }

    public static ReadableByteChannel fromAudioPushRequest(Bundle bundle)
            throws RemoteException {
        // Passes no callback, so each of the three registerListener calls receives null.
        return fromAudioPushRequest(bundle, null);
    }

    public static ReadableByteChannel fromAudioPushRequest(Bundle bundle, ICueChangedListener.Stub callback)
            throws IllegalArgumentException, RemoteException {

        // The same binder key is used for both directions, so the binder alone does not show
        // whether it carries a read end or a write end.
        IBinder channelBinder = bundle.getBinder(Channels.EXTRA_BINDER);
        if (channelBinder == null) {
            throw new IllegalArgumentException("no pipe for communication");
        }
        IMultiTrackProvider iChannel = IMultiTrackProvider.Stub.asInterface(channelBinder);
        if(iChannel == null)
            throw new IllegalArgumentException("not matched pipe for communication");


        // The descriptor is taken before the listeners are registered; if a registration throws
        // RemoteException, this descriptor is not wrapped or returned.
        ParcelFileDescriptor pfd = iChannel.getFd();
        LogDog.log(TAG, "registerListeners");
        // The same callback is registered under three fixed track names, one call each.
        iChannel.registerListener("VADTrack", callback);
        iChannel.registerListener("WuWTrack", callback);
        iChannel.registerListener("BOSTrack", callback);

        return java.nio.channels.Channels.newChannel(new ParcelFileDescriptor.AutoCloseInputStream(pfd));
    }
    /**
     * Binder object handed to the other party; it holds one pipe end for as long as the binder
     * lives and returns it from getFd.
     */
    private static class BinderChannel extends IMultiTrackProvider.Stub {

        private final ParcelFileDescriptor mFileDescriptor;

        private BinderChannel(ParcelFileDescriptor fileDescriptor) {
            mFileDescriptor = fileDescriptor;
        }

        @Override
        public ParcelFileDescriptor getFd() throws RemoteException {
            return mFileDescriptor;
        }

        /**
         * Empty body: a listener registered against a BinderChannel is accepted and not stored.
         */
        @Override
        public void registerListener(String track, ICueChangedListener listener) throws RemoteException {

        }
    }
}
