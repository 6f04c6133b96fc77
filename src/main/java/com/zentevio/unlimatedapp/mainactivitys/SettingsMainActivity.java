/*
 * Shows the settings screen. onCreate sets the shared title to Settings and sends the clicks of
 * four views to the activity itself. onClick then opens the notification, about or help screen by
 * view id, and closes the screen for anything else.
 */
package com.zentevio.unlimatedapp.mainactivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zentevio.unlimatedapp.R;

/**
 * Settings list: the shared title bar and an entry each for notifications, about and FAQs.
 */
public class SettingsMainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_setting_list);
        ((TextView) findViewById(R.id.activity_name)).setText("Settings");
        // Registering the activity for all four views sends every tap through the one switch in
        // onClick.
        findViewById(R.id.finish_activity).setOnClickListener(this);
        findViewById(R.id.settings_notification).setOnClickListener(this);
        findViewById(R.id.settings_about).setOnClickListener(this);
        findViewById(R.id.settings_faq).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.settings_notification:
                startActivity(new Intent(this, SetNotificationMainActivity.class));
                break;
            case R.id.settings_about:
                startActivity(new Intent(this, AboutMainActivity.class));
                break;
            case R.id.settings_faq:
                startActivity(new Intent(this, HelpMainActivity.class));
                break;
            // Of the four registered views, only finish_activity has no case of its own, so the
            // back control lands here and closes the screen.
            default:
                finish();
                break;
        }
    }
}
