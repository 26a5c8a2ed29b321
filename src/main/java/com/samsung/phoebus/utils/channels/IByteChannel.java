/*
 * Binder interface with a single call, getFd, which takes an optional Bundle and returns an
 * optional file descriptor. Stub is the serving side: it answers the getFd transaction by
 * unpacking the Bundle, calling the subclass's getFd and packing the descriptor into the reply.
 * asInterface gives callers either the local Stub object itself or a Proxy that packs the same
 * call into a Parcel and sends it with transact. A process-wide default implementation can be
 * installed once, and Proxy falls back to it when a transaction reports it was not handled.
 */
package com.samsung.phoebus.utils.channels;

public interface IByteChannel extends android.os.IInterface {
    /**
     * Either the argument or the result may be null; both cross the binder as a presence flag
     * followed by the object.
     */
    public android.os.ParcelFileDescriptor getFd(android.os.Bundle param) throws android.os.RemoteException;

    /**
     * Default implementation for IByteChannel.
     */
    public static class Default implements IByteChannel {
        /**
         * Null-returning placeholder, suitable as the fallback given to setDefaultImpl.
         */
        @Override
        public android.os.ParcelFileDescriptor getFd(android.os.Bundle bundle) throws android.os.RemoteException {
            return null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements IByteChannel {
        /**
         * Interface token written by Proxy and checked by onTransact; both sides must use the same
         * string or the call is rejected.
         */
        private static final java.lang.String DESCRIPTOR = "com.samsung.phoebus.utils.channels.IByteChannel";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registering the descriptor lets queryLocalInterface on this binder return the object
            // itself, which is how asInterface avoids a proxy within one process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.samsung.phoebus.utils.channels.IByteChannel interface,
         * generating a proxy if needed.
         */
        public static IByteChannel asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A non-null result means the binder lives in this process, so calls go straight to
            // the object with no marshalling.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IByteChannel))) {
                return ((IByteChannel) iin);
            }
            return new IByteChannel.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                // Answers the framework's descriptor query with the interface token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_getFd: {
                    // Rejects the call unless the Parcel starts with the token Proxy wrote in
                    // writeInterfaceToken.
                    data.enforceInterface(descriptor);
                    android.os.Bundle _arg0;
                    // A 1 means a Bundle follows and a 0 means null, matching what Proxy.getFd
                    // writes.
                    if ((0 != data.readInt())) {
                        _arg0 = android.os.Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    android.os.ParcelFileDescriptor _result = this.getFd(_arg0);
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE makes a ParcelFileDescriptor close its
                        // local copy after it is written, so the sending side does not keep the
                        // descriptor open.
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                default: {
                    // Unknown codes fall through to Binder, which returns false for codes it does
                    // not handle.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements IByteChannel {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public android.os.ParcelFileDescriptor getFd(android.os.Bundle param) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                android.os.ParcelFileDescriptor _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Presence flag first, then the Bundle, in the order onTransact reads them.
                    if ((param != null)) {
                        _data.writeInt(1);
                        param.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 makes this a blocking two-way call that waits for the reply.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getFd, _data, _reply, 0);
                    // A false status means the remote side did not handle the code; the default
                    // implementation is used only when one has been installed.
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getFd(param);
                    }
                    // Rethrows locally any exception the remote side recorded in the reply before
                    // its result is read.
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = android.os.ParcelFileDescriptor.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    // Both Parcels are recycled on every path, including the early return and
                    // thrown exceptions.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Shared by every Proxy in the process; it is set through Stub.setDefaultImpl.
             */
            public static IByteChannel sDefaultImpl;
        }

        /**
         * First user-defined code; onTransact and Proxy must agree on this value.
         */
        static final int TRANSACTION_getFd = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        /**
         * Succeeds only once, for the first non-null implementation; later calls and null
         * arguments return false and leave the stored value as it is.
         */
        public static boolean setDefaultImpl(IByteChannel impl) {
            if (Stub.Proxy.sDefaultImpl == null && impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IByteChannel getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }
}
