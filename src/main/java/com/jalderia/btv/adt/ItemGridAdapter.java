package com.jalderia.btv.adt;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.a.a.b.d_2;
import com.jalderia.drawingfun.R;

import java.util.ArrayList;
import java.util.List;

public class ItemGridAdapter extends BaseAdapter {

	private Context context;
	private List<String> items = new ArrayList<String>();
	
	public ItemGridAdapter(Context context, List<String> assetList) {
		
		this.context = context;
		// The caller's list replaces the initial empty one and is held by reference, so changes to
		// it change what the grid shows.
		this.items = assetList;

	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The ID is the position, so it does not stay with an item if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View rowView, ViewGroup parent) {

		ViewHolder viewHolder;

		if(rowView ==null){
			// The cast requires the context to be an Activity, and the fragments pass
			// getActivity().
			rowView = ((Activity)context).getLayoutInflater().inflate(R.layout.item_grid, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.titleView = rowView.findViewById(R.id.txt_item);
			viewHolder.imageView = rowView.findViewById(R.id.img_item);
			viewHolder.imageView.setAdjustViewBounds(false);
			// FIT_XY without bounds adjustment stretches each image to fill the cell, ignoring its
			// aspect ratio.
			viewHolder.imageView.setScaleType(ScaleType.FIT_XY);
			rowView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) rowView.getTag();
		}

		if(items.size() > 0){
			d_2.a().a("assets://"+items.get(position), viewHolder.imageView);
		}

		return rowView;
	}

	static class ViewHolder {
		TextView titleView;
		ImageView imageView;
	}
}
