// Stand-in for Firebase Auth's internal class com.google.android.gms.internal.firebase_auth_api.n: not served; only the members this project calls.
package com.google.android.gms.internal.firebase_auth_api;

public class n {
    public String c;
    public String d;
    public String e;
    public String f;
    public boolean h;
}
