// Stand-in for Google Play services' internal interface com.google.android.gms.common.api.internal.a1: not served; only the members this project implements.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface a1 {
    void c(int cause, boolean flag);

    void e(ConnectionResult connectionResult);

    void b(Bundle bundle);
}
