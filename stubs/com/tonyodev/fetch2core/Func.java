// Stand-in for Fetch2's com.tonyodev.fetch2core.Func (result callback): not served by Maven Central; only the member this project calls.
package com.tonyodev.fetch2core;

public interface Func<R> {
    void call(R result);
}
