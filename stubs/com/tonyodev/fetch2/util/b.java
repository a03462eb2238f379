// Stand-in for Fetch2's internal class com.tonyodev.fetch2.util.b: not served by Maven Central; only the members this project calls.
package com.tonyodev.fetch2.util;

public class b {
    public static com.tonyodev.fetch2.l c;
    public static com.tonyodev.fetch2.k e;
    public static com.tonyodev.fetch2.e f;
    public static com.tonyodev.fetch2core.e g;
}
