/*
 * A cross-process contract for a provider that hands out a file descriptor and accepts cue-track
 * listeners. A caller gets an IMultiTrackProvider from asInterface. Each call on a Proxy is
 * written into a Parcel headed by the interface token and sent with its transaction code.
 * Stub.onTransact in the provider then unpacks it, calls the real implementation and writes the
 * reply. Both sides must write and read the fields in the same order and agree on the transaction
 * numbers.
 */
package com.samsung.phoebus.track;

/**
 * Binder interface that hands out one end of a pipe (getFd()) and takes listeners for named cue
 * tracks, following the usual AIDL stub/proxy layout.
 */
public interface IMultiTrackProvider extends android.os.IInterface {
    /**
     * May return null; the reply then carries a 0 flag instead of a descriptor.
     */
    public android.os.ParcelFileDescriptor getFd() throws android.os.RemoteException;

    /**
     * The listener travels as a binder, so the provider holds a reference to the caller's object
     * rather than a copy of it.
     */
    public void registerListener(java.lang.String track, ICueChangedListener listener) throws android.os.RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements IMultiTrackProvider {
        private static final java.lang.String DESCRIPTOR = "com.samsung.phoebus.track.IMultiTrackProvider";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.samsung.phoebus.track.IMultiTrackProvider interface,
         * generating a proxy if needed.
         */
        public static IMultiTrackProvider asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A provider in this process is returned directly, with no parceling; any other binder
            // is wrapped in a Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IMultiTrackProvider))) {
                return ((IMultiTrackProvider) iin);
            }
            return new IMultiTrackProvider.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_getFd: {
                    // enforceInterface reads the token written by writeInterfaceToken and throws
                    // if it names another interface, so a stray call that uses this code is
                    // rejected.
                    data.enforceInterface(descriptor);
                    android.os.ParcelFileDescriptor _result = this.getFd();
                    reply.writeNoException();
                    // A flag int (0 for null, 1 for present) precedes the descriptor; Proxy.getFd
                    // reads them in the same order.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE makes the ParcelFileDescriptor close the
                        // provider's copy once it has been written, since the caller owns the
                        // descriptor it receives.
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_registerListener: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0 = data.readString();
                    // The binder read here becomes the caller's own object when both sides share a
                    // process, and a Proxy otherwise.
                    ICueChangedListener _arg1 = ICueChangedListener.Stub.asInterface(data.readStrongBinder());
                    this.registerListener(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unknown codes fall through to Binder.onTransact, which returns false for
                    // them.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements IMultiTrackProvider {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public android.os.ParcelFileDescriptor getFd() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                android.os.ParcelFileDescriptor _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes this a blocking two-way call, so the reply is already filled
                    // when transact returns.
                    mRemote.transact(Stub.TRANSACTION_getFd, _data, _reply, 0);
                    // Rethrows any exception the remote side reported before reading the result.
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = android.os.ParcelFileDescriptor.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void registerListener(java.lang.String track, ICueChangedListener listener) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(track);
                    // A null listener travels as a null binder and arrives as null.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerListener, _data, _reply, 0);
                    // readException rethrows a failure reported by the provider, even though this
                    // call returns nothing.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Codes are numbered from FIRST_CALL_TRANSACTION in declaration order; changing the order
         * on one side only would send calls to the wrong method.
         */
        static final int TRANSACTION_getFd = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_registerListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    }
}
