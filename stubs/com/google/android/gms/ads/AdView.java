// Stand-in for the ad service's banner view: no ad is fetched. loadAd shows a plain banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView here, while the SDK's AdView is a ViewGroup.
 */
public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		setGravity(Gravity.CENTER);
		setBackgroundColor(0xFFFFE082);
		setText("Ad");
	}
}
