/*
 * Shows one saved creation by handing the file path from the PATH extra to Glide, which loads it
 * into iv_detail. app_icon stays shown until the load ends, and remove is shown if the load fails.
 */
package rudra.apps.rainphotoframe;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/*This screen shows one saved picture, whose file path comes under the "PATH" extra*/
public class MyCreationDetailActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation_detail);
        ImageView iv_detail = findViewById(R.id.iv_detail);
        // The path is the one MyCreationAdapter puts under "PATH".
        Glide.with(this).load(getIntent().getStringExtra("PATH"))
                .apply(new RequestOptions().placeholder(R.drawable.app_icon).
                        error(R.drawable.remove))
                .into(iv_detail);
    }
}
