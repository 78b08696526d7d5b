/*
 * Robolectric tests that drive MainActivity through its views. They tap thumbnails and read which
 * resource the matching layer shows, count the font and more-apps cells, and save a picture and
 * then open it. Every test starts its own activity through start(). Images that Glide loads are
 * awaited with MyCreationDetailActivityTest.loaded.
 */
package rudra.apps.rainphotoframe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /** Each thumbnail list with the layer of the picture that it fills. */
    private static final int[][] LAYERS = {{R.id.rv_frames, R.id.iv_frame}, {R.id.rv_effects, R.id.iv_effect}, {R.id.rv_stickers, R.id.iv_sticker}};

    private static MainActivity start()
    {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // attached before a test reads or clicks them.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a thumbnail and tells which drawable the picture's layer then shows, 0 for none. */
    private static int tap(Activity activity, int[] layer, int position)
    {
        ((RecyclerView) activity.findViewById(layer[0])).findViewHolderForAdapterPosition(position).itemView.performClick();
        Drawable shown = ((ImageView) activity.findViewById(layer[1])).getDrawable();
        // getCreatedFromResId gives the resource id that the shadow recorded when the drawable was
        // made. A layer with no drawable, such as one cleared by hand, maps to 0.
        return shown == null ? 0 : shadowOf(shown).getCreatedFromResId();
    }

    @Test
    public void tappedFrameShowsOnThePicture()
    {
        assertEquals(R.drawable.frame2, tap(start(), LAYERS[0], 1));
    }

    @Test
    public void tappedEffectLiesOverThePicture()
    {
        assertEquals(R.drawable.effect3, tap(start(), LAYERS[1], 2));
    }

    @Test
    public void tappedStickerShowsOnThePicture()
    {
        assertEquals(R.drawable.sticker1, tap(start(), LAYERS[2], 0));
    }

    @Test
    public void secondTapOnTheSameThumbnailChangesNothing()
    {
        MainActivity activity = start();
        for (int[] layer : LAYERS)
        {
            // The first tap selects position 1. After the layer is cleared, a second tap on the
            // same position must leave it empty, so a repeated tap may not set the image again.
            tap(activity, layer, 1);
            ((ImageView) activity.findViewById(layer[1])).setImageDrawable(null);
            assertEquals(0, tap(activity, layer, 1));
        }
    }

    @Test
    public void secondScreenCanPickWhatTheFirstPicked()
    {
        int[] firsts = {R.drawable.frame1, R.drawable.effect1, R.drawable.sticker1};
        for (int i = 0; i < LAYERS.length; i++)
        {
            // Each round taps position 0 on one screen, then checks that a fresh screen still
            // applies its own tap on position 0, so a pick on one screen must not block the same
            // pick on another.
            tap(start(), LAYERS[i], 0);
            assertEquals(firsts[i], tap(start(), LAYERS[i], 0));
        }
    }

    @Test
    public void fontCellsShowTheSampleInTheirAssetFonts()
    {
        MainActivity activity = start();
        GridView gv_fonts = activity.findViewById(R.id.gv_fonts);
        String[] font_paths = activity.getResources().getStringArray(R.array.font_paths);
        assertEquals(font_paths.length, gv_fonts.getChildCount());
        for (int i = 0; i < font_paths.length; i++)
        {
            TextView cell = (TextView) gv_fonts.getChildAt(i);
            assertEquals(activity.getString(R.string.font_sample), cell.getText().toString());
            // The test expects the shadow's family name to be the asset path at the same index of
            // font_paths.
            assertEquals(font_paths[i], shadowOf(cell.getTypeface()).getFontDescription().getFamilyName());
        }
    }

    @Test
    public void moreAppsRowsShowTheirNamesWithIconOfTheirRow() throws Exception
    {
        MainActivity activity = start();
        ListView lv_apps = activity.findViewById(R.id.lv_apps);
        String[] app_names = activity.getResources().getStringArray(R.array.app_names);
        assertEquals(app_names.length, lv_apps.getChildCount());
        // Rows 0 and 8 need app_names to have at least nine entries, and row n should show
        // app_icon n + 1.
        for (int[] row : new int[][] {{0, R.drawable.app_icon1}, {8, R.drawable.app_icon9}})
        {
            int n = row[0];
            assertEquals(app_names[n], ((TextView) lv_apps.getChildAt(n).findViewById(R.id.tv_app_name)).getText().toString());
            Bitmap icon = ((BitmapDrawable) MyCreationDetailActivityTest.loaded(lv_apps.getChildAt(n).findViewById(R.id.iv_app_icon))).getBitmap();
            Bitmap expected = BitmapFactory.decodeResource(activity.getResources(), row[1]);
            // The loaded icon may be scaled, so only its centre pixel is compared with one pixel
            // of the decoded resource.
            assertEquals(expected.getPixel(24, 24), icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));
        }
    }

    @Test
    public void savedPictureIsListedAndOpensInTheDetailScreen()
    {
        MainActivity activity = start();
        RecyclerView rv_creations = activity.findViewById(R.id.rv_creations);
        activity.findViewById(R.id.btn_save).performClick();
        // Runs work posted to the main looper, such as the layout after the insert, before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        File[] saved = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file holds only while each test starts with an empty pictures folder.
        assertEquals(1, saved.length);
        View picture = activity.findViewById(R.id.fl_picture);
        // saveCreation draws the whole view at its laid-out size, so the PNG must be as wide as
        // fl_picture.
        assertEquals(picture.getWidth(), BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        assertEquals(1, rv_creations.getAdapter().getItemCount());
        rv_creations.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Returns the intent that the creation row's click passed to startActivity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCreationDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(saved[0].getPath(), started.getStringExtra("PATH"));
        // A new screen lists what was saved before.
        assertEquals(1, ((RecyclerView) start().findViewById(R.id.rv_creations)).getAdapter().getItemCount());
    }
}
