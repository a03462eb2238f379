package com.dorlevan.gt;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

import com.dorlevan.gt.ui.activity.DebugActivity;

/**
 * Intercepts any uncaught exception, schedules the DebugActivity with the stack trace and kills the process.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final MainApplication application;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(MainApplication application, Thread.UncaughtExceptionHandler defaultHandler) {
        this.application = application;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        final Context context = application;
        final Intent intent = new Intent(context.getApplicationContext(), DebugActivity.class);
        // Clears any existing task so DebugActivity starts alone, with the stack trace text under
        // the "error" extra.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("error", Log.getStackTraceString(throwable));
        // FLAG_ONE_SHOT lets this intent be used once. The alarm is handed to the system before
        // the process is killed, so the relaunch outlives it.
        // FLAG_IMMUTABLE is required from API 31 on.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, 11111, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .set(AlarmManager.ELAPSED_REALTIME_WAKEUP, 500L, pendingIntent);
        Process.killProcess(Process.myPid());
        System.exit(1);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
