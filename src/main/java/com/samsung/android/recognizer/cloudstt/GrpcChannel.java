/*
 * Keeps one process-wide gRPC channel, built with OkHttp, for the most recent ChannelInfo.
 * getGrpcChannel first compares the given info with the stored one; if they differ, the old
 * channel is shut down at once and discarded, and a new one is built on demand. Repeated calls
 * with an equal ChannelInfo return the same channel.
 */
package com.samsung.android.recognizer.cloudstt;

import com.samsung.android.recognizer.cloudstt.data.ChannelInfo;
import com.samsung.phoebus.utils.PhLog;

import io.grpc.ManagedChannel;
import io.grpc.okhttp.OkHttpChannelBuilder;

import java.security.NoSuchAlgorithmException;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class GrpcChannel {
    private static final String TAG = GrpcChannel.class.getSimpleName();

    private static ManagedChannel mChannel = null;
    private static ChannelInfo mChannelInfo;

    private GrpcChannel () {}

    public static ManagedChannel getGrpcChannel(ChannelInfo channelInfo) {
        PhLog.d(TAG, "getGrpcChannel");
        setChannelInfo(channelInfo);
        mChannel = Optional.ofNullable(mChannel).orElseGet(() -> createChannel(channelInfo));

        return mChannel;
    }

    private static void setChannelInfo(ChannelInfo channelInfo) {
        PhLog.d(TAG, "setChannelInfo : " + mChannelInfo + " ==> " + channelInfo);
        // Reuse depends on ChannelInfo.equals; on the first call mChannelInfo is null, so this
        // branch runs.
        if (!channelInfo.equals(mChannelInfo)) {
            // shutdownNow also cancels calls still in flight on the old channel.
            Optional.ofNullable(mChannel).ifPresent(c -> c.shutdownNow());
            mChannel = null;
            mChannelInfo = channelInfo;
        }
    }

    private static ManagedChannel createChannel(ChannelInfo channelInfo) {
        PhLog.d(TAG, "createChannel");
        OkHttpChannelBuilder builder = OkHttpChannelBuilder.forAddress(channelInfo.getAddress(), channelInfo.getPort());
        // With TLS on, a factory supplied by the ChannelInfo wins, then the JVM's default
        // SSLContext; if both fail, the builder is built without a custom factory.
        if (channelInfo.isEnabledTLS()) {
            SSLSocketFactory sslSocketFactory = channelInfo.getSSLSocketFactory();
            if (sslSocketFactory == null) {
                try {
                    sslSocketFactory = SSLContext.getDefault().getSocketFactory();
                } catch (NoSuchAlgorithmException e) {
                    PhLog.e(TAG, "Failed : " + e.getMessage());
                    sslSocketFactory = null;
                }
            } else {
                PhLog.i(TAG, "ChannelInfo has socket factory. : " + sslSocketFactory);
            }

            if (sslSocketFactory != null) {
                builder.sslSocketFactory(sslSocketFactory);
            } else {
                PhLog.e(TAG, "Can't get SSLSocketFactory from SSLContext.");
            }
        } else {
            builder.usePlaintext();
        }

        long idleTimeout = channelInfo.getIdleTimeout();
        // Zero or a negative value keeps the builder's default idle timeout; the value is read as
        // milliseconds.
        if (idleTimeout > 0) {
            builder.idleTimeout(idleTimeout, TimeUnit.MILLISECONDS);
        }

        return builder.build();
    }
}
