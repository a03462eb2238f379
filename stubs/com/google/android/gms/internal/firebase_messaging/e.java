// Stand-in for Firebase Messaging's internal interface com.google.android.gms.internal.firebase_messaging.e: not served; only the members this project calls.
package com.google.android.gms.internal.firebase_messaging;

import java.io.IOException;
import java.io.OutputStream;

public interface e {
    void a(Object value, OutputStream stream) throws IOException;
}
