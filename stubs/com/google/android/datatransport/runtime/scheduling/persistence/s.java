// Stand-in for datatransport's internal class com.google.android.datatransport.runtime.scheduling.persistence.s: not served; only the members this project calls.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class s {
    public s(Object context) {
    }
}
