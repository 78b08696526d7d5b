/*
 * Backs a list with one row per font path, rendering each row's TextView in the typeface loaded
 * from that asset path. Rows are recycled through a RecordHolder kept as the view's tag. The
 * typeface is loaded from assets again on every bind and is not cached per path.
 */
package rudra.apps.rainphotoframe.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import rudra.apps.rainphotoframe.R;

/**
 * Each row previews one font. Entries in fontPaths are font file paths under assets.
 */
public class CardFontStyleAdapter extends BaseAdapter {
    private Context context;
    private final String[] fontPaths;

    /**
     * context must be an Activity, because getView casts it to reach the layout inflater; the
     * length of fontPaths sets the row count.
     */
    public CardFontStyleAdapter(Context context, String[] fontPaths) {
        this.context = context;
        this.fontPaths = fontPaths;
    }

    static class RecordHolder {
        TextView txt_font;
        Typeface typeface;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RecordHolder recordHolder;
        if (convertView == null) {
            convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.listitem_fontstyle, parent, false);
            recordHolder = new RecordHolder();
            recordHolder.txt_font = convertView.findViewById(R.id.img_grid_item);
            convertView.setTag(recordHolder);
        } else {
            recordHolder = (RecordHolder) convertView.getTag();
        }
        // Only the typeface is set here; the text each row shows comes from the inflated row
        // layout.
        recordHolder.typeface = Typeface.createFromAsset(context.getAssets(), fontPaths[position]);
        recordHolder.txt_font.setTypeface(recordHolder.typeface);
        return convertView;
    }

    @Override
    public int getCount() {
        return fontPaths.length;
    }

    @Override
    public Object getItem(int i) {
        // No item object is exposed and every row id is 0, so callers can identify a row only by
        // its position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
}
