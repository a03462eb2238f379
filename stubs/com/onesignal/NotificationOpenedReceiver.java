// Stand-in for OneSignal's com.onesignal.NotificationOpenedReceiver: not served; only what this project names (the class itself).
package com.onesignal;

public class NotificationOpenedReceiver {
}
