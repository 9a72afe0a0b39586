/*
 * Declares a Binder IPC contract with a single call, getName, in the AIDL shape. A service
 * subclasses Stub, and clients pass a received IBinder to Stub.asInterface, which yields the Stub
 * itself in the same process or a Proxy otherwise. The Proxy writes each call into a Parcel tagged
 * with the descriptor and sends it as transaction 1. On the serving side, onTransact checks the
 * tag, calls getName and writes the string back. Default answers null.
 */
package com.tormeria.wearfit2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface Service_1 extends IInterface {
    String getName() throws RemoteException;

    public static abstract class Stub extends Binder implements Service_1 {
        /**
         * Interface token written by the Proxy and checked by enforceInterface; both ends must use
         * the same string or the call is rejected.
         */
        private static final String DESCRIPTOR = "com.tormeria.wearfit2.Service_1";
        static final int TRANSACTION_getName = 1;

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static Service_1 asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface finds the object only when the binder lives in this process, so
            // such callers skip Parcel marshalling entirely.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof Service_1)) {
                return new Proxy(obj);
            }
            return (Service_1) iin;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply,
                int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    String _result = getName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                // Matches IBinder.INTERFACE_TRANSACTION, which asks the binder for its descriptor.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements Service_1 {
            public static Service_1 sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override // com.tormeria.wearfit2.Service_1
            public String getName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // If transact returns false and a default implementation has been registered,
                    // that implementation answers the call locally.
                    if (!this.mRemote.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getName();
                    }
                    // readException rethrows any failure the remote side reported before the
                    // result string is read.
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Only the first non-null implementation is kept; the method returns false and changes
         * nothing if one is already set or impl is null.
         */
        public static boolean setDefaultImpl(Service_1 impl) {
            if (Proxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }

        public static Service_1 getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    public static class Default implements Service_1 {
        @Override // com.tormeria.wearfit2.Service_1
        public String getName() throws RemoteException {
            return null;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }
}
