/*
 * Checks under Robolectric that ExitAppPosterView, added to a FrameLayout with fixed layout params
 * of 40 by 30, takes exactly that size once the parent is measured.
 */
package com.admob.module.exitapp.ads;

import static org.junit.Assert.assertEquals;

import android.view.View.MeasureSpec;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExitAppPosterViewTest {

    @Test
    public void measuresToTheSizeItsLayoutGives() {
        FrameLayout layout = new FrameLayout(RuntimeEnvironment.getApplication());
        ExitAppPosterView poster = new ExitAppPosterView(RuntimeEnvironment.getApplication());
        layout.addView(poster, 40, 30);
        // An exact 100 by 100 spec leaves the parent room for more, so the child's 40 by 30 comes
        // only from its own params.
        int spec = MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY);
        layout.measure(spec, spec);
        assertEquals(40, poster.getMeasuredWidth());
        assertEquals(30, poster.getMeasuredHeight());
    }
}
