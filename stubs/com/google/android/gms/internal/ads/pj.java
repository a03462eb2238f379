// Stand-in for Google Mobile Ads' internal class com.google.android.gms.internal.ads.pj: not served; only the members this project calls.
package com.google.android.gms.internal.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class pj extends BroadcastReceiver {
    public pj(String receiverId) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
