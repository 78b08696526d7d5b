/*
 * Checks that MyCreationDetailActivity shows the file named under PATH. It also provides loaded(),
 * the wait that MainActivityTest uses for Glide images.
 */
package rudra.apps.rainphotoframe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyCreationDetailActivityTest
{
    /** Glide loads on its own threads and posts to the main looper: idle it until the request is complete. */
    static Drawable loaded(ImageView iv) throws InterruptedException
    {
        // Glide stores its Request under this view tag when into() targets the view, which lets
        // the loop poll isComplete.
        Request request = (Request) iv.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // At most 100 rounds of 50 ms, about five seconds. If the load still isn't complete,
        // whatever drawable is current is returned and the caller's assertion fails.
        for (int i = 0; i < 100 && !request.isComplete(); i++)
        {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return iv.getDrawable();
    }

    @Test
    public void showsThePictureUnderPath() throws Exception
    {
        // Any readable path works, so the test writes into the app's files directory rather than
        // the pictures folder.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "creation.png");
        try (FileOutputStream out = new FileOutputStream(file))
        {
            // A 30 by 20 image gives a width-to-height ratio of 30 / 20 = 1.5, the value checked
            // below.
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCreationDetailActivity.class)
                .putExtra("PATH", file.getPath());
        MyCreationDetailActivity activity = Robolectric.buildActivity(MyCreationDetailActivity.class, intent).setup().get();

        // Glide fits the picture to the screen: its 3:2 shape tells it from the square placeholder.
        Drawable shown = loaded(activity.findViewById(R.id.iv_detail));
        assertEquals(1.5, (double) shown.getIntrinsicWidth() / shown.getIntrinsicHeight(), 0.01);
    }
}
