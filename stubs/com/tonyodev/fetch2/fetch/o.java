// Stand-in for Fetch2's internal class com.tonyodev.fetch2.fetch.o: not served by Maven Central; only the members this project calls.
package com.tonyodev.fetch2.fetch;

public class o {
    public o(String namespace) {
    }
}
