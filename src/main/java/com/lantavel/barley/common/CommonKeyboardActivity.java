/*
 * A screen whose content is a pager of the pages in mPageItemList, each a view with a title shown
 * in a strip at the top. A subclass fills the list, then calls initPages, which replaces the
 * content view with the pager. The adapter reads the list each time the pager asks, so the count,
 * views and titles come from the list as it is at that moment.
 */
package com.lantavel.barley.common;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.PagerTitleStrip;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A screen of pages, each a view and a title, shown in a pager under a title strip.
 */
public class CommonKeyboardActivity extends AdsFullscreenActivity {

	private static final String THEME_ID = "THEME_APPID";

	protected LayoutInflater mLayoutInflater;
	protected ArrayList<PageItem> mPageItemList = new ArrayList<PageItem>();

	public static class PageItem {
		public View mPageView;
		public String mTitle;
	}

	/**
	 * The meta-data key of this theme app's id.
	 */
	public static String getThemeId() {
		return THEME_ID;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mLayoutInflater = getLayoutInflater();
	}

	/**
	 * Shows the pages of mPageItemList; they are attached before this returns.
	 */
	protected void initPages() {
		ViewPager viewPager = new ViewPager(this);
		ViewPager.LayoutParams params = new ViewPager.LayoutParams();
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.TOP;
		// ViewPager treats a PagerTitleStrip as a decor view, so it stays at the top instead of
		// becoming a page.
		viewPager.addView(new PagerTitleStrip(this), params);
		viewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return mPageItemList.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// Each page's key object is its own view, so identity decides the match.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				View view = mPageItemList.get(position).mPageView;
				// A view can have only one parent, so destroyItem must remove it before the pager
				// can add the same view again.
				container.addView(view);
				return view;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return mPageItemList.get(position).mTitle;
			}
		});
		setContentView(viewPager);
	}
}
