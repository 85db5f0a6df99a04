/*
 * Shows emoji plugin packages in an OnlineThemeFragment and lets the user pick one. onCreate first
 * reads the title colours and package name, then creates the fragment, toolbar, preview dialog and
 * ad loads; the fragment's config callback applies styling and the ads-list URL and then starts
 * it. A click on an installed plugin saves it as the current emoji theme and opens the keyboard
 * preview. A click on a plugin that isn't installed sends the user to install it. onDestroy
 * releases the preview dialog, and the ad-binding callbacks return without doing anything.
 */
package com.lantavel.barley.common;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.analytics.module.AnalyticWrapper;
import com.lantavel.common.moreappmodule.MoreAppInfo;
import com.lantavel.common.remotemodule.core.data.AdsInfo;
import com.lantavel.common.remotemodule.core.data.RemoteAdsInfo;
import com.lantavel.common.remotemodule.core.data.RemotePkgInfo;
import com.lantavel.common.remotemodule.core.data.ThemeInfo;
import com.lantavel.common.remotemodule.core.network.RemoteUrlFactory;
import com.lantavel.common.remotemodule.core.utils.LocalResUtils;
import com.lantavel.common.remotemodule.ui.themestyle.AdsViewHolder;
import com.lantavel.common.remotemodule.ui.themestyle.OnlineThemeFragment;
import com.lantavel.common.remotemodule.ui.themestyle.ThemeFragment;
import com.lantavel.common.utilsmodule.AppUtils;
import com.lantavel.common.utilsmodule.SuggestInfoUtils;
import com.lantavel.common.utilsmodule.TypefaceListener;
import com.lantavel.theme.preview.ThemeDetailActivity;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * EmojiPlugin Activity, use OnlineThemeFragment to load pkg.
 */
public class EmojiPluginActivity extends AdsFullscreenActivity implements TypefaceListener,ThemeDetailActivity.LoadingAdmobAdsListener{


	private static final String TAG = "EmojiPluginActivity";
	/**
	 * Prefix for analytics event labels, for example "Emojiplugin:onCreate:home".
	 */
	private static final String POSITION = "Emojiplugin";
    /**
     * A suggested poster whose install source resolves to this package is dropped in
     * onCompatFragmentApplySuggestPosterPolicy.
     */
    private static final String PKG_CLEAR_MASTER_LAUNCH = "com.cleanmaster.mguard";

	/**
	 * Created in onCreate before super.onCreate runs; setDefaultPlugin appends one built-in entry
	 * on each call.
	 */
	private ArrayList<MoreAppInfo> mLocalPluginInfo;

	/**
	 * This app's own package name, set in onCreate before the fragment is built. It is used in the
	 * default plugin image URL and as the install source for theme clicks.
	 */
	private String mPkgName;

	private OnlineThemeFragment mEmojiPluginFragment;
	/**
	 * Stays 0 until onCreate resolves it from resources; later handed to the fragment together
	 * with the unselected colour.
	 */
	private int mSelectedTitleColor = 0;
	private int mUnSelectedTitleColor = 0;
	/**
	 * Created in onCreate and shown by showKeyboardPreview. onDestroy releases it and sets it to
	 * null, so any later preview only posts its event.
	 */
	private ThemePreviewDialog mPreviewKeyboardDialog;


	/**
	 * Source id passed to goToInstallApk for both theme clicks and poster clicks.
	 */
	private static final String SOURCE_ID = "keyboard7_emojiplugin";

	/**
	 * Fallback used when the manifest metadata has no EMOJI_PLUGIN_APPID entry; the ads-list URL
	 * is then built from this value.
	 */
	private static final String DEFAULT_EMOJI_PLUGIN_VALUE="no_use";

	@Override
	protected void onCreate(Bundle saveInstanceState) {
		mLocalPluginInfo = new ArrayList<MoreAppInfo>();
		super.onCreate(saveInstanceState);
		setContentView(R.layout.emojiplugin_layout);
		// Colours and package name are read before initEmojiPluginFragment, so they are already
		// set whenever the config callback uses them.
		mSelectedTitleColor = getResources().getColor(R.color.remote_theme_item_title_color_selected);
		mUnSelectedTitleColor = getResources().getColor(R.color.remote_theme_item_title_color_unselected);
		mPkgName = getPackageName();
		
		initEmojiPluginFragment();

		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setNavigationIcon(R.drawable.return_icon);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Stays empty when there is no intent. A missing extra yields null, which string
		// concatenation turns into the text "null" in the event label.
		String position = "";
		if(getIntent() != null){
			position = getIntent().getStringExtra("position");
		}

		mPreviewKeyboardDialog = new ThemePreviewDialog(this, true);
		loadAds("emojiplugin");
		loadFullscreenAds(getApplicationContext());

		TextView titleTextView = findViewById(R.id.toolbar_title);
		titleTextView.setGravity(Gravity.LEFT);
		titleTextView.setText("Emoji");
		titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);


		// With extra position "home" this logs "Emojiplugin:onCreate:home".
		UmengEvent.onEventOpenActivity(this, getClass().getName(), POSITION + ":onCreate:" + position);
	}




	/**
	 * get app id from Metadata keyed by the theme id, default value(emojikeyboard7).
	 */
	public String getAppId() {
		// The current theme id is itself the metadata key, so each theme can map to a different
		// app id.
		String themeId = CommonKeyboardActivity.getThemeId();
		return AppUtils.getValueFromMetaData(EmojiPluginActivity.this, themeId, THEME_APPID_VALUE);
	}

	/**
	 * Builds one entry marked installed, titled "Default Plugin". Its image URL points at this
	 * package's emoji_poster_default drawable and its data holds this package name; each call
	 * appends another copy.
	 */
	private void setDefaultPlugin(){
		MoreAppInfo info = new MoreAppInfo();
		info.mInstalled = true;
		RemotePkgInfo pkgInfo = new RemotePkgInfo();
		pkgInfo.mTitle = "Default Plugin";
		pkgInfo.mImgUrl = LocalResUtils.assembleInstalledResUrl(R.drawable.emoji_poster_default, "drawable", mPkgName);
		pkgInfo.mData = getPackageName();
		info.mSuggestInfo = pkgInfo;
		mLocalPluginInfo.add(info);
	}


	@Override
	public void onPause() {
		super.onPause();
		AnalyticWrapper.pause(this);
		UmengEvent.onEventOpenActivity(EmojiPluginActivity.this, getClass().getName(), POSITION + ":onPause");
	}


	@Override
	public void onResume() {
		super.onResume();
		AnalyticWrapper.resume(this);
		// POSITION is joined to "Emoji" without a separator, giving the label
		// "EmojipluginEmoji:onResume".
		UmengEvent.onEventOpenActivity(EmojiPluginActivity.this, getClass().getName(), POSITION + "Emoji:onResume");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check makes a repeated onDestroy harmless after the first one has released the
		// dialog.
		if (mPreviewKeyboardDialog != null) {
			mPreviewKeyboardDialog.releaseReference();
			mPreviewKeyboardDialog = null;
		}
	}

	private void showKeyboardPreview(String info, String postion) {
		// If the dialog has already been released, only the preview event below is posted; the
		// event is posted either way.
		if (mPreviewKeyboardDialog != null)
			mPreviewKeyboardDialog.show();
		ThemePreviewDialog.postThemePreviewEvent(this, postion, info);
	}

	@Override
	public Typeface getItemTitleTypeface() {
		// Both TypefaceListener hooks return fixed values: a null typeface here and a size of 0
		// below.
		return null;
	}

	@Override
	public int getItemTitleSize() {
		return 0;
	}

    /**
     * Manifest metadata key for the app id used to build the ads-list URL in the config callback.
     */
    private static final String KEY_EMOJI_PLUGIN_APPID = "EMOJI_PLUGIN_APPID";
    private static final String KEY_THEME_APP_APPID = "THEME_APPID";
	private static final String THEME_APPID_VALUE = "emojikeyboard7";

	private void initEmojiPluginFragment() {
		// The cast relies on makeAndAddFragment creating an instance of the class name passed,
		// placed in R.id.emojiplugin_content.
		mEmojiPluginFragment = (OnlineThemeFragment) ThemeFragment.makeAndAddFragment(this, R.id.emojiplugin_content, OnlineThemeFragment.class.getName());
		mEmojiPluginFragment.enableThemePkgAddReceiver(true);
		mEmojiPluginFragment.setTypefaceListener(this);
		// data type for emoji plugins
		mEmojiPluginFragment.setGetDataType(3);
		mEmojiPluginFragment.setListener(new ThemeFragment.ThemeFragmentListener() {

			@Override
			public ThemeInfo onCompatFragmentCreateThemeInfo(
					String themePkg) {
				return null;
			}

			@Override
			public void onCompatFragmentConfig() {
				Resources res = getResources();


				Drawable itemBackground = null;
				// Items get the shadow background only in the old style; with the new style, both
				// item backgrounds passed below are null.
				if (!ThemeFragment.mIsUseNewStyle) {
					itemBackground = res.getDrawable(R.drawable.theme_item_shadow_bk);
				}
				
				// Yields "no_use" when the manifest lacks the key, and the ads-list URL is
				// assembled from that value.
				String emojiPluginAppId= AppUtils.getValueFromMetaData(getApplicationContext(),KEY_EMOJI_PLUGIN_APPID,DEFAULT_EMOJI_PLUGIN_VALUE);

				mEmojiPluginFragment.setMoreAppListUrl(RemoteUrlFactory.assembleGetAdsListUrl(emojiPluginAppId));
				mEmojiPluginFragment.setUIDrawables( itemBackground, itemBackground, null, res.getDrawable(R.drawable.ic_loading)
                        , res.getDrawable(R.drawable.ic_load_error));
				mEmojiPluginFragment.setUIStyles(true, true, true);
				mEmojiPluginFragment.setUISize(2.56f, 1.45f);
				mEmojiPluginFragment.setClickAndSelectedBackground(res.getDrawable(R.drawable.new_remote_item_click_background), res.getDrawable(R.drawable.remote_list_item_selected_line),
						res.getDrawable(R.drawable.new_remote_item_title_background), res.getDrawable(R.drawable.download_icon_normal));
				mEmojiPluginFragment.setTitleColor(mSelectedTitleColor, mUnSelectedTitleColor);
				// The saved emoji theme is marked current only when it is non-empty.
				String current = ThemeManager.getCurrentEmojiTheme(getApplicationContext());
				if (!TextUtils.isEmpty(current)) {
					mEmojiPluginFragment.setCurrentTheme(current);
				}
				// startWorking runs last, so every URL, drawable, size, colour and current-theme
				// setting above is in place before the fragment starts.
				mEmojiPluginFragment.startWorking();
			}

			@Override
			public void onCompatFragmentBindAds(AdsViewHolder viewHolder, AdsInfo adsInfo,
					ImageLoadingListener imageLoadingHandler) {

				// The item and poster ad callbacks all return at once and leave the holder and
				// container untouched.
				return;
			}

			@Override
			public void onCompatFragmentUnBindPosterAds(ViewGroup adsContainer, RemoteAdsInfo remoteAdsInfo) {
				return;
			}

			@Override
			public void onCompatFragmentThemeClick(ThemeInfo theme) {
				// Clicks with no theme or no package name are ignored.
				if (theme != null && theme.mPkgName != null){
					Log.d(TAG, "theme click: " + theme.mPkgName);
					// If the package is installed, it becomes the saved and highlighted emoji
					// theme and the event "emojiinstalled:<pkg>" is posted. If not, the install
					// flow opens with this package and SOURCE_ID as the source, the event is
					// "emojinoinstall:<pkg>", and the current theme stays unchanged.
					if (SuggestInfoUtils.isApkInstalled(EmojiPluginActivity.this, theme.mPkgName)) {
						ThemeManager.saveCurrentEmojiTheme(getApplicationContext(), theme.mPkgName);
						mEmojiPluginFragment.setCurrentTheme(theme.mPkgName);
						showKeyboardPreview("emojiinstalled:" + theme.mPkgName, "emojiplugin");
                        
					} else {
						SuggestInfoUtils.goToInstallApk(getApplicationContext(), theme.mPkgName, mPkgName, SOURCE_ID);
						showKeyboardPreview("emojinoinstall:" + theme.mPkgName, "emojiplugin");
					}
				}
			}

			@Override
			public void onCompatFragmentBindPosterAds(ViewGroup adsContainer, RemoteAdsInfo remoteAdsInfo, ImageLoadingListener imageLoadingHandler) {
				return;
			}

			@Override
			public void onCompatFragmentSuggestPosterClick(RemotePkgInfo poster) {
				if (poster != null) {
					// The poster's mData is treated as a package name: an installed app is
					// launched, anything else goes to install.
					String pkgName = poster.mData;
					if (pkgName != null) {
						Log.d(TAG, "poster click: " + pkgName);
						if (SuggestInfoUtils.isApkInstalled(EmojiPluginActivity.this, pkgName)) {
							SuggestInfoUtils.launchAppMainActivity(EmojiPluginActivity.this, pkgName);
						} else {
							SuggestInfoUtils.goToInstallApk(EmojiPluginActivity.this, pkgName, getApplicationContext().getPackageName(), SOURCE_ID);
						}
					}
				}
			}

			@Override
			public void onCompatFragmentThemeFetchNoData() {
				Log.d(TAG, "onCompatFragmentThemeFetchNoData");
			}

			@Override
			public void onCompatFragmentLoadImgDone(String url,
					boolean isSuccess) {
				Log.d(TAG, "url: isSuccess=" + isSuccess);
			}

			@Override
			public void onCompatFragmentThemeImgFetchStat(
					int fetchTime,
					int success_percent) {
				Log.d(TAG, "ThemeImgFetchStat: fetchTime"
						+ fetchTime + ", successPre=" + success_percent);

			}

			@Override
			public void onCompatFragmentApplySuggestPosterPolicy(
					ArrayList<RemotePkgInfo> adminStyleList) {
				// Removes at most the first matching poster, editing the caller's list in place.
				// The break right after remove matters, because continuing a for-each over an
				// ArrayList after removing from it would generally throw
				// ConcurrentModificationException.
				if (adminStyleList != null) {
					for (RemotePkgInfo pkg : adminStyleList) {
						if (pkg != null && TextUtils.equals(SuggestInfoUtils.getPkgNameFromInstallSource(pkg.mData), PKG_CLEAR_MASTER_LAUNCH)) {
							adminStyleList.remove(pkg);
							break;
						}
					}
				}
			}

			@Override
			public void onCompatFragmentThemeListFetchTimeStat(
					long fetchTime) {
				Log.d(TAG, "ThemeListFetchTime: " + fetchTime);

			}

			@Override
			public void onCompatFragmentThemeListFetchStatusStat(
					String status) {
				Log.d(TAG, "ThemeListFetchStatus: " + status);
			}

		});

	}
	@Override
	public ViewGroup getAdView() {
		return null;
	}
}
