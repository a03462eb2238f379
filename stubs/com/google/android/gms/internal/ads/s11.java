// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.s11: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

import android.database.sqlite.SQLiteDatabase;

public class s11 implements Runnable {
    public s11(SQLiteDatabase database, String key, e60 callback) {
    }

    @Override
    public void run() {
    }
}
