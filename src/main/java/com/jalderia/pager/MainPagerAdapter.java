/*
 * Maps pager positions 0, 1 and 2 to new TopRatedFragment, GamesFragment and MoviesFragment
 * instances, and the count of 3 matches the three tabs in MainActivity.
 */
package com.jalderia.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jalderia.btv.adt.GamesFragment;
import com.jalderia.btv.adt.MoviesFragment;
import com.jalderia.btv.adt.TopRatedFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {

	public MainPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// Positions outside 0 to 2 return null, and getCount keeps the pager within that range.
		Fragment fragment = null;
		switch(position)
		{
			case 0:
				fragment = new TopRatedFragment();
				break;
			case 1:
				fragment = new GamesFragment();
				break;
			case 2:
				fragment = new MoviesFragment();
				break;
		}
		return fragment;
	}

	@Override
	public int getCount() {
		// This must match the number of tabTitles in MainActivity, or tabs and pages fall out of
		// step.
		return 3;
	}

}
