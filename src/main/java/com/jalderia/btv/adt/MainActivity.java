/*
 * Hosts three pages in a ViewPager and keeps them in step with action-bar tabs both ways:
 * selecting a tab moves the pager, and swiping to a page selects the matching tab. On each
 * creation it also logs one SELECT_CONTENT analytics event.
 */
package com.jalderia.btv.adt;

import android.app.ActionBar;
import android.app.ActionBar.Tab;
import android.app.ActionBar.TabListener;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.jalderia.drawingfun.R;
import com.jalderia.pager.MainPagerAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends FragmentActivity implements TabListener {
	
	private MainPagerAdapter pagerAdapter;
	private ViewPager pager;
	private String appId = "YOUR_APP_ID";
	private ActionBar actionBar;
	/**
	 * Tab order must match MainPagerAdapter positions: 0 "Animal" is TopRatedFragment (loads
	 * "animal"), 1 "Pokemon" is GamesFragment (loads "pokemon"), and 2 "MarioRun" is
	 * MoviesFragment (loads "mario").
	 */
	private String[] tabTitles = new String[]{"Animal", "Pokemon", "MarioRun"};

	private FirebaseAnalytics analytics;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_main_fragment);

		// Obtain the Firebase Analytics instance.
		analytics = FirebaseAnalytics.getInstance(this);
		Bundle bundle = new Bundle();
		
		pager = findViewById(R.id.pager);
		// getActionBar() returns null when the theme has no action bar, and the calls below would
		// then throw.
		actionBar = getActionBar();
		getActionBar().setDisplayHomeAsUpEnabled(false);
		
		pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
		// The adapter is set before tabs are added, so onTabSelected can move the pager as soon as
		// a tab is selected.
		pager.setAdapter(pagerAdapter);

		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		for(String title:tabTitles){
			// The activity is the listener for every tab, so all selections arrive in
			// onTabSelected.
			actionBar.addTab(actionBar.newTab().setText(title).setTabListener(this));
		}
		
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "tab");
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "homescreen~");
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "pager");
		// onCreate runs again when the activity is recreated, so the event is logged once per
		// creation.
		analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

		// When swiping between pages, select the
		// corresponding tab.
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// on changing the page
				// make respected tab selected
				actionBar.setSelectedNavigationItem(position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		
	}

	@Override
	public void onTabReselected(Tab tab, FragmentTransaction ft) {
		
	}

	@Override
	public void onTabSelected(Tab tab, FragmentTransaction ft) {
		// Tab positions equal page indices, so the tab index is passed straight to the pager.
		pager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(Tab tab, FragmentTransaction ft) {
		
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	
}
