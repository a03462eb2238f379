// Stand-in for Firebase Encoders JSON's internal class com.google.firebase.encoders.json.e: not served; only the members this project calls.
package com.google.firebase.encoders.json;

public class e {
    public Object c_3;
    public Object d;
    public Object e;
    public boolean f;
}
