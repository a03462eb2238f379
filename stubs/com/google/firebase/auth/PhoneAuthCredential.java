// Stand-in for Firebase Auth's com.google.firebase.auth.PhoneAuthCredential: not on the class path; only the members this project calls.
package com.google.firebase.auth;

public class PhoneAuthCredential {
    public String c;
    public String d;
    public String f;
    public boolean g;
    public String h_3;
}
