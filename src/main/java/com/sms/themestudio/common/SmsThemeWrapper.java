/*
 * Adds an online SMS theme page and fragment to the theme activity. addSmsOnlineThemeFragment
 * builds the page with an optional tappable poster. initSmsOnlineFragment connects the fragment to
 * a LogSmsOnlineTheme, which supplies the app id and handles item clicks.
 */
package com.sms.themestudio.common;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lantavel.barley.common.CommonKeyboardActivity;
import com.lantavel.themestudio.common.SimpleThemeWrapper;
import com.sms.common.thememodule.data.SmsThemeInfo;
import com.sms.common.thememodule.view.SmsOnlineThemeFragment;

public class SmsThemeWrapper extends SimpleThemeWrapper {

    private SmsOnlineThemeFragment mSmsOnlineThemeFragment = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void addSmsOnlineThemeFragment() {
        super.addSmsOnlineThemeFragment();

        CommonKeyboardActivity.PageItem pageItem = new CommonKeyboardActivity.PageItem();
        // Inflated without a parent because the page view is held in the page list instead of
        // being attached here.
        pageItem.mPageView = mLayoutInflater.inflate(R.layout.sms_theme_online_fragment, null);
        pageItem.mTitle = mOnlinePagerTitle;

        final ImageView poster = pageItem.mPageView.findViewById(R.id.sms_local_self_poster);
        if (poster != null) {
            // getIdentifier returns 0 when this package has no "poster_img" drawable. In that case
            // the poster stays without an image or a click handler.
            int id = getResources().getIdentifier("poster_img", "drawable", getPackageName());
            if (id > 0) {
                poster.setImageDrawable(getResources().getDrawable(id));

                poster.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        // mSuggestHintDialog comes from the base class and can be null, so taps
                        // are ignored until it exists.
                        if (mSuggestHintDialog != null) {
                            mSuggestHintDialog.checkSuggestPkg(getApplicationContext());
                        }
                    }
                });
            }
        }
        mPageItemList.add(pageItem);
    }

    @Override
    protected void initSmsOnlineFragment() {
        super.initSmsOnlineFragment();
        // Declared final so the click listener can capture it; the same instance supplies the app
        // id and handles every item click.
        final LogSmsOnlineTheme onlineThemeValue = new LogSmsOnlineTheme(this);
        mSmsOnlineThemeFragment = new SmsOnlineThemeFragment();
        mSmsOnlineThemeFragment.setThemeAppId(onlineThemeValue.getAppId(), getPkgName());
        mSmsOnlineThemeFragment.setSmsOnlineThemeListener(new SmsOnlineThemeFragment.SmsOnlineThemeListener() {
            @Override
            public void clickItem(SmsThemeInfo smsThemeInfo) {
                onlineThemeValue.handleCilckThemeItem(SmsThemeWrapper.this, smsThemeInfo);
            }
        });
        // commitAllowingStateLoss lets the replace go through even after state was saved, though
        // the transaction may then be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.sms_online_theme_content, mSmsOnlineThemeFragment)
                .commitAllowingStateLoss();
    }
}
