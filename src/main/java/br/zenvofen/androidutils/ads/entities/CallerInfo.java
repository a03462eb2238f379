/*
 * Three untyped slots that each constructor fills differently. describeCaller reads them as a
 * String message plus a StackTraceElement or null.
 */
package br.zenvofen.androidutils.ads.entities;

import androidx.core.os.h;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.q;

public final class CallerInfo implements com.google.android.gms.ads.mediation.customevent.c {
    public Object callerElement;
    public Object message;
    public Object tag;

    public CallerInfo(String message, String tag, String callerElement) {
        this.message = message;
        this.tag = tag;
        this.callerElement = callerElement;
    }

    public CallerInfo(com.unity3d.services.core.log.b level, String message, StackTraceElement callerElement) {
        this.tag = level;
        this.message = message;
        this.callerElement = callerElement;
    }

    public CallerInfo(CustomEventAdapter customEventAdapter, CustomEventAdapter customEventAdapter2, q listener) {
        this.callerElement = customEventAdapter;
        this.message = customEventAdapter2;
        this.tag = listener;
    }

    /**
     * Joins the class name, method name and line number through d.g and h.f, then appends the
     * message. With no caller element it uses UnknownClass, unknownMethod and line -1.
     */
    public final String describeCaller() {
        String methodName;
        String className;
        int lineNumber;
        String text = (String) this.message;
        StackTraceElement stackTraceElement = (StackTraceElement) this.callerElement;
        if (stackTraceElement != null) {
            className = stackTraceElement.getClassName();
            methodName = ((StackTraceElement) this.callerElement).getMethodName();
            lineNumber = ((StackTraceElement) this.callerElement).getLineNumber();
        } else {
            methodName = "unknownMethod";
            className = "UnknownClass";
            lineNumber = -1;
        }
        // A non-empty message is passed through c.a before it is appended. A null message becomes
        // empty, so nothing visible is added after the line part.
        if (text != null && !text.isEmpty()) {
            text = android.support.v4.media.c.a("", text);
        }
        if (text == null) {
            text = "";
        }
        return android.support.v4.media.session.d.g(className, ".", methodName, "()", h.f(" (line:", lineNumber, ")"))
                .append(text).toString();
    }
}
