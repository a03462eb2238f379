// Stand-in for datatransport's internal class com.google.android.datatransport.runtime.scheduling.persistence.m: not served; only the members this project calls.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class m implements javax.inject.Provider<l> {
    public m(Object schemaManager) {
    }

    @Override
    public l get() {
        return null;
    }
}
