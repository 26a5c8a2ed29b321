/*
 * Binder plumbing for a cue-change callback that carries no methods. A Stub subclass is the
 * receiving object, and asInterface wraps a received binder so it can be passed around as an
 * ICueChangedListener.
 */
package com.samsung.phoebus.track;

/**
 * Binder callback handed to IMultiTrackProvider.registerListener for a named cue track; it
 * declares no calls of its own, so only the interface transaction is answered.
 */
public interface ICueChangedListener extends android.os.IInterface {

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements ICueChangedListener {
        private static final java.lang.String DESCRIPTOR = "com.samsung.phoebus.track.ICueChangedListener";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.samsung.phoebus.track.ICueChangedListener interface,
         * generating a proxy if needed.
         */
        public static ICueChangedListener asInterface(android.os.IBinder obj) {
            // A null binder, which is how a null listener arrives, maps to null.
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface finds the Stub itself when the binder lives in this process, so
            // local callers get the object directly and no Proxy is made.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ICueChangedListener))) {
                return ((ICueChangedListener) iin);
            }
            // Remote binders are wrapped in a Proxy, which can do nothing but hand the binder
            // back.
            return new ICueChangedListener.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Every other code goes to Binder.onTransact, which handles the system transactions
            // and returns false for unknown ones.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ICueChangedListener {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
