/*
 * Feeds a ListView with one row per AppDataList entry, showing that entry's app name next to a
 * drawable taken from a fixed icon array by row position. getView inflates a row only when no
 * recycled view is passed in, and caches the row's two child views in a ViewHolder stored as the
 * view's tag. Later binds read that holder back and only reset the text and image.
 */
package rudra.apps.rainphotoframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import rudra.apps.rainphotoframe.R;
import rudra.apps.rainphotoframe.gettersetter.AppDataList;

/*This adapter shows app names with their bundled icons in a list view*/
public class AppListAdapter extends BaseAdapter
{
	private ArrayList<AppDataList> apparrayList = new ArrayList<AppDataList>();
	/**
	 * Indexed by row position rather than by anything in AppDataList, so row n always shows the
	 * nth drawable; the nine entries cover positions 0 to 8.
	 */
	private int[] app_icon = {
			R.drawable.app_icon1,
			R.drawable.app_icon2,
			R.drawable.app_icon3,
			R.drawable.app_icon4,
			R.drawable.app_icon5,
			R.drawable.app_icon6,
			R.drawable.app_icon7,
			R.drawable.app_icon8,
			R.drawable.app_icon9};
	private Context context;
	
	public AppListAdapter(Context context,ArrayList<AppDataList> apparrayList)
	{
		this.context = context;
		this.apparrayList = apparrayList;
	}
	static class ViewHolder
    {
		ImageView iv_app_icon;
		TextView tv_app_name;
    }
	@Override
	public int getCount() 
	{
		return apparrayList.size();
	}

	@Override
	public Object getItem(int position) 
	{
		return apparrayList.get(position);
	}

	@Override
	public long getItemId(int position) 
	{
		// The position doubles as the id, so an id names a row only while the list order stays the
		// same.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		ViewHolder holder;
        if (convertView == null) 
        {
        	LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        	convertView = inflater.inflate(R.layout.list_app_item, null);
            holder = new ViewHolder();
            holder.tv_app_name = convertView.findViewById(R.id.tv_app_name);
            holder.iv_app_icon = convertView.findViewById(R.id.iv_app_icon);
            // Storing the holder as the tag lets the else branch reuse the looked-up views when
            // the ListView hands this row back for recycling.
            convertView.setTag(holder);
        } else 
        {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_app_name.setText(apparrayList.get(position).getApp_name());
        
        // While the drawable loads, Glide shows app_icon, and it shows the remove drawable if
        // loading fails.
        Glide.with(context).load(app_icon[position])
				.apply(new RequestOptions().placeholder(R.drawable.app_icon).
							error(R.drawable.remove))
				.into(holder.iv_app_icon);
		return convertView;
	}
}
