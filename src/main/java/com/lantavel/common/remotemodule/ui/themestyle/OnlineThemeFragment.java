/*
 * Shows a theme list fetched as JSON from a URL: posters stacked on top, then theme entries two to
 * a row, each marked when it is the current theme or not installed. The host sets the URL, type
 * and look through the setters, then calls startWorking. A worker thread downloads the list and
 * posts it to the main thread, where onListFetched fills mPosters, mItems and mThemes and showList
 * rebuilds the views. mItems, mThemes and mItemHolders share indexes, which updateItemStates
 * relies on when it restyles entries after a theme change or a package install. Image loads are
 * counted to report one timing and success statistic per shown list.
 */
package com.lantavel.common.remotemodule.ui.themestyle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lantavel.common.remotemodule.core.data.RemotePkgInfo;
import com.lantavel.common.remotemodule.core.data.ThemeInfo;
import com.lantavel.common.utilsmodule.InstallUtils;
import com.lantavel.common.utilsmodule.TypefaceListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * A theme list fetched from the remote list server: posters over the themes, two a row. Once its
 * view exists the listener configures it, and startWorking fetches the list off the main thread.
 */
public class OnlineThemeFragment extends ThemeFragment {

	private static final String TAG = "OnlineThemeFragment";
	private static final String STATUS_SUCCESS = "success";
	private static final String STATUS_FAIL = "fail";
	/**
	 * The number of items per row and each row's weight sum, so a lone item in the last row still
	 * takes half the width.
	 */
	private static final int COLUMNS = 2;

	/**
	 * startWorking appends "&type=" and the type, so this URL must already hold a query string, as
	 * the "/list?appid=" URL of RemoteUrlFactory does.
	 */
	private String mMoreAppListUrl;
	private int mGetDataType;
	/**
	 * Compared with each theme's package by TextUtils.equals, so null matches only a theme whose
	 * package is also null.
	 */
	private String mCurrentTheme;
	/**
	 * Read only in onActivityCreated, so it takes effect only when set before then.
	 */
	private boolean mEnableThemePkgAddReceiver;
	private BroadcastReceiver mThemePkgAddReceiver;
	private TypefaceListener mTypefaceListener;

	private Drawable mItemBackground;
	private Drawable mCurrentItemBackground;
	private Drawable mClickBackground;
	private Drawable mSelectedLine;
	private Drawable mTitleBackground;
	private Drawable mDownloadIcon;
	/**
	 * Built by setUIDrawables and passed to every image display.
	 */
	private DisplayImageOptions mImageOptions;
	private boolean mShowTitle;
	private boolean mShowDownloadIcon;
	private boolean mShowSelectedLine;
	private float mPosterRatio;
	private float mItemRatio;
	private int mSelectedTitleColor;
	private int mUnSelectedTitleColor;

	private final ArrayList<RemotePkgInfo> mPosters = new ArrayList<RemotePkgInfo>();
	/**
	 * Rebuilt on each fetch. mItems, mThemes and, once shown, mItemHolders hold the same count in
	 * the same order: entry i of each describes the same theme.
	 */
	private final ArrayList<RemotePkgInfo> mItems = new ArrayList<RemotePkgInfo>();
	private final ArrayList<ThemeInfo> mThemes = new ArrayList<ThemeInfo>();
	private final ArrayList<ItemHolder> mItemHolders = new ArrayList<ItemHolder>();
	private LinearLayout mContainer;

	/**
	 * Image statistics of the list shown last; showList resets them.
	 */
	private long mImgFetchStart;
	private int mImgCount;
	private int mImgDoneCount;
	private int mImgSuccessCount;

	/**
	 * The views of one theme entry that updateItemStates restyles.
	 */
	private static class ItemHolder {
		View mItemView;
		TextView mTitle;
		View mSelectedLine;
		View mDownloadIcon;
	}

	public void setMoreAppListUrl(String url) {
		mMoreAppListUrl = url;
	}

	/**
	 * The type of the entries to fetch.
	 */
	public void setGetDataType(int type) {
		mGetDataType = type;
	}

	public void setTypefaceListener(TypefaceListener listener) {
		mTypefaceListener = listener;
	}

	/**
	 * Whether an install of a package, while the list is shown, refreshes the installed marks.
	 */
	public void enableThemePkgAddReceiver(boolean enable) {
		mEnableThemePkgAddReceiver = enable;
	}

	public void setUIDrawables(Drawable itemBackground, Drawable currentItemBackground, Drawable emptyUriImage,
			Drawable loadingImage, Drawable failedImage) {
		mItemBackground = itemBackground;
		mCurrentItemBackground = currentItemBackground;
		// The three images stand in for a missing URL, a load in progress and a failed load;
		// loaded images are cached in memory and on disk.
		mImageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
				.showImageForEmptyUri(emptyUriImage).showImageOnLoading(loadingImage).showImageOnFail(failedImage)
				.build();
	}

	public void setUIStyles(boolean showTitle, boolean showDownloadIcon, boolean showSelectedLine) {
		mShowTitle = showTitle;
		mShowDownloadIcon = showDownloadIcon;
		mShowSelectedLine = showSelectedLine;
	}

	/**
	 * The width-to-height ratios of the posters and of the theme images.
	 */
	public void setUISize(float posterRatio, float itemRatio) {
		mPosterRatio = posterRatio;
		mItemRatio = itemRatio;
	}

	public void setClickAndSelectedBackground(Drawable clickBackground, Drawable selectedLine, Drawable titleBackground,
			Drawable downloadIcon) {
		mClickBackground = clickBackground;
		mSelectedLine = selectedLine;
		mTitleBackground = titleBackground;
		mDownloadIcon = downloadIcon;
	}

	public void setTitleColor(int selectedColor, int unSelectedColor) {
		mSelectedTitleColor = selectedColor;
		mUnSelectedTitleColor = unSelectedColor;
	}

	public void setCurrentTheme(String themePkg) {
		mCurrentTheme = themePkg;
		// Restyles the entries already shown at once; before a list is shown there are no holders,
		// so it only stores the package.
		updateItemStates();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A vertical LinearLayout inside a ScrollView holds the posters and then the rows;
		// showList fills it.
		ScrollView scrollView = new ScrollView(getActivity());
		mContainer = new LinearLayout(getActivity());
		mContainer.setOrientation(LinearLayout.VERTICAL);
		scrollView.addView(mContainer);
		return scrollView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (mEnableThemePkgAddReceiver) {
			mThemePkgAddReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					// Refreshes the download icons, so a theme installed while the list is open
					// loses its icon.
					updateItemStates();
				}
			};
			IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
			// Package broadcasts carry a package: data URI, and a filter without a data scheme
			// does not match intents that carry data, so without this line the receiver would get
			// nothing.
			filter.addDataScheme("package");
			getActivity().registerReceiver(mThemePkgAddReceiver, filter);
		}
		if (mListener != null) {
			mListener.onCompatFragmentConfig();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregisters only when onActivityCreated registered the receiver.
		if (mThemePkgAddReceiver != null) {
			getActivity().unregisterReceiver(mThemePkgAddReceiver);
		}
	}

	/**
	 * Fetches the list of the configured type off the main thread, then shows it.
	 */
	public void startWorking() {
		final String url = mMoreAppListUrl + "&type=" + mGetDataType;
		// The network call runs on its own thread; this main-looper handler brings the result back
		// to the UI thread, where onListFetched builds views.
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				// The measured time covers connecting and reading, and is also reported when the
				// fetch fails.
				long start = System.currentTimeMillis();
				String json = null;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					// Any status other than 200 leaves json null, which onListFetched reports as a
					// fail.
					if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
						// The \A delimiter makes the whole body one token; an empty body makes
						// next throw, and the catch leaves json null.
						json = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
					}
					connection.disconnect();
				} catch (Exception e) {
					// A failure is only logged; the null result is still posted, so the listener
					// hears the fail status.
					Log.w(TAG, "fetch " + url, e);
				}
				// Copied into finals so the Runnable can capture them.
				final String result = json;
				final long fetchTime = System.currentTimeMillis() - start;
				handler.post(new Runnable() {
					@Override
					public void run() {
						onListFetched(result, fetchTime);
					}
				});
			}
		}.start();
	}

	private void onListFetched(String json, long fetchTime) {
		// The answer can arrive after the fragment has left its activity; then nothing is parsed,
		// shown or reported.
		if (getActivity() == null) {
			return;
		}
		// Clearing first makes each fetch replace the previous list rather than add to it.
		mPosters.clear();
		mItems.clear();
		mThemes.clear();
		String status = STATUS_SUCCESS;
		try {
			// The expected shape is {"list": [{"title", "img", "data", "poster"}, ...]}; a missing
			// string field becomes "" and a missing poster flag counts as false, which puts the
			// entry among the items.
			JSONArray list = new JSONObject(json).getJSONArray("list");
			for (int i = 0; i < list.length(); i++) {
				JSONObject entry = list.getJSONObject(i);
				RemotePkgInfo info = new RemotePkgInfo();
				info.mTitle = entry.optString("title");
				info.mImgUrl = entry.optString("img");
				info.mData = entry.optString("data");
				(entry.optBoolean("poster") ? mPosters : mItems).add(info);
			}
		} catch (Exception e) {
			// no answer (json is null) or not a list
			status = STATUS_FAIL;
		}
		// Entries parsed before a failing entry stay in the lists, so a fail status can still come
		// with content.
		if (mListener != null) {
			mListener.onCompatFragmentThemeListFetchTimeStat(fetchTime);
			mListener.onCompatFragmentThemeListFetchStatusStat(status);
			// The policy gets mPosters itself, so any poster it removes is not shown.
			mListener.onCompatFragmentApplySuggestPosterPolicy(mPosters);
		}
		for (RemotePkgInfo item : mItems) {
			ThemeInfo theme = mListener == null ? null : mListener.onCompatFragmentCreateThemeInfo(item.mData);
			if (theme == null) {
				theme = new ThemeInfo();
				theme.mPkgName = InstallUtils.getPkgNameFromInstallSource(item.mData);
			}
			mThemes.add(theme);
		}
		// Reported only when both lists are empty, e.g. after a failed fetch, or when the policy
		// removed every poster of a list without items.
		if (mPosters.isEmpty() && mItems.isEmpty() && mListener != null) {
			mListener.onCompatFragmentThemeFetchNoData();
		}
		// Runs even for an empty list, so the old views are cleared.
		showList();
	}

	private void showList() {
		// The old holders go with their views, so updateItemStates touches only entries now shown.
		mContainer.removeAllViews();
		mItemHolders.clear();
		// The statistic covers one image per poster and one per item.
		mImgFetchStart = System.currentTimeMillis();
		mImgCount = mPosters.size() + mItems.size();
		mImgDoneCount = 0;
		mImgSuccessCount = 0;
		for (final RemotePkgInfo poster : mPosters) {
			// Each poster fills the width, with its height set by mPosterRatio.
			ImageView posterView = new RatioImageView(getActivity(), mPosterRatio);
			posterView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mListener != null) {
						// Each listener captures its own poster, so a click reports that entry.
						mListener.onCompatFragmentSuggestPosterClick(poster);
					}
				}
			});
			mContainer.addView(posterView);
			displayImage(poster.mImgUrl, posterView);
		}
		LinearLayout row = null;
		for (int i = 0; i < mItems.size(); i++) {
			// Every second item starts a new row: 5 items give rows of 2, 2 and 1.
			if (i % COLUMNS == 0) {
				row = new LinearLayout(getActivity());
				row.setWeightSum(COLUMNS);
				mContainer.addView(row);
			}
			// Width 0 with weight 1 out of the row's sum of 2 gives each item half the row,
			// whatever its content.
			row.addView(makeItemView(i), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		}
		updateItemStates();
	}

	private View makeItemView(final int position) {
		// Builds a FrameLayout with the click foreground that holds a column of image, title and
		// selection line, with the download icon laid over its top right corner.
		Context context = getActivity();
		ItemHolder holder = new ItemHolder();
		FrameLayout itemView = new FrameLayout(context);
		itemView.setForeground(copy(mClickBackground));
		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Looks the entry up by index at click time; the lists change only in
				// onListFetched, which rebuilds these views in the same main-thread call.
				onThemeClick(mItems.get(position), mThemes.get(position));
			}
		});
		LinearLayout column = new LinearLayout(context);
		column.setOrientation(LinearLayout.VERTICAL);
		ImageView image = new RatioImageView(context, mItemRatio);
		column.addView(image);
		holder.mTitle = new TextView(context);
		holder.mTitle.setText(mItems.get(position).mTitle);
		holder.mTitle.setGravity(Gravity.CENTER);
		holder.mTitle.setBackground(copy(mTitleBackground));
		// GONE also takes away the title's space when titles are hidden.
		holder.mTitle.setVisibility(mShowTitle ? View.VISIBLE : View.GONE);
		if (mTypefaceListener != null) {
			Typeface typeface = mTypefaceListener.getItemTitleTypeface();
			if (typeface != null) {
				holder.mTitle.setTypeface(typeface);
			}
			int size = mTypefaceListener.getItemTitleSize();
			// A size of 0 or less keeps the default; setTextSize reads the value as sp.
			if (size > 0) {
				holder.mTitle.setTextSize(size);
			}
		}
		column.addView(holder.mTitle);
		holder.mSelectedLine = new View(context);
		holder.mSelectedLine.setBackground(copy(mSelectedLine));
		// The selection line is 3 dp tall, e.g. 6 pixels at density 2.0.
		column.addView(holder.mSelectedLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (3 * getResources().getDisplayMetrics().density)));
		itemView.addView(column);
		ImageView downloadIcon = new ImageView(context);
		downloadIcon.setImageDrawable(copy(mDownloadIcon));
		itemView.addView(downloadIcon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
		holder.mDownloadIcon = downloadIcon;
		holder.mItemView = itemView;
		// Holders are added in item order, so holder i matches mThemes entry i.
		mItemHolders.add(holder);
		// The load starts once the view exists, and its result goes to mImageLoadingListener.
		displayImage(mItems.get(position).mImgUrl, image);
		return itemView;
	}

	/**
	 * Marks the current theme, and the themes that are not installed.
	 */
	private void updateItemStates() {
		// Runs after showList, on setCurrentTheme and on each package install broadcast.
		for (int i = 0; i < mItemHolders.size(); i++) {
			ItemHolder holder = mItemHolders.get(i);
			String pkgName = mThemes.get(i).mPkgName;
			boolean current = TextUtils.equals(pkgName, mCurrentTheme);
			holder.mItemView.setBackground(copy(current ? mCurrentItemBackground : mItemBackground));
			holder.mTitle.setTextColor(current ? mSelectedTitleColor : mUnSelectedTitleColor);
			// INVISIBLE keeps the line's space, so selecting a theme does not change the entry's
			// height.
			holder.mSelectedLine.setVisibility(mShowSelectedLine && current ? View.VISIBLE : View.INVISIBLE);
			// Checked on every refresh, so install state is always current; isApkInstalled gives
			// false for a null package, which then shows the icon.
			boolean installed = InstallUtils.isApkInstalled(getActivity(), pkgName);
			holder.mDownloadIcon.setVisibility(mShowDownloadIcon && !installed ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * A theme click goes to the listener.
	 */
	protected void onThemeClick(RemotePkgInfo item, ThemeInfo theme) {
		// Subclasses receive the list entry too; the base passes only the theme.
		if (mListener != null) {
			mListener.onCompatFragmentThemeClick(theme);
		}
	}

	private void displayImage(String url, ImageView view) {
		ImageLoader.getInstance().displayImage(url, view, mImageOptions, mImageLoadingListener);
	}

	/**
	 * Shared by every poster and item image, so each completed or failed load reaches
	 * onImageLoaded.
	 */
	private final ImageLoadingListener mImageLoadingListener = new SimpleImageLoadingListener() {
		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			onImageLoaded(imageUri, true);
		}

		@Override
		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			onImageLoaded(imageUri, false);
		}
	};

	private void onImageLoaded(String url, boolean isSuccess) {
		mImgDoneCount++;
		if (isSuccess) {
			mImgSuccessCount++;
		}
		if (mListener != null) {
			mListener.onCompatFragmentLoadImgDone(url, isSuccess);
			// Fires when the finished count reaches the number of images shown; the percent uses
			// integer division, e.g. 7 of 9 loaded gives 77.
			if (mImgDoneCount == mImgCount) {
				mListener.onCompatFragmentThemeImgFetchStat((int) (System.currentTimeMillis() - mImgFetchStart),
						mImgSuccessCount * 100 / mImgCount);
			}
		}
	}

	/**
	 * Each view gets its own copy of a drawable, which keeps its own state.
	 */
	private static Drawable copy(Drawable drawable) {
		// A null drawable stays null, so an unset drawable leaves the view without one.
		return drawable == null ? null : drawable.getConstantState().newDrawable();
	}

	/**
	 * An image as wide as its parent, its height set by a width-to-height ratio.
	 */
	private static class RatioImageView extends ImageView {
		private final float mRatio;

		RatioImageView(Context context, float ratio) {
			super(context);
			mRatio = ratio;
			// CENTER_CROP fills the fixed box and cuts off what doesn't fit the ratio.
			setScaleType(ScaleType.CENTER_CROP);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			int width = MeasureSpec.getSize(widthMeasureSpec);
			// The height is width / ratio, e.g. 720 pixels wide at ratio 2.0 gives 360; the height
			// the parent offers is ignored.
			setMeasuredDimension(width, (int) (width / mRatio));
		}
	}
}
