/*
 * Collects channel settings and produces ChannelInfo objects. Address and port are fixed at
 * construction. TLS defaults to off, the idle timeout to 10000 and the socket factory to null.
 * Each setter returns the builder so calls can be chained.
 */
package com.samsung.android.recognizer.cloudstt.data;

import javax.net.ssl.SSLSocketFactory;

public class ChannelInfoBuilder {
    private final String mAddress;
    private final int mPort;
    private boolean mIsEnabledTLS = false;
    private long mIdleTimeout = 10000L;
    private SSLSocketFactory mSSLSocketFactory;

    public ChannelInfoBuilder(String address, int port) {
        this.mAddress = address;
        this.mPort = port;
    }

    public ChannelInfoBuilder setEnabledTLS(boolean enabledTLS) {
        this.mIsEnabledTLS = enabledTLS;
        return this;
    }

    public ChannelInfoBuilder setIdleTimeout(long idleTimeout) {
        this.mIdleTimeout = idleTimeout;
        return this;
    }

    public ChannelInfoBuilder setSSLSocketFactory(SSLSocketFactory SSLSocketFactory) {
        this.mSSLSocketFactory = SSLSocketFactory;
        return this;
    }

    /**
     * Each call creates a new ChannelInfo from the current values. The builder can therefore be
     * reused, and later setter calls never change instances already built.
     */
    public ChannelInfo build() {
        ChannelInfo channelInfo = new ChannelInfo();
        channelInfo.setAddress(mAddress);
        channelInfo.setPort(mPort);
        channelInfo.setEnabledTLS(mIsEnabledTLS);
        channelInfo.setIdleTimeout(mIdleTimeout);
        channelInfo.setSSLSocketFactory(mSSLSocketFactory);
        return channelInfo;
    }

    @Override
    public String toString() {
        return "ChannelInfoBuilder{" +
                "mAddress='" + mAddress + '\'' +
                ", mPort=" + mPort +
                ", mIsEnabledTLS=" + mIsEnabledTLS +
                ", mIdleTimeout=" + mIdleTimeout +
                ", mSSLSocketFactory=" + mSSLSocketFactory +
                '}';
    }
}
