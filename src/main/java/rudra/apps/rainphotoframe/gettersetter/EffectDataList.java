/*
 * Holds one effect drawable id, which MainActivity reads back by list position.
 */
package rudra.apps.rainphotoframe.gettersetter;

public class EffectDataList
{
    private int effect_id;

    public EffectDataList(int effect_id)
    {
        this.effect_id = effect_id;
    }
    public int getEffect_id()
    {
        return effect_id;
    }
}
