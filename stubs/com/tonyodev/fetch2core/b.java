// Stand-in for Fetch2's internal class com.tonyodev.fetch2core.b: not served by Maven Central; only the members this project calls.
package com.tonyodev.fetch2core;

import android.content.Context;

public class b {
    public b(Context context, String tempDir) {
    }
}
