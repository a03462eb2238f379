// Stand-in for Firebase Encoders JSON's internal class com.google.firebase.encoders.json.d: not served; only the members this project calls.
package com.google.firebase.encoders.json;

public class d {
    public e a;
}
