// Stand-in for Firebase Auth's internal class com.google.android.gms.internal.firebase_auth_api.s8: not served; only the members this project calls.
package com.google.android.gms.internal.firebase_auth_api;

public class s8 {
}
