/*
 * An ImageView whose three constructors pass straight to the matching ImageView constructors. The
 * height and screen setters ignore their arguments, so onMeasure gives the standard ImageView
 * size.
 */
package com.admob.module.exitapp.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ExitAppPosterView extends ImageView {

	public ExitAppPosterView(Context context) {
		super(context);

	}

	public ExitAppPosterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ExitAppPosterView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void setCustomAdsHeadViewHeight(LinearLayout headTitle){		
	}
	
	public void setCustomAdsBtnViewHeight(LinearLayout button){	
	}




	public void setScreenHeight(int screen){
	}

	/**
	 * The super call must stay because it records the measured dimensions. View throws
	 * IllegalStateException if onMeasure returns without setting them.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}


	
}
