// Stand-in for Fetch2's internal class com.tonyodev.fetch2.database.migration.e: not served by Maven Central; only the members this project calls.
package com.tonyodev.fetch2.database.migration;

public class e extends a {
}
