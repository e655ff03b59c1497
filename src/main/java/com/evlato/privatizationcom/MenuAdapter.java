/*
 * Renders a list of menuAttributes in the platform's one-line row layout and labels each row with
 * the item's menu name.
 */
package com.evlato.privatizationcom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class MenuAdapter extends ArrayAdapter<menuAttributes> {

	public MenuAdapter(Context context, ArrayList<menuAttributes> items) {
		super(context, android.R.layout.simple_list_item_1, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The simple_list_item_1 row is a bare TextView, so the cast holds; setText then replaces
		// the toString text that ArrayAdapter puts in.
		TextView tv = (TextView) super.getView(position, convertView, parent);
		tv.setText(getItem(position).getMenu_name());
		return tv;
	}
}
