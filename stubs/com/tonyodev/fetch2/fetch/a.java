// Stand-in for Fetch2's internal interface com.tonyodev.fetch2.fetch.a: not served by Maven Central; only the members this project calls.
package com.tonyodev.fetch2.fetch;

public interface a {
}
