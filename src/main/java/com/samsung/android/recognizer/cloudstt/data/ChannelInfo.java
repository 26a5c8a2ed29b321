/*
 * Carries the settings for a connection channel: address, port, TLS flag, idle timeout and socket
 * factory. The constructor and setters are package-private, so outside this package an instance
 * comes only from ChannelInfoBuilder and can only be read through the getters.
 */
package com.samsung.android.recognizer.cloudstt.data;

import java.util.Objects;

import javax.net.ssl.SSLSocketFactory;

public class ChannelInfo {
    private String mAddress;
    private int mPort;
    private boolean mIsEnabledTLS;
    private long mIdleTimeout;
    private SSLSocketFactory mSSLSocketFactory;

    ChannelInfo() {

    }

    public String getAddress() {
        return mAddress;
    }

    public int getPort() {
        return mPort;
    }

    public boolean isEnabledTLS() {
        return mIsEnabledTLS;
    }

    public long getIdleTimeout() {
        return mIdleTimeout;
    }

    public SSLSocketFactory getSSLSocketFactory() {
        return mSSLSocketFactory;
    }

    void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    void setPort(int mPort) {
        this.mPort = mPort;
    }

    void setEnabledTLS(boolean mIsEnabledTLS) {
        this.mIsEnabledTLS = mIsEnabledTLS;
    }

    void setIdleTimeout(long mIdleTimeout) {
        this.mIdleTimeout = mIdleTimeout;
    }

    void setSSLSocketFactory(SSLSocketFactory mSSLSocketFactory) {
        this.mSSLSocketFactory = mSSLSocketFactory;
    }

    @Override
    public String toString() {
        return "ChannelInfo{" +
                "mAddress='" + mAddress + '\'' +
                ", mPort=" + mPort +
                ", mIsEnabledTLS=" + mIsEnabledTLS +
                ", mIdleTimeout=" + mIdleTimeout +
                ", mSSLSocketFactory=" + mSSLSocketFactory +
                '}';
    }

    /**
     * Equality and hashCode use only the address and port. Two instances that differ just in TLS
     * flag, idle timeout or socket factory are equal and hash alike, so they collide as map or set
     * keys. A null address matches only another null address.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChannelInfo channelInfo = (ChannelInfo) o;
        return mPort == channelInfo.mPort &&
            Objects.equals(mAddress, channelInfo.mAddress);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mAddress, mPort);
    }
}
