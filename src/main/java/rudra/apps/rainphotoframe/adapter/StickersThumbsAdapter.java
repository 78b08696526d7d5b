/*
 * Shows sticker thumbnails in a RecyclerView and hands the sticker id of a tapped thumbnail to a
 * StickerItemClickListener. Images are set synchronously with setImageResource from each item's
 * sticker id rather than through Glide, so no Context is stored. As in the other thumbnail
 * adapters, lastPosition holds the adapter position of the last accepted tap, and a tap at that
 * same position is dropped.
 */
package rudra.apps.rainphotoframe.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import rudra.apps.rainphotoframe.R;
import rudra.apps.rainphotoframe.gettersetter.StickerDataList;
import rudra.apps.rainphotoframe.helper.StickerItemClickListener;

public class StickersThumbsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private ArrayList<StickerDataList> stickerarrayList = new ArrayList<StickerDataList>();
    private StickerDataList stickerDataList;
    private StickerItemClickListener stickerItemClickListener;
    /**
     * Each adapter keeps its own, so a selection made in an earlier adapter blocks no tap here. NO_POSITION
     * means nothing has been picked yet.
     */
    private int lastPosition = RecyclerView.NO_POSITION;

    /**
     * Both the list and the listener are kept by reference; the list's size sets getItemCount.
     */
    public StickersThumbsAdapter(ArrayList<StickerDataList> stickerarrayList, StickerItemClickListener stickerItemClickListener)
    {
        this.stickerarrayList = stickerarrayList;
        this.stickerItemClickListener = stickerItemClickListener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) 
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_sticker_item,parent,false);
        return new StickerViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        // This local shadows the field of the same name, and the click handler captures the local,
        // so each listener sends the id of the item bound at this position.
        final StickerDataList stickerDataList = stickerarrayList.get(position);
        StickerViewHolder stickerHolder = (StickerViewHolder) holder;
        stickerHolder.ivStricker.setImageResource(stickerDataList.getSticker_id());
        stickerHolder.ivStricker.setOnClickListener(new View.OnClickListener() 
        {
            @Override
            public void onClick(View view)
            {
                // Example: taps on positions 1, 1 and 4 send the ids of the stickers at 1 and 4
                // once each; the second tap at 1 is ignored.
                if (lastPosition != holder.getAdapterPosition())
                {
                    stickerItemClickListener.onItemClick(stickerDataList.getSticker_id());
                    // Recorded after the callback, so if onItemClick throws, lastPosition keeps
                    // its earlier value and the same tap can go through again.
                    lastPosition = holder.getAdapterPosition();
                }
            }
        });
    }
    /**
     * A static nested holder; ivStricker is looked up once, when the holder is created.
     */
    public static class StickerViewHolder extends RecyclerView.ViewHolder 
    {
        public ImageView ivStricker;
        public StickerViewHolder(View itemView) 
        {
            super(itemView);
            ivStricker = itemView.findViewById(R.id.ivStricker);
        }
    }
    @Override
    public int getItemCount() 
    {
        return stickerarrayList.size();
    }
}
