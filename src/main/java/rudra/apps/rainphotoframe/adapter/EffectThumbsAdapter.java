/*
 * Shows effect thumbnails in a RecyclerView and reports taps to an EffectItemClickListener, which
 * also serves as the Context that Glide uses. Each bind loads the thumbnail for the item's effect
 * id and installs a click handler. The handler forwards the bound position only when the tapped
 * holder's adapter position differs from the last accepted one, so repeated taps on the same
 * thumbnail are dropped. lastPosition is the only state shared across binds.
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
import rudra.apps.rainphotoframe.gettersetter.EffectDataList;
import rudra.apps.rainphotoframe.helper.EffectItemClickListener;

public class EffectThumbsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private ArrayList<EffectDataList> effectarrayList = new ArrayList<EffectDataList>();
    private EffectItemClickListener effectItemClickListener;
    private Context context;
    /**
     * The last picked position belongs to this adapter alone. It starts at NO_POSITION so any
     * first tap counts.
     */
    private int lastPosition = RecyclerView.NO_POSITION;

    public EffectThumbsAdapter(ArrayList<EffectDataList> effectarrayList, EffectItemClickListener effectItemClickListener)
    {
        this.effectarrayList = effectarrayList;
        this.effectItemClickListener = effectItemClickListener;
        // The listener is cast to Context, so passing a listener that is not a Context fails here
        // with a ClassCastException.
        this.context = (Context) effectItemClickListener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) 
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_effect_item,parent,false);
        return new EffectViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        final EffectDataList effectDataList = effectarrayList.get(position);
        final EffectViewHolder effectHolder = (EffectViewHolder) holder;

        // While the image loads, Glide shows app_icon, and it shows the remove drawable if loading
        // fails.
        Glide.with(context).load(effectDataList.getEffect_id())
                .apply(new RequestOptions().placeholder(R.drawable.app_icon).
                        error(R.drawable.remove))
                .into(effectHolder.ivEffect);

        effectHolder.ivEffect.setOnClickListener(new View.OnClickListener() 
        {
            @Override
            public void onClick(View view)
            {
                // Example: a tap at 3 calls the listener with 3 and records 3; another tap at 3
                // does nothing; a later tap at 7 goes through and records 7.
                if (lastPosition != holder.getAdapterPosition())
                {
                    // position is the value captured when the row was bound, while the comparison
                    // above uses the holder's current adapter position.
                    effectItemClickListener.onEffectItemClick(position);
                    lastPosition = holder.getAdapterPosition();
                }
            }
        });
    }
    /**
     * Declared static, so a holder keeps no reference to the adapter; ivEffect is looked up once
     * per created holder.
     */
    public static class EffectViewHolder extends RecyclerView.ViewHolder 
    {
        public ImageView ivEffect;
        public EffectViewHolder(View itemView) 
        {
            super(itemView);
            ivEffect = itemView.findViewById(R.id.ivEffect);
        }
    }
    @Override
    public int getItemCount() 
    {
        return effectarrayList.size();
    }
}
