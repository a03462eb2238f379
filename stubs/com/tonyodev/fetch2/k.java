// Stand-in for Fetch2's internal interface com.tonyodev.fetch2.k: not served by Maven Central; only the members this project calls.
package com.tonyodev.fetch2;

public interface k {
}
