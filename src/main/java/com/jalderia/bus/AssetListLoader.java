/*
 * Lists one asset folder through AssetManager.list and prefixes each name with the folder, giving
 * paths that AssetManager.open accepts.
 */
package com.jalderia.bus;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the pictures of one folder in the app's assets.
 */
public class AssetListLoader {

	/**
	 * Each path is "folder/name". AssetManager's IOException is passed on.
	 */
	public static List<String> load(Context context, String folder) throws IOException {
		List<String> assetList = new ArrayList<String>();
		// Subfolder names come back as well and are added just like files, in the order list
		// returns them.
		for (String name : context.getAssets().list(folder)) {
			assetList.add(folder + "/" + name);
		}
		return assetList;
	}
}
