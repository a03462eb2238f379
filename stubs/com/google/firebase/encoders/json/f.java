// Stand-in for Firebase Encoders JSON's internal class com.google.firebase.encoders.json.f: not served; only the members this project calls.
package com.google.firebase.encoders.json;

import android.util.JsonWriter;

import java.io.Writer;

public class f {
    public final JsonWriter b;

    public f(Writer writer, Object objectEncoders, Object valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.b = new JsonWriter(writer);
    }

    public f f(Object value) {
        return this;
    }

    public void h() {
    }
}
