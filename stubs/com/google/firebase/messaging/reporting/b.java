// Stand-in for Firebase Messaging's internal class com.google.firebase.messaging.reporting.b: not served; only the members this project calls.
package com.google.firebase.messaging.reporting;

public class b {
}
