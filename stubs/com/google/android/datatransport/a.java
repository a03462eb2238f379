// Stand-in for datatransport's internal class com.google.android.datatransport.a: not served; only the members this project calls.
package com.google.android.datatransport;

public final class a<T> extends Event<T> {
    public T a;
    public Priority b;

    @Override
    public Integer getCode() {
        return null;
    }

    @Override
    public T getPayload() {
        return a;
    }

    @Override
    public Priority getPriority() {
        return b;
    }
}
