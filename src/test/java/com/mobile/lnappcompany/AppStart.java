package com.mobile.lnappcompany;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): does what the app's host does and no more. It starts the shop server
 * stand-in on 127.0.0.1 and points the base URL setting at it, starts the manifest's launcher activity
 * and prints what the app shows: the launcher and the first screen it opens.
 * Not a test of its own: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() throws ClassNotFoundException {
        AppRun.server();
        Application app = RuntimeEnvironment.getApplication();
        // the activity the manifest names for MAIN and LAUNCHER, as a phone's home screen finds it
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<Activity> launcher = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
        Activity first = AppRun.start(launcher, launch);
        AppRun.print(first);
        AppRun.print(AppRun.next(first));
    }
}
