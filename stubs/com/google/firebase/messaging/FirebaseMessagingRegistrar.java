// Stand-in for Firebase Messaging's com.google.firebase.messaging.FirebaseMessagingRegistrar: not on the class path; only the members this project calls.
package com.google.firebase.messaging;

import com.google.firebase.components.ComponentContainer;

public class FirebaseMessagingRegistrar {
    public static Object _lambda$getComponents$0$FirebaseMessagingRegistrar(ComponentContainer container) {
        return null;
    }
}
