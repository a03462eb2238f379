// Stand-in for Firebase Messaging's internal class com.google.firebase.messaging.o: not served; only the members this project calls.
package com.google.firebase.messaging;

public class o {
}
