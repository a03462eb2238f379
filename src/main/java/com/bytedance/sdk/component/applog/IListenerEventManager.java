package com.bytedance.sdk.component.applog;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * Binder interface that mirrors content-provider calls. Stub is the receiving side and Proxy the
 * sending side. Both must agree on codes 1 to 5 and on the order of every field.
 */
public interface IListenerEventManager extends IInterface {

  Map queryMap(
      Uri uri, String[] strArr, String str, String[] strArr2, String str2) throws RemoteException;

  String query(Uri uri) throws RemoteException;

  String insert(Uri uri, ContentValues contentValues) throws RemoteException;

  int delete(Uri uri, String str, String[] strArr) throws RemoteException;

  int update(Uri uri, ContentValues contentValues, String str, String[] strArr)
      throws RemoteException;

  /**
   * Subclasses implement the five calls. The constructor registers this object under the
   * descriptor, so queryLocalInterface returns it directly within the same process.
   */
  public abstract class Stub extends Binder implements IListenerEventManager {

    public static final int transactionBase = 0;

    public Stub() {
      attachInterface(this, "com.bytedance.sdk.component.log.impl.IListenerEventManager");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2)
        throws RemoteException {
      ContentValues contentValues = null;
      // Every case checks the interface token first. It then reads arguments in exactly the order
      // Proxy wrote them, so changing one side alone misreads every later field.
      switch (i) {
        case 1:
          parcel.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
          // A leading int flags the Uri: 0 means null, and any other value means a parceled Uri
          // follows.
          Map queryMap = this.queryMap(parcel.readInt() != 0 ? Uri.CREATOR.createFromParcel(parcel) : null, parcel.createStringArray(),
               parcel.readString(), parcel.createStringArray(), parcel.readString());
          // writeNoException must come before the result, because Proxy calls readException before
          // it reads the result.
          parcel2.writeNoException();
          parcel2.writeMap(queryMap);
          return true;
        case 2:
          parcel.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
          String query = this.query(parcel.readInt() != 0 ? Uri.CREATOR.createFromParcel(parcel) : null);
          parcel2.writeNoException();
          parcel2.writeString(query);
          return true;
        case 3:
          parcel.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
          Uri uri = parcel.readInt() != 0 ? Uri.CREATOR.createFromParcel(parcel) : null;
          // ContentValues carries the same presence flag, placed right after the Uri.
          if (parcel.readInt() != 0) {
            contentValues = ContentValues.CREATOR.createFromParcel(parcel);
          }
          String insert = this.insert(uri, contentValues);
          parcel2.writeNoException();
          parcel2.writeString(insert);
          return true;
        case 4:
          parcel.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
          int delete = this.
                  delete(parcel.readInt() != 0 ? Uri.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.createStringArray());
          parcel2.writeNoException();
          parcel2.writeInt(delete);
          return true;
        case 5:
          parcel.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
          Uri uri2 = parcel.readInt() != 0 ? Uri.CREATOR.createFromParcel(parcel) : null;
          if (parcel.readInt() != 0) {
            contentValues = ContentValues.CREATOR.createFromParcel(parcel);
          }
          int update = this.update(uri2, contentValues, parcel.readString(), parcel.createStringArray());
          parcel2.writeNoException();
          parcel2.writeInt(update);
          return true;
        case 1598968902:
          // Interface transaction: reply with the descriptor
          parcel2.writeString("com.bytedance.sdk.component.log.impl.IListenerEventManager");
          return true;
        default:
          // Any other code falls back to Binder's own handling.
          return super.onTransact(i, parcel, parcel2, i2);
      }
    }

    @Override
    public final IBinder asBinder() {
      return this;
    }

    /**
     * Client side. It writes the token and arguments in the order Stub reads them and makes a
     * blocking call (flags 0). Any remote exception is rethrown by readException before the reply
     * is read.
     */
    public static final class Proxy implements IListenerEventManager {

      public IBinder remote;

      public Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public final String query(Uri uri) throws RemoteException {
        // Both parcels come from the pool and are recycled in finally, even when transact or
        // readException throws. Neither may be kept after return.
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
          obtain.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
          if (uri != null) {
            obtain.writeInt(1);
            uri.writeToParcel(obtain, 0);
          } else {
            obtain.writeInt(0);
          }
          if (!this.remote.transact(2, obtain, obtain2, 0)) {
            int base = Stub.transactionBase;
          }
          obtain2.readException();
          return obtain2.readString();
        } finally {
          obtain2.recycle();
          obtain.recycle();
        }
      }

      @Override
      public final int update(
              Uri uri,
              ContentValues contentValues,
              String str,
              String[] strArr) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
          obtain.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
          if (uri != null) {
            obtain.writeInt(1);
            uri.writeToParcel(obtain, 0);
          } else {
            obtain.writeInt(0);
          }
          // contentValues must be non-null here, because the flag is always 1 and writeToParcel is
          // called on it.
          obtain.writeInt(1);
          contentValues.writeToParcel(obtain, 0);
          obtain.writeString(str);
          obtain.writeStringArray(strArr);
          if (!this.remote.transact(5, obtain, obtain2, 0)) {
            int base = Stub.transactionBase;
          }
          obtain2.readException();
          return obtain2.readInt();
        } finally {
          obtain2.recycle();
          obtain.recycle();
        }
      }

      @Override
      public final String insert(Uri uri, ContentValues contentValues) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
          obtain.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
          if (uri != null) {
            obtain.writeInt(1);
            uri.writeToParcel(obtain, 0);
          } else {
            obtain.writeInt(0);
          }
          // contentValues must be non-null for the same reason as in update.
          obtain.writeInt(1);
          contentValues.writeToParcel(obtain, 0);
          if (!this.remote.transact(3, obtain, obtain2, 0)) {
            int base = Stub.transactionBase;
          }
          obtain2.readException();
          return obtain2.readString();
        } finally {
          obtain2.recycle();
          obtain.recycle();
        }
      }

      @Override
      public final Map queryMap(Uri uri, String[] strArr, String str, String[] strArr2, String str2)
          throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
          obtain.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
          if (uri != null) {
            obtain.writeInt(1);
            uri.writeToParcel(obtain, 0);
          } else {
            obtain.writeInt(0);
          }
          obtain.writeStringArray(strArr);
          obtain.writeString(str);
          obtain.writeStringArray(strArr2);
          obtain.writeString(str2);
          if (!this.remote.transact(1, obtain, obtain2, 0)) {
            int base = Stub.transactionBase;
          }
          obtain2.readException();
          // The reply map is read with this class's loader, so its values must be types that
          // loader can unparcel.
          return obtain2.readHashMap(Proxy.class.getClassLoader());
        } finally {
          obtain2.recycle();
          obtain.recycle();
        }
      }

      @Override
      public final int delete(Uri uri, String str, String[] strArr) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
          obtain.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
          if (uri != null) {
            obtain.writeInt(1);
            uri.writeToParcel(obtain, 0);
          } else {
            obtain.writeInt(0);
          }
          obtain.writeString(str);
          obtain.writeStringArray(strArr);
          if (!this.remote.transact(4, obtain, obtain2, 0)) {
            int base = Stub.transactionBase;
          }
          obtain2.readException();
          return obtain2.readInt();
        } finally {
          obtain2.recycle();
          obtain.recycle();
        }
      }

      @Override
      public final IBinder asBinder() {
        // Returns the remote binder rather than this proxy, so that binder is what gets parceled
        // if the interface is passed on.
        return this.remote;
      }
    }
  }
}
