/*
 * Checks the update screen that the splash opens and the crash screen that the app's
 * uncaught-exception handler schedules. update rewrites the served config to turn auto-update on
 * with a chosen type, runs the splash, and builds the UpdateActivity it starts. With the direct
 * type the served file is downloaded and the installer opens; with the link type the file's URL
 * opens. The crash test keeps the default handler from before Host clears it and refuses
 * System.exit. It then reads the scheduled alarm's intent and drives DebugActivity's support mail
 * and restart.
 */
package com.dorlevan.gt.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dorlevan.gt.databinding.ActivityDebugBinding;
import com.dorlevan.gt.databinding.ActivityUpdateBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.security.Permission;

/** The update screen as the splash opens it for a due update, and the crash screen as CrashHandler schedules it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR", instrumentedPackages = "retrofit2")
public class UpdateCrashTest {
    private Host host;

    @After
    public void stop() { if (host != null) host.stop(); }

    /** A due update of the given type, of the data's update file; returns the screen the splash opens. */
    private UpdateActivity update(String type) throws Exception {
        // Both texts must be in config.json or dataWith throws. For update("link") the type is
        // replaced with itself and stays the same.
        host = new Host().serve(Host.dataWith("\"autoUpdateEnabled\": false", "\"autoUpdateEnabled\": true",
                "\"type\": \"link\"", "\"type\": \"" + type + "\""));
        Intent next = Host.splash();
        // With an update due, the splash goes to UpdateActivity.
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(UpdateActivity.class, next).setup().get();
    }

    @Test
    public void directUpdateDownloadsTheServersFileAndEndsAtTheInstaller() throws Exception {
        UpdateActivity screen = update("direct");
        ((ActivityUpdateBinding) screen.binding).btnUpdate.performClick();
        // The dialog shows as soon as the tap starts the download.
        assertTrue(screen.progressDialog.isShowing());
        Host.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent installer = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        byte[] served;
        // The served bytes are fetched separately, to compare with the file the screen wrote to
        // downloadPath.
        try (InputStream in = new URL(host.server.url() + "media/gt-1.2.apk").openStream()) { served = in.readAllBytes(); }
        assertArrayEquals(served, Files.readAllBytes(new File(screen.downloadPath).toPath()));
        // By the time the installer has started, the dialog is closed.
        assertEquals(false, screen.progressDialog.isShowing());

        // A second tap downloads again and starts one installer
        ((ActivityUpdateBinding) screen.binding).btnUpdate.performClick();
        // Waits for both a new installer intent and a closed dialog, so the second download has
        // ended.
        Host.until(() -> shadowOf(screen).peekNextStartedActivity() != null && !screen.progressDialog.isShowing());
        assertEquals(installer.getAction(), shadowOf(screen).getNextStartedActivity().getAction());
        // The queue is empty after one get, so the second tap started exactly one installer.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void linkUpdateOpensTheUrl() throws Exception {
        UpdateActivity screen = update("link");
        ((ActivityUpdateBinding) screen.binding).btnUpdate.performClick();
        // The link type involves no download, so the VIEW intent is there right after the tap.
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(host.server.url() + "media/gt-1.2.apk", view.getDataString());
    }

    @Test
    public void uncaughtExceptionReachesDebugWhichRestartsAndMailsTheReport() throws Exception {
        // Read before new Host, whose constructor sets the default handler to null.
        Thread.UncaughtExceptionHandler crashHandler = Thread.getDefaultUncaughtExceptionHandler();
        host = new Host().serve();
        Host.splash();
        // CrashHandler ends the process with System.exit; the test's JVM refuses that one call.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            // Called directly on the test thread, with a message that the report is checked for
            // later.
            crashHandler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom in the list"));
        } catch (SecurityException expected) {
        } finally {
            // Removed in finally so the manager does not outlive this test.
            System.setSecurityManager(null);
        }
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // The relaunch goes through AlarmManager, and its PendingIntent carries the DebugActivity
        // intent.
        PendingIntent relaunch = shadowOf(alarms).getNextScheduledAlarm().operation;
        Intent crash = shadowOf(relaunch).getSavedIntent();
        assertEquals(DebugActivity.class.getName(), crash.getComponent().getClassName());

        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, crash).setup().get();
        ActivityDebugBinding binding = debug.binding;
        assertTrue(binding.textError.getText().toString().contains("IllegalStateException: boom in the list"));

        // A phone DeviceName's database knows
        ShadowBuild.setDevice("dreamlte");
        ShadowBuild.setModel("SM-G950F");
        binding.btnSupport.performClick();
        Intent chooser = shadowOf(debug).getNextStartedActivity();
        // The mail intent sits inside the chooser as EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // For ACTION_SENDTO the whole report travels in the mailto URI, so it is checked through
        // the data string.
        String body = mail.getDataString();
        assertTrue(body.startsWith("mailto:suporte@example.org?"));
        assertTrue(body, body.contains("DEVICE MODEL: Galaxy S8"));
        assertTrue(body.contains("boom in the list"));

        binding.btnRestart.performClick();
        // Restart opens the splash and finishes the debug screen.
        assertEquals(SplashActivity.class.getName(), shadowOf(debug).getNextStartedActivity().getComponent().getClassName());
        assertTrue(debug.isFinishing());
    }
}
