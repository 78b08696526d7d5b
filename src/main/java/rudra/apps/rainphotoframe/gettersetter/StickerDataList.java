/*
 * Holds one sticker drawable id for StickersThumbsAdapter; nothing changes it.
 */
package rudra.apps.rainphotoframe.gettersetter;

public class StickerDataList
{
    private int sticker_id;

    public StickerDataList(int sticker_id)
    {
        this.sticker_id = sticker_id;
    }
    public int getSticker_id()
    {
        return sticker_id;
    }
}
