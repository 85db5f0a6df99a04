/*
 * Drives EmojiPluginActivity through Robolectric against the list server that AppTest starts. It
 * checks the toolbar, the plugin list with the current plugin marked, and the click paths for
 * installed and missing plugins. It also covers the poster policy, fetch failure, package-install
 * refresh, the app id lookup and the analytics events. Each test builds the activity through
 * start, so mController is the handle for later lifecycle steps.
 */
package com.lantavel.barley.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sms.themestudio.common.AppTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

public class EmojiPluginActivityTest extends AppTest {

    @Rule
    public TemporaryFolder mDataDir = new TemporaryFolder();

    private ActivityController<EmojiPluginActivity> mController;

    /**
     * Stores the controller so a test can pause, stop or destroy the same activity afterwards.
     */
    private EmojiPluginActivity start() {
        mController = Robolectric.buildActivity(EmojiPluginActivity.class).setup();
        return mController.get();
    }

    /**
     * The list's posters, above its rows of plugins.
     */
    private static ImageView poster(EmojiPluginActivity activity, int index) {
        // Goes down through first children until it reaches the ScrollView. The ScrollView's only
        // child holds the posters at the lowest indices. An index past the end gives null from
        // getChildAt, so the method returns null, as it does for a non-image child.
        ViewGroup view = activity.findViewById(R.id.emojiplugin_content);
        while (!(view instanceof ScrollView)) {
            view = (ViewGroup) view.getChildAt(0);
        }
        View child = ((ViewGroup) view.getChildAt(0)).getChildAt(index);
        return child instanceof ImageView ? (ImageView) child : null;
    }

    /**
     * Scans only the log entries for the given tag, so a message under another tag doesn't count.
     */
    private static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void showsToolbarAndThePluginListWithTheCurrentOneMarked() throws Exception {
        // The current theme is saved before the activity starts, so the first drawn list already
        // marks Heart with the selected title color.
        ThemeManager.saveCurrentEmojiTheme(mApp, "com.emoji.heart");
        EmojiPluginActivity activity = start();
        View root = activity.getWindow().getDecorView();
        assertEquals("Emoji", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        TextView heart = waitForText(root, "Heart Emoji");
        int selected = activity.getResources().getColor(R.color.remote_theme_item_title_color_selected);
        assertEquals(selected, heart.getCurrentTextColor());
        assertNotEquals(selected, findText(root, "Smile Emoji").getCurrentTextColor());
        assertNull("entries of another type stay out", findText(root, "Blue SMS"));
        assertTrue(logged("EmojiPluginActivity", "ThemeListFetchStatus: success"));

        ((android.widget.Toolbar) activity.findViewById(R.id.toolbar)).getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void installedPluginBecomesCurrentAndMissingOneOpensItsInstallPage() throws Exception {
        // Smile is installed first, so clicking it takes the installed path: it becomes current,
        // its title turns the selected color, a ThemePreviewDialog shows, and no activity starts.
        install("com.emoji.smile");
        EmojiPluginActivity activity = start();
        View root = activity.getWindow().getDecorView();

        TextView smile = waitForText(root, "Smile Emoji");
        itemOf(smile).performClick();
        assertEquals("com.emoji.smile", ThemeManager.getCurrentEmojiTheme(mApp));
        assertEquals(activity.getResources().getColor(R.color.remote_theme_item_title_color_selected),
                smile.getCurrentTextColor());
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview instanceof ThemePreviewDialog && preview.isShowing());
        assertNull(nextStartedActivity());
        preview.dismiss();

        // Star is not installed, so the click opens its market page instead. The referrer is
        // URL-encoded: %3D is '=' and %26 is '&', giving utm_source=com.sms.themestudio.common and
        // utm_campaign=keyboard7_emojiplugin. The current theme stays Smile.
        itemOf(findText(root, "Star Emoji")).performClick();
        Intent market = nextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.emoji.star&referrer=utm_source%3D"
                + "com.sms.themestudio.common%26utm_campaign%3Dkeyboard7_emojiplugin"), market.getData());
        assertTrue((market.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("com.emoji.smile", ThemeManager.getCurrentEmojiTheme(mApp));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(events().contains("onEvent theme_preview {position=emojiplugin, info=emojinoinstall:com.emoji.star}"));
    }

    @Test
    public void afterDestroyAClickOnlyPostsThePreviewEvent() throws Exception {
        install("com.emoji.smile");
        EmojiPluginActivity activity = start();
        View smile = itemOf(waitForText(activity.getWindow().getDecorView(), "Smile Emoji"));
        // Once the activity is destroyed, a click on a kept item view still logs the preview event
        // with the emojiinstalled prefix, but shows no dialog.
        mController.pause().stop().destroy();

        smile.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(events().contains("onEvent theme_preview {position=emojiplugin, info=emojiinstalled:com.emoji.smile}"));
    }

    @Test
    public void posterPolicyRemovesTheFirstCleanerPosterAndAPosterClickInstallsOrLaunches() throws Exception {
        // With the default data, only index 0 holds a poster after the policy runs. Clicking it
        // opens the market page for com.emoji.fonts while that package is absent, and launches it
        // once installed.
        EmojiPluginActivity activity = start();
        waitForText(activity.getWindow().getDecorView(), "Smile Emoji");
        assertNull("one poster left", poster(activity, 1));

        poster(activity, 0).performClick();
        assertEquals("com.emoji.fonts", nextStartedActivity().getData().getQueryParameter("id"));
        install("com.emoji.fonts");
        poster(activity, 0).performClick();
        assertEquals("com.emoji.fonts", nextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void policyLeavesASecondCleanerPoster() throws Exception {
        // There are three posters of type 3; the first two name the same package, one as a bare
        // name and one as a market URL. After the policy, index 0 opens the market URL, so the
        // bare-name entry is the one removed. That leaves two posters, which is why index 2 is
        // null.
        Files.writeString(new File(mDataDir.getRoot(), "emoji_plugins.json").toPath(), "{\"list\": ["
                + "{\"type\": 3, \"poster\": true, \"data\": \"com.cleanmaster.mguard\"},"
                + "{\"type\": 3, \"poster\": true, \"data\": \"market://details?id=com.cleanmaster.mguard\"},"
                + "{\"type\": 3, \"poster\": true, \"data\": \"com.emoji.fonts\"}]}");
        serve(mDataDir.getRoot());
        EmojiPluginActivity activity = start();
        waitUntil(() -> poster(activity, 0) != null);
        assertNull(poster(activity, 2));
        poster(activity, 0).performClick();
        assertEquals("market://details?id=com.cleanmaster.mguard", nextStartedActivity().getDataString());
    }

    @Test
    public void unknownAppIdGivesNoData() throws Exception {
        // The empty temporary folder has no JSON for any app id, so the list request gets a 404.
        // The activity then logs both the no-data callback and a failed fetch status.
        serve(mDataDir.getRoot());
        start();
        waitUntil(() -> logged("EmojiPluginActivity", "onCompatFragmentThemeFetchNoData"));
        assertTrue(logged("EmojiPluginActivity", "ThemeListFetchStatus: fail"));
    }

    @Test
    public void packageInstallRefreshesTheDownloadMark() throws Exception {
        // Smile starts uninstalled, so its item's second child, the download mark, is visible.
        // After the install and a PACKAGE_ADDED broadcast, the mark must hide without a restart.
        EmojiPluginActivity activity = start();
        ViewGroup smile = itemOf(waitForText(activity.getWindow().getDecorView(), "Smile Emoji"));
        View downloadIcon = smile.getChildAt(1);
        assertTrue(downloadIcon.isShown());

        install("com.emoji.smile");
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.emoji.smile")));
        waitUntil(() -> !downloadIcon.isShown());
    }

    @Test
    public void appIdIsTheThemeIdsMetaDataElseEmojikeyboard7() {
        // Without meta-data the id is emojikeyboard7. Meta-data put under
        // CommonKeyboardActivity.getThemeId() after start is picked up by the next getAppId call,
        // so the value is read at call time.
        EmojiPluginActivity activity = start();
        assertEquals("emojikeyboard7", activity.getAppId());
        metaData().putString(CommonKeyboardActivity.getThemeId(), "emoji_theme_app");
        assertEquals("emoji_theme_app", activity.getAppId());
    }

    @Test
    public void postsAnalyticsAsTheScreenOpensPausesAndResumes() {
        // Pausing after setup produces all three entries: open_activity with info
        // Emojiplugin:onCreate:null, then onResume and onPause, each naming the activity's class.
        start();
        mController.pause();
        assertTrue(events().contains("onEvent open_activity {activity=com.lantavel.barley.common.EmojiPluginActivity, "
                + "info=Emojiplugin:onCreate:null}"));
        assertTrue(events().contains("onResume com.lantavel.barley.common.EmojiPluginActivity"));
        assertTrue(events().contains("onPause com.lantavel.barley.common.EmojiPluginActivity"));
    }
}
