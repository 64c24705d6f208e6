/*
 * Shows a grid of images from the "animal" asset list, loads a banner ad, and opens MainDrawing
 * for the tapped entry. Each view creation builds display options and a config and installs them
 * in the d_2 singleton before the adapter loads images through it. This is page 0 of
 * MainPagerAdapter, under the "Animal" tab.
 */
package com.jalderia.btv.adt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import com.a.a.b.c_2;
import com.a.a.b.d_2;
import com.a.a.b.e_2;
import com.jalderia.bus.AssetListLoader;
import com.jalderia.drawingfun.R;
import com.example.drawingfun.MainDrawing;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.List;

public class TopRatedFragment extends Fragment {
	
	private ItemGridAdapter adapter;
	private GridView gridView;
	private Context context;
	private AdView adView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.fragment_top_rated, container, false);
		
		gridView = rootView.findViewById(R.id.grd_main);
		
		adView = rootView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		c_2 defaultOptions = new c_2.a()
		.a(true)
		.b(true)
		.a(new com.a.a.b.c.b())
		.a();
		
		e_2 config = new e_2.a(getActivity())
		.a(defaultOptions)
		.a();
		
		context = getActivity();
		
		// The config must be installed before setAdapter, because getView loads each image through
		// d_2.a().
		d_2.a().a(config);
		
		// This is a second load on the same AdView that reuses adRequest.
		adView.loadAd(adRequest);
		
	try{

			// If this throws IOException, the trace is printed, no adapter or listener is set, and
			// the empty view is returned.
			final List<String> assetList = AssetListLoader.load(context, "animal");
			adapter = new ItemGridAdapter(context, assetList);
			gridView.setAdapter(adapter);
			
			gridView.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Intent intent = new Intent(context, MainDrawing.class);
					intent.putExtra("assetlink",assetList.get(position));
					context.startActivity(intent);
				}
			});

		}catch(IOException e){
			e.printStackTrace();
		}
		return rootView;
	}
}
