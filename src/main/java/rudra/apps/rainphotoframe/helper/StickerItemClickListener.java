/*
 * Callback for sticker taps; MainActivity receives the sticker's drawable id.
 */
package rudra.apps.rainphotoframe.helper;

public interface StickerItemClickListener
{
    void onItemClick(int sticker_id);
}
