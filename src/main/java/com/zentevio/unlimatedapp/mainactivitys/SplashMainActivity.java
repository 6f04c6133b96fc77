package com.zentevio.unlimatedapp.mainactivitys;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdsNetworkApi;
import app.carrier.CarrierConfig;
import app.carrier.CarrierEntry;

import c.a.i.m.c_2;
import c.a.i.p.o;

import com.anchorfree.sdk.v5;
import com.zentevio.unlimatedapp.R;

/**
 * Launcher. Fetches the ads config, whose carriers CarrierConfig keeps; fetchAdsConfig then calls
 * connectVpn, which signs in to the VPN backend with the chosen carrier and opens the home screen.
 */
public class SplashMainActivity extends AppCompatActivity {
    private static SplashMainActivity instance;

    public static SplashMainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_splash);
        instance = this;
        new AdsNetworkApi(this).fetchAdsConfig();
    }

    /**
     * Home opens whether the sign-in succeeds or not; without it, home's connect asks to log in.
     */
    public void connectVpn() {
        CarrierEntry carrier = CarrierConfig.getCurrentCarrier();
        v5.a(carrier.getBaseUrl(), carrier.getCarrierId()).b().a(new c_2() {
            @Override
            public void a() {
                openHome();
            }

            @Override
            public void a(o e) {
                openHome();
            }
        });
    }

    private void openHome() {
        startActivity(new Intent(this, HomeMainActivity.class));
        finish();
    }
}
