/*
 * Shows saved images as thumbnails in a RecyclerView, loading each one from its file path, and
 * opens MyCreationDetailActivity for the tapped image. Each bind loads the path through Glide and
 * sets a click listener that puts the same path into the intent under the key "PATH". No state is
 * kept between taps, so every tap starts the detail screen, including repeated taps on the same
 * image.
 */
package rudra.apps.rainphotoframe.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import rudra.apps.rainphotoframe.MyCreationDetailActivity;
import rudra.apps.rainphotoframe.R;
import rudra.apps.rainphotoframe.gettersetter.MyCreationImageList;

public class MyCreationAdapter extends RecyclerView.Adapter<MyCreationAdapter.MyViewHolder>
{
    private ArrayList<MyCreationImageList> arrayList = new ArrayList<MyCreationImageList>();
    private Context context;

    /**
     * The same context is used both for Glide loads and to start the detail activity.
     */
    public MyCreationAdapter(ArrayList<MyCreationImageList> arrayList, Context context)
    {
        this.arrayList = arrayList;
        this.context = context;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) 
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mycreation_images_row,parent,false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final MyCreationAdapter.MyViewHolder holder, final int position) 
    {
        final MyCreationImageList myCreationImageList = arrayList.get(position);
        // loading saved image using Glide library
        Glide.with(context).load(myCreationImageList.getPath())
                .apply(new RequestOptions().placeholder(R.drawable.app_icon).
                        error(R.drawable.remove))
				.into(holder.iv);
        
        holder.iv.setOnClickListener(new View.OnClickListener() 
        {
            @Override
            public void onClick(View view)
            {
            	// The path is read at click time from the item captured when the row was bound.
            	String path = myCreationImageList.getPath();
            	Intent intent = new Intent(context, MyCreationDetailActivity.class);
    			// The detail screen must read the extra under this exact key to receive the path.
    			intent.putExtra("PATH", path);
    			context.startActivity(intent);
            }
        });
    }
    @Override
    public int getItemCount() 
    {
        return arrayList.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder 
    {
        private ImageView iv;
        public MyViewHolder(View view) 
        {
            super(view);
            // Looked up once per holder, then reused by every bind that lands on this holder.
            iv = view.findViewById(R.id.iv);
        }
    }
}
