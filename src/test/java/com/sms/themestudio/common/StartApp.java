package com.sms.themestudio.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantavel.barley.common.EmojiPluginActivity;
import com.lantavel.barley.common.ThemeManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (README): opens the SMS theme screen and the emoji plugin screen as Android does,
 * prints the texts each shows and saves a screenshot of each under target/. One emoji plugin is
 * installed and chosen beforehand, as on a phone that has used the app.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        // Done before the activities start, so the emoji screen shows this plugin installed and
        // current.
        install("com.emoji.heart");
        ThemeManager.saveCurrentEmojiTheme(mApp, "com.emoji.heart");
        show(Robolectric.buildActivity(SmsThemeWrapper.class).setup().get(), "target/sms-theme.png");
        show(Robolectric.buildActivity(EmojiPluginActivity.class).setup().get(), "target/emoji-plugin.png");
    }

    private static void show(Activity activity, String screenshot) throws Exception {
        // A fixed 40 rounds of 50 ms, about 2 seconds with no condition; a slow server can leave
        // lists empty in the screenshot.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        printTexts(decor);
        // createBitmap throws for zero width or height, so the decor must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target folder must exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(screenshot)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + screenshot);
    }

    private static void printTexts(View view) {
        // Only visible, non-empty texts are printed.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
