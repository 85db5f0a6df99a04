/*
 * Base for the Robolectric app tests. Before each test it starts a ListServer on
 * stubs/listserver/data and sets the RemoteUrlFactory.KEY_SERVER system property to its address;
 * after each test it stops the server. It also gives helpers to find views by text, wait on the
 * main looper, mark packages as installed, edit the app's meta-data, and read analytics events
 * from the MobclickAgent log tag.
 */
package com.sms.themestudio.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantavel.common.remotemodule.core.network.RemoteUrlFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import listserver.ListServer;

/**
 * Runs the list server stand-in on a data folder for each test, and finds what the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Set before each test, so subclasses can use it inside their test methods.
     */
    protected Application mApp;
    private ListServer mServer;

    @Before
    public void setUpApp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        serve(new File("stubs/listserver/data"));
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    /**
     * Any running server is stopped first, so a test can switch data folders and only one server
     * runs at a time. Each new server binds a fresh free port, so the system property is rewritten
     * to match.
     */
    protected void serve(File dataDir) throws Exception {
        if (mServer != null) {
            mServer.stop();
        }
        mServer = new ListServer(dataDir);
        System.setProperty(RemoteUrlFactory.KEY_SERVER, mServer.getAddress());
    }

    /**
     * Runs the main looper until the condition holds.
     */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds, each running queued main-looper work and then checking, with a 50 ms
        // sleep between rounds. That gives background fetches about five seconds before the
        // AssertionError.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /**
     * After the wait succeeds, it searches again to return the match it found.
     */
    protected static TextView waitForText(View root, String text) throws InterruptedException {
        waitUntil(() -> findText(root, text) != null);
        return findText(root, text);
    }

    protected static TextView findText(View view, String text) {
        // Text is compared with contentEquals against the CharSequence, so styled text matches its
        // plain characters. The search is depth-first and returns the first match in child order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The list item that holds the title.
     */
    protected static ViewGroup itemOf(TextView title) {
        // Assumes every list item nests its title one group deep, so the title's grandparent is
        // the item.
        return (ViewGroup) title.getParent().getParent();
    }

    /**
     * Registers pkg.Main as a MAIN/LAUNCHER activity, so the package manager treats the package as
     * installed and launchable. Repeat calls don't add a second activity.
     */
    protected void install(String pkgName) {
        ShadowPackageManager packageManager = shadowOf(mApp.getPackageManager());
        ComponentName main = new ComponentName(pkgName, pkgName + ".Main");
        packageManager.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(main, filter);
    }

    protected Bundle metaData() {
        // Returns the application's own meta-data Bundle, so a put here is seen by any later read
        // in the same test.
        return shadowOf(mApp.getPackageManager()).getInternalMutablePackageInfo(mApp.getPackageName())
                .applicationInfo.metaData;
    }

    protected Intent nextStartedActivity() {
        return shadowOf(mApp).getNextStartedActivity();
    }

    /**
     * The last posting of the analytics event.
     */
    protected static String lastEvent(String eventId) {
        // Keeps overwriting on each match, so the latest posting wins. The trailing space in the
        // prefix keeps one event id from matching a longer one. It returns null if the event was
        // never posted.
        String last = null;
        for (String event : events()) {
            if (event.startsWith("onEvent " + eventId + " ")) {
                last = event;
            }
        }
        return last;
    }

    /**
     * Returns the message text of every entry logged under the MobclickAgent tag, in log order.
     */
    protected static List<String> events() {
        List<String> events = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            events.add(item.msg);
        }
        return events;
    }
}
