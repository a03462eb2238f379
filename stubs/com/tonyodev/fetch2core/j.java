// Stand-in for Fetch2's com.tonyodev.fetch2core.j (its Func callback): not served by Maven Central; only the member this project calls.
package com.tonyodev.fetch2core;

public interface j<T> {
    void a(T t);
}
