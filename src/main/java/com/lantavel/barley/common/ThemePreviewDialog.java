/*
 * A dialog holding one text field for typing with the current keyboard theme, which can open the
 * soft keyboard at once. A static helper posts the theme preview analytics event.
 */
package com.lantavel.barley.common;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.EditText;

/**
 * A dialog in which the keyboard can be tried with the current theme.
 */
public class ThemePreviewDialog extends Dialog {

	private static final String EVENT_THEME_PREVIEW = "theme_preview";

	public ThemePreviewDialog(Context context, boolean showKeyboard) {
		super(context);
		setTitle(R.string.theme_preview_title);
		EditText editText = new EditText(context);
		editText.setHint(R.string.theme_preview_hint);
		setContentView(editText);
		if (showKeyboard) {
			// Asks for the soft keyboard whenever the dialog's window gets focus.
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		}
	}

	public void releaseReference() {
		dismiss();
	}

	public static void postThemePreviewEvent(Context context, String position, String info) {
		UmengEvent.onEvent(context, EVENT_THEME_PREVIEW, "position", position, "info", info);
	}
}
