// Stand-in for OneSignal's com.onesignal.OSSubscriptionState: not on the class path; only the member this project calls.
package com.onesignal;

public class OSSubscriptionState {

    public Object b() {
        return null;
    }
}
