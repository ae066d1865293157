/*
 * Supplies list rows for an array of numeric id strings. Each row shows the name of the Model
 * entry with that id and an icon picked by row position. Model.LoadModel must run before any row
 * is drawn, because getView reads the static item list.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.util.Model;

import physics.formulas.R;

public class BookAdapter extends ArrayAdapter<String> {
	private final Context context;
	private final int rowResourceId;	
	private final String[] Ids;

	public BookAdapter(Context context, int rowResourceId,String[] Ids) {
		super(context, rowResourceId, Ids);
		this.context = context;
		this.Ids=Ids;
		this.rowResourceId=rowResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(rowResourceId, parent, false);

		TextView textView = (TextView) rowView.findViewById(R.id.textViewcat);
		LinearLayout layout = (LinearLayout) rowView.findViewById(R.id.lay);

		ImageView imageView = (ImageView) rowView
				.findViewById(R.id.image_catitem);
		// The string must parse as an integer and match a loaded item's Id, or the parse or the
		// Name lookup throws. For example, "3" yields Optics.
		int id=Integer.parseInt(Ids[position]);

		textView.setText(Model.GetbyId(id).Name);
		
		// Icons follow the row position, not the id, so positions 0 to 7 get a drawable and later
		// rows keep the layout's default image.
		if(position==0)
		{
			imageView.setImageResource(R.drawable.electi);
		}
		else if(position==1)
		{
			imageView.setImageResource(R.drawable.atomic);
		}
		else if(position==2)
		{
			imageView.setImageResource(R.drawable.optic);
		}
		else if(position==3)
		{
			imageView.setImageResource(R.drawable.periodic);
		}
		else if(position==4)
		{
			imageView.setImageResource(R.drawable.thermal);
		}
		else if(position==5)
		{
			imageView.setImageResource(R.drawable.mech);
		}
		else if(position==6)
		{
			imageView.setImageResource(R.drawable.constant);
		}
		else if(position==7)
		{
			imageView.setImageResource(R.drawable.fun);
		}

		return rowView;
	}
}
