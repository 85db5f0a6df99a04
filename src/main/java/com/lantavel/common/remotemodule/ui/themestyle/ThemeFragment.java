package com.lantavel.common.remotemodule.ui.themestyle;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.lantavel.common.remotemodule.core.data.AdsInfo;
import com.lantavel.common.remotemodule.core.data.RemoteAdsInfo;
import com.lantavel.common.remotemodule.core.data.RemotePkgInfo;
import com.lantavel.common.remotemodule.core.data.ThemeInfo;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

/**
 * A theme list fragment. Its listener configures it once its view exists, and hears what it
 * fetches, shows and is clicked.
 */
public class ThemeFragment extends Fragment {

	/**
	 * With the new style, list items have no background of their own.
	 */
	public static boolean mIsUseNewStyle = false;

	/**
	 * Null until setListener; subclasses check it before each call.
	 */
	protected ThemeFragmentListener mListener;

	public interface ThemeFragmentListener {
		/**
		 * The theme of a list entry, or null to let the fragment make it.
		 */
		ThemeInfo onCompatFragmentCreateThemeInfo(String themePkg);

		/**
		 * OnlineThemeFragment calls this from onActivityCreated, after its view exists.
		 */
		void onCompatFragmentConfig();

		void onCompatFragmentBindAds(AdsViewHolder viewHolder, AdsInfo adsInfo, ImageLoadingListener imageLoadingHandler);

		void onCompatFragmentBindPosterAds(ViewGroup adsContainer, RemoteAdsInfo remoteAdsInfo, ImageLoadingListener imageLoadingHandler);

		void onCompatFragmentUnBindPosterAds(ViewGroup adsContainer, RemoteAdsInfo remoteAdsInfo);

		void onCompatFragmentThemeClick(ThemeInfo theme);

		void onCompatFragmentSuggestPosterClick(RemotePkgInfo poster);

		/**
		 * May remove posters from the fetched list before they are shown.
		 */
		void onCompatFragmentApplySuggestPosterPolicy(ArrayList<RemotePkgInfo> adminStyleList);

		void onCompatFragmentThemeFetchNoData();

		void onCompatFragmentLoadImgDone(String url, boolean isSuccess);

		/**
		 * fetchTime is in milliseconds; success_percent runs from 0 to 100, rounded down.
		 */
		void onCompatFragmentThemeImgFetchStat(int fetchTime, int success_percent);

		/**
		 * In milliseconds, failed fetches included.
		 */
		void onCompatFragmentThemeListFetchTimeStat(long fetchTime);

		/**
		 * "success" or "fail" in OnlineThemeFragment.
		 */
		void onCompatFragmentThemeListFetchStatusStat(String status);
	}

	public void setListener(ThemeFragmentListener listener) {
		mListener = listener;
	}

	/**
	 * Makes a fragment of the named class and adds it to the container.
	 */
	public static ThemeFragment makeAndAddFragment(FragmentActivity activity, int containerId, String className) {
		// className must name a ThemeFragment subclass with a public no-argument constructor, or
		// the instantiation or the cast fails.
		ThemeFragment fragment = (ThemeFragment) Fragment.instantiate(activity, className);
		// commit runs later, so the fragment has no view yet when this returns.
		activity.getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
		return fragment;
	}
}
