/*
 * Binder interface reached from other processes, offering queryMap, query, insert, delete and
 * update calls keyed by a Uri. Stub is the receiving side: it registers the descriptor, unpacks
 * each call's arguments from the Parcel in onTransact, and writes the result back. Proxy is the
 * calling side: it packs the same arguments with transaction codes 1 to 5 and reads the reply.
 * Both sides must agree on codes and argument order for every method, or values land in the wrong
 * parameters.
 */
package com.bytedance.sdk.component.applog;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public interface IListenerEventManager extends IInterface {

  /**
   * Transaction code 1. The result travels as a Parcel map, so its keys and values must be types
   * that Parcel can write.
   */
  Map queryMap(
      Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) throws RemoteException;

  /**
   * Transaction code 2. This is the call the dispatch, start, stop and track tasks use, and it
   * carries the whole request inside the Uri.
   */
  String query(Uri uri) throws RemoteException;

  String insert(Uri uri, ContentValues contentValues) throws RemoteException;

  int delete(Uri uri, String selection, String[] selectionArgs) throws RemoteException;

  int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs)
      throws RemoteException;

  public abstract class Stub extends Binder implements IListenerEventManager {

    public Stub() {
      // Attaching the descriptor lets queryLocalInterface hand back this object to callers in the
      // same process.
      attachInterface(this, "com.bytedance.sdk.component.log.impl.IListenerEventManager");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      // Shared by codes 3 and 5. It stays null when the sender wrote a 0 flag in place of
      // ContentValues.
      ContentValues contentValues = null;
      switch (code) {
        case 1:
          // enforceInterface checks the interface token that Proxy writes first, and throws
          // SecurityException on a mismatch before any argument is read.
          data.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
          // Arguments are read in the order Proxy.queryMap writes them: a presence int, then the
          // Uri, projection, selection, selectionArgs and sortOrder. Java evaluates arguments left
          // to right, which preserves that order.
          Map queryMap = this.queryMap(data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null, data.createStringArray(),
               data.readString(), data.createStringArray(), data.readString());
          // writeNoException must come before the result, so that Proxy's readException finds the
          // no-exception header ahead of the value.
          reply.writeNoException();
          reply.writeMap(queryMap);
          return true;
        case 2:
          data.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
          String query = this.query(data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null);
          reply.writeNoException();
          reply.writeString(query);
          return true;
        case 3:
          data.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
          // Each nullable Parcelable is preceded by an int flag: 1 means the object follows, and 0
          // means null with nothing following.
          Uri uri = data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null;
          if (data.readInt() != 0) {
            contentValues = ContentValues.CREATOR.createFromParcel(data);
          }
          String insert = this.insert(uri, contentValues);
          reply.writeNoException();
          reply.writeString(insert);
          return true;
        case 4:
          data.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
          int delete = this.
                  delete(data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null, data.readString(), data.createStringArray());
          reply.writeNoException();
          reply.writeInt(delete);
          return true;
        case 5:
          data.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
          Uri updateUri = data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null;
          if (data.readInt() != 0) {
            contentValues = ContentValues.CREATOR.createFromParcel(data);
          }
          int update = this.update(updateUri, contentValues, data.readString(), data.createStringArray());
          reply.writeNoException();
          reply.writeInt(update);
          return true;
        // The framework's descriptor query reads no arguments, so no enforceInterface is needed.
        case INTERFACE_TRANSACTION:
          // Interface transaction: reply with the descriptor
          reply.writeString("com.bytedance.sdk.component.log.impl.IListenerEventManager");
          return true;
        default:
          // Other codes are left to Binder's default handling.
          return super.onTransact(code, data, reply, flags);
      }
    }

    @Override
    public final IBinder asBinder() {
      return this;
    }

    public static final class Proxy implements IListenerEventManager {

      /**
       * asBinder returns this remote binder rather than the proxy itself.
       */
      public IBinder remote;

      public Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public final String query(Uri uri) throws RemoteException {
        // Both parcels come from the Parcel pool and are recycled in finally, so they are returned
        // even when transact or readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
          if (uri != null) {
            data.writeInt(1);
            uri.writeToParcel(data, 0);
          } else {
            data.writeInt(0);
          }
          // Flag 0 makes the call synchronous: transact blocks until the remote onTransact has
          // filled reply.
          this.remote.transact(2, data, reply, 0);
          // readException rethrows any exception the remote side reported, before the result is
          // read.
          reply.readException();
          return reply.readString();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public final int update(
              Uri uri,
              ContentValues contentValues,
              String selection,
              String[] selectionArgs) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
          if (uri != null) {
            data.writeInt(1);
            uri.writeToParcel(data, 0);
          } else {
            data.writeInt(0);
          }
          data.writeInt(1);
          contentValues.writeToParcel(data, 0);
          // selection and selectionArgs follow the ContentValues, which is the order Stub reads
          // them for code 5.
          data.writeString(selection);
          data.writeStringArray(selectionArgs);
          this.remote.transact(5, data, reply, 0);
          reply.readException();
          return reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public final String insert(Uri uri, ContentValues contentValues) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
          if (uri != null) {
            data.writeInt(1);
            uri.writeToParcel(data, 0);
          } else {
            data.writeInt(0);
          }
          data.writeInt(1);
          contentValues.writeToParcel(data, 0);
          this.remote.transact(3, data, reply, 0);
          reply.readException();
          return reply.readString();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public final Map queryMap(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
          throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
          if (uri != null) {
            data.writeInt(1);
            uri.writeToParcel(data, 0);
          } else {
            data.writeInt(0);
          }
          data.writeStringArray(projection);
          data.writeString(selection);
          data.writeStringArray(selectionArgs);
          data.writeString(sortOrder);
          this.remote.transact(1, data, reply, 0);
          reply.readException();
          // The reply map is read with this class's class loader, which is used to unmarshal any
          // Parcelable values in it.
          return reply.readHashMap(Proxy.class.getClassLoader());
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public final int delete(Uri uri, String selection, String[] selectionArgs) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
          if (uri != null) {
            data.writeInt(1);
            uri.writeToParcel(data, 0);
          } else {
            data.writeInt(0);
          }
          // Delete carries no ContentValues, so selection follows the Uri directly, matching how
          // Stub reads code 4.
          data.writeString(selection);
          data.writeStringArray(selectionArgs);
          this.remote.transact(4, data, reply, 0);
          reply.readException();
          return reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public final IBinder asBinder() {
        return this.remote;
      }
    }
  }
}
