/*
 * Builds the editing screen. Three thumbnail lists set the frame, effect and sticker image views,
 * a grid shows the fonts, and a list shows the more-apps names. Another list shows the PNG
 * creations already in the app's external pictures folder. onCreate must run before any tap or
 * save, because it sets the layer views, picturesDir and myCreationAdapter. The save button draws
 * fl_picture into a new PNG in that folder and appends it to creationarrayList, so it is listed
 * without a reload.
 */
package rudra.apps.rainphotoframe;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import rudra.apps.rainphotoframe.adapter.AppListAdapter;
import rudra.apps.rainphotoframe.adapter.CardFontStyleAdapter;
import rudra.apps.rainphotoframe.adapter.EffectThumbsAdapter;
import rudra.apps.rainphotoframe.adapter.FrameListAdapter;
import rudra.apps.rainphotoframe.adapter.MyCreationAdapter;
import rudra.apps.rainphotoframe.adapter.StickersThumbsAdapter;
import rudra.apps.rainphotoframe.gettersetter.AppDataList;
import rudra.apps.rainphotoframe.gettersetter.DataList;
import rudra.apps.rainphotoframe.gettersetter.EffectDataList;
import rudra.apps.rainphotoframe.gettersetter.MyCreationImageList;
import rudra.apps.rainphotoframe.gettersetter.StickerDataList;
import rudra.apps.rainphotoframe.helper.EffectItemClickListener;
import rudra.apps.rainphotoframe.helper.FrameItemClickListener;
import rudra.apps.rainphotoframe.helper.StickerItemClickListener;

/*The launcher screen: frames, effects and stickers laid over the picture, fonts, more apps and my creations*/
public class MainActivity extends Activity implements FrameItemClickListener, EffectItemClickListener, StickerItemClickListener
{
    /**
     * onCreate walks all three arrays using the length of frame_ids, so effect_ids and sticker_ids
     * must be at least as long.
     */
    private int[] frame_ids = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3};
    private int[] effect_ids = {R.drawable.effect1, R.drawable.effect2, R.drawable.effect3};
    private int[] sticker_ids = {R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3};
    /**
     * Kept as a field because effect taps arrive as a list position, which onEffectItemClick maps
     * back to a drawable id through this list.
     */
    private ArrayList<EffectDataList> effectarrayList = new ArrayList<EffectDataList>();
    private ArrayList<MyCreationImageList> creationarrayList = new ArrayList<MyCreationImageList>();
    private MyCreationAdapter myCreationAdapter;
    private FrameLayout fl_picture;
    private ImageView iv_frame, iv_effect, iv_sticker;
    /**
     * Set once in onCreate and reused by saveCreation, so new files go into the same folder that
     * the listing read.
     */
    private File picturesDir;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fl_picture = findViewById(R.id.fl_picture);
        iv_frame = findViewById(R.id.iv_frame);
        iv_effect = findViewById(R.id.iv_effect);
        iv_sticker = findViewById(R.id.iv_sticker);

        ArrayList<DataList> framearrayList = new ArrayList<DataList>();
        ArrayList<StickerDataList> stickerarrayList = new ArrayList<StickerDataList>();
        for (int i = 0; i < frame_ids.length; i++)
        {
            framearrayList.add(new DataList(frame_ids[i]));
            effectarrayList.add(new EffectDataList(effect_ids[i]));
            stickerarrayList.add(new StickerDataList(sticker_ids[i]));
        }
        ((RecyclerView) findViewById(R.id.rv_frames)).setAdapter(new FrameListAdapter(framearrayList, this, this));
        ((RecyclerView) findViewById(R.id.rv_effects)).setAdapter(new EffectThumbsAdapter(effectarrayList, this));
        ((RecyclerView) findViewById(R.id.rv_stickers)).setAdapter(new StickersThumbsAdapter(stickerarrayList, this));

        ((GridView) findViewById(R.id.gv_fonts)).setAdapter(new CardFontStyleAdapter(this, getResources().getStringArray(R.array.font_paths)));

        ArrayList<AppDataList> apparrayList = new ArrayList<AppDataList>();
        for (String app_name : getResources().getStringArray(R.array.app_names))
        {
            apparrayList.add(new AppDataList(app_name));
        }
        ((ListView) findViewById(R.id.lv_apps)).setAdapter(new AppListAdapter(this, apparrayList));

        // My creations are the PNG files saved in the app's pictures folder, oldest first.
        picturesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = picturesDir.listFiles();
        // File sorts by path name, so the creation_<millis>.png names that saveCreation writes
        // come out in time order while their millisecond counts have the same number of digits.
        Arrays.sort(files);
        for (File file : files)
        {
            // The check is case-sensitive, and other files in the folder are skipped.
            if (file.getName().endsWith(".png"))
            {
                creationarrayList.add(new MyCreationImageList(file.getPath()));
            }
        }
        myCreationAdapter = new MyCreationAdapter(creationarrayList, this);
        ((RecyclerView) findViewById(R.id.rv_creations)).setAdapter(myCreationAdapter);

        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                saveCreation();
            }
        });
    }

    /*Draws the picture with its layers into a new PNG in the pictures folder and lists it at once*/
    private void saveCreation()
    {
        // Bitmap.createBitmap throws on a zero width or height, so this needs fl_picture laid out.
        // ARGB_8888 keeps transparent areas transparent in the PNG.
        Bitmap bitmap = Bitmap.createBitmap(fl_picture.getWidth(), fl_picture.getHeight(), Bitmap.Config.ARGB_8888);
        // Renders fl_picture together with whatever the views inside it currently draw.
        fl_picture.draw(new Canvas(bitmap));
        File file = new File(picturesDir, "creation_" + System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream on both paths. PNG is lossless, so the quality
        // argument of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(file))
        {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        catch (IOException e)
        {
            // On a write failure the user sees a toast, and nothing is added to the list.
            Toast.makeText(this, R.string.save_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // Appending keeps the oldest-first order from onCreate. For example, a third item is
        // reported at size - 1 = 2.
        creationarrayList.add(new MyCreationImageList(file.getPath()));
        myCreationAdapter.notifyItemInserted(creationarrayList.size() - 1);
    }

    @Override
    public void onframeItemClick(int img_id)
    {
        iv_frame.setImageResource(img_id);
    }

    @Override
    public void onEffectItemClick(int position)
    {
        // Takes a position, not an id. For example, 2 gives effect3; a position outside 0 to size
        // - 1 throws IndexOutOfBoundsException.
        iv_effect.setImageResource(effectarrayList.get(position).getEffect_id());
    }

    @Override
    public void onItemClick(int sticker_id)
    {
        iv_sticker.setImageResource(sticker_id);
    }
}
