/*
 * Lists the regions the user can choose from and shows a banner ad. onCreate binds the views, sets
 * up ads, attaches a RegionListAdapter to the RecyclerView and requests the regions from v5. When
 * the answer arrives, the progress bar is swapped for the list. On an error a toast is shown and
 * the screen closes. The pause, resume and destroy callbacks forward to the ad controller when it
 * exists.
 */
package com.zentevio.unlimatedapp.mainactivitys;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RegionListAdapter;
import app.ads.AdsManager;

import c.a.i.m.b_2;
import c.a.i.p.o;

import com.anchorfree.sdk.v5;
import com.zentevio.unlimatedapp.R;

public class ServersSelectionMainActivity extends AppCompatActivity {

    RecyclerView regionsList;
    ProgressBar progressBar;
    LinearLayout adsContainer;
    private RegionListAdapter regionsAdapter;
    private AdsManager adsController;

    /**
     * GONE removes the progress bar from the layout, while showLoading only makes the list
     * INVISIBLE, so the list keeps its space.
     */
    private void showList() {
        progressBar.setVisibility(View.GONE);
        regionsList.setVisibility(View.VISIBLE);
    }

    private void bindViews() {
        regionsList = findViewById(R.id.regions_recycler_view);
        progressBar = findViewById(R.id.regions_progress);
        adsContainer = findViewById(R.id.rootAdsView);
    }

    /**
     * Exceptions from ad setup are printed and swallowed, so the region list still loads; if the
     * constructor threw, adsController stays null and the lifecycle methods skip it.
     */
    private void initAds() {
        try {
            adsController = new AdsManager(this);
            adsController.showBanner(adsContainer);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void loadRegions() {

        showLoading();


        // A result hands regions.a() to the adapter. An o error shows the list again, displays a
        // toast and finishes the activity.
        v5.a().b().c(new b_2<com.anchorfree.partner.api.i.a_2>() {
            @Override
            public void a(com.anchorfree.partner.api.i.a_2 regions) {
                showList();
                regionsAdapter.setRegions(regions.a());
            }

            @Override
            public void a(o e) {
                Toast.makeText(ServersSelectionMainActivity.this, "Authentication Error, Please try again.", Toast.LENGTH_SHORT).show();
                showList();
                finish();
            }
        });
    }

    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        regionsList.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_server_selected);
        bindViews();
        initAds();
        // setHasFixedSize lets RecyclerView skip re-measuring the list itself when item contents
        // change.
        regionsList.setHasFixedSize(true);
        regionsList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before loadRegions runs, because its callback calls setRegions on
        // it.
        regionsAdapter = new RegionListAdapter(this);
        regionsList.setAdapter(regionsAdapter);
        loadRegions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adsController != null) {
            adsController.onDestroyAds();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adsController != null) {
            adsController.onPauseAds();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adsController != null) {
            adsController.onResumeAds();
        }
    }
}
