// Stand-in for Fetch2's internal class com.tonyodev.fetch2.database.d: not served by Maven Central; only the members this project calls.
package com.tonyodev.fetch2.database;

import android.content.Context;

public class d {
    public d(Context context, String namespace, com.tonyodev.fetch2core.m logger,
            com.tonyodev.fetch2.database.migration.a[] migrations, com.tonyodev.fetch2.fetch.o liveSettings,
            boolean fileExistChecks, com.tonyodev.fetch2core.b storageResolver) {
    }
}
