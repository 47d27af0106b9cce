/*
 * Defines a one-method Binder callback that carries an optional Bundle, with a stub that receives
 * the call and a proxy that sends it. The proxy writes the interface token, a presence flag and
 * the bundle, then sends transaction 1 one-way. The stub checks the token, rebuilds the bundle and
 * passes it on. Both sides must use the same descriptor string and the same flag-then-bundle
 * layout.
 */
package aidl.ucr;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import e.a.i.l;

public interface RemoteCallback extends IInterface {
    void onResult(Bundle bundle) throws RemoteException;

    public abstract static class RemoteCallbackStub extends Binder implements RemoteCallback {
        public RemoteCallbackStub() {
            this.attachInterface(this, "com.northghost.ucr.IRemoteCallback");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 is the only call. INTERFACE_TRANSACTION answers with the descriptor, and any
            // other code goes to Binder's default handling.
            if (code != 1) {
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.northghost.ucr.IRemoteCallback");
                return true;
            } else {
                data.enforceInterface("com.northghost.ucr.IRemoteCallback");
                // A zero flag means the sender wrote no bundle, so null is passed on. The bundle
                // then goes to field c of this object cast to l rather than through onResult, so
                // an instance that is not an l fails with ClassCastException.
                Bundle bundle = 0 != data.readInt() ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                ((l)this).c.a(bundle);
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class RemoteCallbackProxy implements RemoteCallback {
            public IBinder remote;

            public RemoteCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onResult(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.northghost.ucr.IRemoteCallback");
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);

                    // FLAG_ONEWAY with a null reply parcel lets the call return without waiting
                    // for the receiver, and no exception can come back from it.
                    this.remote.transact(1, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }

            }
        }
    }
}
