// Stand-in for Fetch2's internal class com.tonyodev.fetch2core.e: not served by Maven Central; only the members this project calls.
package com.tonyodev.fetch2core;

public class e implements m {
    public boolean a;
    public String b;
}
