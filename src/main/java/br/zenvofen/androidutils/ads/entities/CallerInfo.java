package br.zenvofen.androidutils.ads.entities;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.q;

public final class CallerInfo implements com.google.android.gms.ads.mediation.customevent.c {
    public Object interstitialPlacementId;
    public Object message;
    public Object tag;

    public CallerInfo(String message, String tag, String interstitialPlacementId) {
        this.message = message;
        this.tag = tag;
        this.interstitialPlacementId = interstitialPlacementId;
    }

    public CallerInfo(com.unity3d.services.core.log.b level, String message, StackTraceElement callerElement) {
        this.tag = level;
        this.message = message;
        this.interstitialPlacementId = callerElement;
    }

    public CallerInfo(CustomEventAdapter customEventAdapter, CustomEventAdapter customEventAdapter2, q listener) {
        this.interstitialPlacementId = customEventAdapter;
        this.message = customEventAdapter2;
        this.tag = listener;
    }

    public final String describeCaller() {
        String methodName;
        String className;
        int lineNumber;
        String text = (String) this.message;
        StackTraceElement stackTraceElement = (StackTraceElement) this.interstitialPlacementId;
        if (stackTraceElement != null) {
            className = stackTraceElement.getClassName();
            methodName = ((StackTraceElement) this.interstitialPlacementId).getMethodName();
            lineNumber = ((StackTraceElement) this.interstitialPlacementId).getLineNumber();
        } else {
            methodName = "unknownMethod";
            className = "UnknownClass";
            lineNumber = -1;
        }
        if (text != null && !text.isEmpty()) {
            text = "" + text;
        }
        if (text == null) {
            text = "";
        }
        return new StringBuilder().append(className).append(".").append(methodName).append("()").append(" (line:" + lineNumber + ")")
                .append(text).toString();
    }
}
