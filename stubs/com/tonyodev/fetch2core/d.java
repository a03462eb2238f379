// Stand-in for Fetch2's internal class com.tonyodev.fetch2core.d: not served by Maven Central; only the members this project calls.
package com.tonyodev.fetch2core;

import android.content.Context;

public class d {
    public static String l(Context context) {
        return null;
    }
}
