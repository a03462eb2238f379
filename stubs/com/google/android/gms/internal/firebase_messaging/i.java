// Stand-in for Firebase Messaging's internal class com.google.android.gms.internal.firebase_messaging.i: not served; only the members this project calls.
package com.google.android.gms.internal.firebase_messaging;

public class i {
    public static e a_5;
}
