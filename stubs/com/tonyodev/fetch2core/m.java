// Stand-in for Fetch2's internal interface com.tonyodev.fetch2core.m: not served by Maven Central; only the members this project calls.
package com.tonyodev.fetch2core;

public interface m {
}
