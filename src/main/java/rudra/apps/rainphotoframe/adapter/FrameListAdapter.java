/*
 * Lists frame thumbnails in a RecyclerView, loading each DataList image id through Glide and
 * sending the image id of a tapped frame to a FrameItemClickListener. The click handler set in
 * onBindViewHolder compares the holder's adapter position with lastPosition, so a second tap on
 * the frame just picked does not send it again. Unlike the effect adapter, the callback receives
 * the image id itself rather than a position, and the Context is passed in separately.
 */
package rudra.apps.rainphotoframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import rudra.apps.rainphotoframe.R;
import rudra.apps.rainphotoframe.gettersetter.DataList;
import rudra.apps.rainphotoframe.helper.FrameItemClickListener;

public class FrameListAdapter extends RecyclerView.Adapter<FrameListAdapter.MyViewHolder>
{
    private ArrayList<DataList> arrayList = new ArrayList<DataList>();
     private Context context;
     private FrameItemClickListener frameItemClickListener;
     /**
      * Each adapter keeps its own, so a new screen can pick the frame an earlier one picked. NO_POSITION
      * means nothing has been picked yet.
      */
     private int lastPosition = RecyclerView.NO_POSITION;

    /**
     * The list is kept by reference, not copied, so changes made to it later show up only after
     * the adapter is notified.
     */
    public FrameListAdapter(ArrayList<DataList> arrayList, FrameItemClickListener frameItemClickListener, Context context)
    {
        this.arrayList = arrayList;
        this.frameItemClickListener = frameItemClickListener;
        this.context = context;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) 
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_list_row,parent,false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final FrameListAdapter.MyViewHolder holder, final int position) 
    {
        final DataList dataList = arrayList.get(position);
        // loading frame thumbnail using Glide library
        Glide.with(context).load(dataList.getImg_id())
                .apply(new RequestOptions().placeholder(R.drawable.app_icon).
                        error(R.drawable.remove))
                .into(holder.iv);
        
        holder.iv.setOnClickListener(new View.OnClickListener() 
        {
            @Override
            public void onClick(View view)
            {
                // Example: taps on rows 0, 0 and 2 fire the callback for row 0, skip the repeat,
                // then fire for row 2.
                if (lastPosition != holder.getAdapterPosition()) 
                {
                    // dataList is captured from this bind, so the id sent belongs to the item that
                    // was bound to this holder when binding ran.
                    frameItemClickListener.onframeItemClick(dataList.getImg_id());
                    lastPosition = holder.getAdapterPosition();
                }
            }
        });
    }
    @Override
    public int getItemCount() 
    {
        return arrayList.size();
    }
    /**
     * An inner, non-static class, so each holder keeps a reference to its enclosing adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder 
    {
        private ImageView iv;
        public MyViewHolder(View view) 
        {
            super(view);
            iv = view.findViewById(R.id.iv);
        }
    }
}
