/*
 * Settings screen with one switch stored under the "noti" key. onCreate restores the switch from
 * storage and only then attaches a listener that writes each change back through a_2.b. Because
 * the listener is attached afterwards, setting the loaded value does not write it back again.
 */
package com.zentevio.unlimatedapp.mainactivitys;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import c.h.a.a.a_2;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zentevio.unlimatedapp.R;

public class SetNotificationMainActivity extends AppCompatActivity {
    TextView titleText;
    SwitchMaterial notificationSwitch;
    ImageView closeButton;

    private void loadNotificationState() {
        // Traced case by case, the switch is off only when a_2.a("noti") is true and a_2.a("noti",
        // true) is false. Every other combination, including the first visit, turns it on.
        if ((a_2.a("noti")) && (a_2.a("noti", true))) {
            notificationSwitch.setChecked(true);
        } else if ((a_2.a("noti")) && !(a_2.a("noti", true))) {
            notificationSwitch.setChecked(false);
        } else {
            notificationSwitch.setChecked(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_settings);
        titleText = findViewById(R.id.activity_name);
        closeButton = findViewById(R.id.finish_activity);
        notificationSwitch = findViewById(R.id.notificationSwitch);
        loadNotificationState();
        titleText.setText("Settings");

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetNotificationMainActivity.this.finish();
            }
        });

        notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle stores the new value under "noti", which loadNotificationState reads
                // on the next visit.
                if (isChecked) {
                    a_2.b("noti",true);
                } else {
                    a_2.b("noti",false);
                }
            }
        });

    }
}
