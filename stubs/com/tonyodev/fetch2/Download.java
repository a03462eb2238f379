// Stand-in for Fetch2's com.tonyodev.fetch2.Download: not served by Maven Central; only the members this project calls.
package com.tonyodev.fetch2;

import java.util.Map;

public interface Download {
    int getId();

    String C();

    String getUrl();

    String M();

    int K();

    int J();

    Map<String, String> E();

    long z();

    long x();

    int O();

    int I();

    int getError();

    long U();

    String j0();

    int N();

    long y();

    boolean G();

    Object getExtras();

    int L();

    int H();

    /** Downloaded share in percent (0-100), or -1 while the total size is unknown. */
    int getProgress();
}
