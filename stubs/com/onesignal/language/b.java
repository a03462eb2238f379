// Stand-in for OneSignal's internal interface com.onesignal.language.b: not served; only the members this project calls.
package com.onesignal.language;

public interface b {
    String c();
}
