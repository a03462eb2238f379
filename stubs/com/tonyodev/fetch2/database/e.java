// Stand-in for Fetch2's internal class com.tonyodev.fetch2.database.e: not served by Maven Central; only the members this project calls.
package com.tonyodev.fetch2.database;

public class e {
    public e() {
    }

    public e(d database) {
    }

    public void J(DownloadInfo downloadInfo) {
    }
}
