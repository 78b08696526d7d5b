/*
 * Callback for effect taps; MainActivity receives a list position, not an id.
 */
package rudra.apps.rainphotoframe.helper;

public interface EffectItemClickListener
{
    void onEffectItemClick(int position);
}
