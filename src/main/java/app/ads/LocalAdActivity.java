package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.zentevio.unlimatedapp.R;

import java.util.ArrayList;

/**
 * The local interstitial: a grid of the house ads. Closing it opens the screen that AdsManager
 * handed over in the static fields.
 */
public class LocalAdActivity extends AppCompatActivity {
    public static Class nextActivityClass;
    public static ArrayList<IntentExtra> extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_local_ad);
        GridView grid = findViewById(R.id.local_ad_grid);
        // Two columns share the screen width.
        CardAdapter adapter = new CardAdapter(this, getResources().getDisplayMetrics().widthPixels / 2);
        grid.setAdapter(adapter);
        adapter.setItems(LocalAdStore.getLocalAds());

        findViewById(R.id.local_ad_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsManager.startNextActivity(LocalAdActivity.this, nextActivityClass, extras);
                finish();
            }
        });
    }

    public void onAdClick(Context context, String link, String adId) {
        AdClickReporter.sendClickEvent(context, adId, link, "Interstitial");
    }
}
