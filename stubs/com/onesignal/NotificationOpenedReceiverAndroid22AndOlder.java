// Stand-in for OneSignal's com.onesignal.NotificationOpenedReceiverAndroid22AndOlder: not served; only what this project names (the class itself).
package com.onesignal;

public class NotificationOpenedReceiverAndroid22AndOlder {
}
