/*
 * Defines a Binder service with a stub that decodes incoming parcels and a proxy that encodes
 * outgoing ones. The proxy sends startSession as transaction 3 and track as transaction 1, and the
 * stub also accepts transaction 2, which removes a key. Proxy and stub must write and read the
 * fields in the same order. The stub casts itself to g_2 and works through that object's m
 * collection and g executor.
 */
package aidl.ucr;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import e.a.i.g_2;

import lombok.SneakyThrows;

public interface UcrService extends IInterface {
    void startSession(String camp, Bundle data, String country, String catId, int threads, RemoteCallback callback);

    void track(String key, String value);

    public abstract static class UcrServiceStub extends Binder implements UcrService {
        public static final int defaultCode = 0;

        public UcrServiceStub() {
            this.attachInterface(this, "com.northghost.ucr.IUCRService");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != INTERFACE_TRANSACTION) {
                            return super.onTransact(code, data, reply, flags);
                        }
                        reply.writeString("com.northghost.ucr.IUCRService");
                        return true;
                    } else {
                        data.enforceInterface("com.northghost.ucr.IUCRService");
                        String camp = data.readString();
                        // Fields are read in the order the proxy writes them: a string, a presence
                        // flag with an optional Bundle, two strings, the int, then the callback
                        // binder. A zero flag yields a null bundle.
                        Bundle bundle = 0 != data.readInt() ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                        String country = data.readString();
                        String catId = data.readString();
                        int threads = data.readInt();
                        IBinder binder = data.readStrongBinder();
                        RemoteCallback callback;
                        // A null binder is passed on as a null callback.
                        if (binder == null) {
                            callback = null;
                        } else {
                            // Use the local object when the callback lives in this process, a proxy otherwise
                            IInterface localInterface = binder.queryLocalInterface("com.northghost.ucr.IRemoteCallback");
                            callback = localInterface instanceof RemoteCallback
                                    ? (RemoteCallback) localInterface
                                    : new RemoteCallback.RemoteCallbackStub.RemoteCallbackProxy(binder);
                        }
                        this.startSession(camp, bundle, country, catId, threads, callback);
                        // This is written only after startSession returns, so the caller's
                        // readException reports success only once the session call has completed.
                        reply.writeNoException();
                        return true;
                    }
                } else {
                    data.enforceInterface("com.northghost.ucr.IUCRService");
                    String key = data.readString();
                    // Neither proxy method sends code 2. The stub removes the key from m while
                    // holding m's lock, so the removal cannot interleave with other code that
                    // locks m.
                    g_2 service = (g_2)this;
                    synchronized (service.m) {
                        service.m.remove(key);
                    }
                    reply.writeNoException();
                    return true;
                }
            } else {
                data.enforceInterface("com.northghost.ucr.IUCRService");
                String key = data.readString();
                String value = data.readString();
                g_2 service = (g_2)this;
                // The track work runs on executor g instead of the binder thread, so the reply
                // goes out before the task runs. The task receives the service, then value, then
                // key.
                service.g.execute(new e.a.i.a(service, value, key));
                reply.writeNoException();
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class UcrServiceProxy implements UcrService {
            public IBinder remote;

            public UcrServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            @SneakyThrows
            public void startSession(String camp, Bundle data, String country, String catId, int threads, RemoteCallback callback) {
                // Each proxy call obtains a request parcel and a reply parcel, and recycles both
                // in finally even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.northghost.ucr.IUCRService");
                    _data.writeString(camp);
                    // The int flag tells the stub whether a Bundle follows: 1 means the bundle
                    // comes next, and 0 means null.
                    if (data != null) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeString(country);
                    _data.writeString(catId);
                    _data.writeInt(threads);
                    // The callback is cast to the stub class to get an IBinder, so only a local
                    // stub or null can be passed. A proxy fails with ClassCastException.
                    _data.writeStrongBinder((RemoteCallback.RemoteCallbackStub) callback);
                    // Flags 0 make the call synchronous. readException rethrows any exception the
                    // stub wrote. @SneakyThrows lets a RemoteException escape even though the
                    // interface does not declare one.
                    this.remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            @SneakyThrows
            public void track(String key, String data) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.northghost.ucr.IUCRService");
                    _data.writeString(key);
                    _data.writeString(data);
                    // Transaction 1 writes key before value, which matches the stub's read order.
                    this.remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
