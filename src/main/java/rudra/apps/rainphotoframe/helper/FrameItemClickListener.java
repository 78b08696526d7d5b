/*
 * Callback for frame taps; MainActivity receives the frame's drawable id.
 */
package rudra.apps.rainphotoframe.helper;

public interface FrameItemClickListener
{
    void onframeItemClick(int img_id);
}
