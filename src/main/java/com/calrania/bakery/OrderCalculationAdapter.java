/*
 * Shows order lines from three parallel lists: names, unit prices and quantities, all read at the
 * same position. Each row shows name*quantity and quantity times price followed by "/-".
 */
package com.calrania.bakery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class OrderCalculationAdapter extends BaseAdapter {
	private final Context context;
	private final List<String> itemName;
	private final List<Integer> item_quantity,item_price;
	
	/**
	 * Only the item and price text views are set in getView.
	 */
	static class ViewHolder {
		public TextView item_textView;
		public TextView price_textView;
		public TextView quantity_textview;
		public ImageView add_order;
		public ImageView remove_order;
		public int quantity=0;
	}

	/**
	 * All three lists must be at least as long as itemName, because getCount uses only itemName.
	 */
	public OrderCalculationAdapter(Context context, List<String> itemName,
			List<Integer> item_price, List<Integer> item_quantity) {
		this.context = context;
		this.itemName = itemName;
		this.item_price = item_price;
		this.item_quantity = item_quantity;
	}

	@Override
	public int getCount() {
		return itemName.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem always returns null, so callers cannot fetch row data through the adapter.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// a new row is inflated every time; convertView is not reused
		View rowView = null;
		if (rowView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			 OrderCalculationAdapter.ViewHolder viewHolder= new OrderCalculationAdapter.ViewHolder();
			rowView = inflater.inflate(R.layout.rowlayout2, parent, false);
			
			 viewHolder.item_textView=(TextView) rowView.findViewById(R.id.item_detail);
			  viewHolder.price_textView=(TextView) rowView.findViewById(R.id.price);
			  
			rowView.setTag(viewHolder);
		}

		// fill data
		
		 OrderCalculationAdapter.ViewHolder holder = (OrderCalculationAdapter.ViewHolder) rowView.getTag();
		
		// For example, item "Bun" with quantity 3 and price 20 shows "Bun*3" here and "60/-" on
		// the next line.
		holder.item_textView.setText(itemName.get(position)+"*"+item_quantity.get(position));
		
			int int_price=item_price.get(position);
		
		// The product is int arithmetic, so a very large quantity times price can overflow.
		holder.price_textView.setText(""+(item_quantity.get(position))*int_price+"/-");
		return rowView;
	}

	

}
