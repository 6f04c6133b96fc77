/*
 * Shows the FAQ screen. onCreate inflates the FAQ layout, sets the shared title view to "FAQs" and
 * makes the close image finish the activity.
 */
package com.zentevio.unlimatedapp.mainactivitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zentevio.unlimatedapp.R;

public class HelpMainActivity extends AppCompatActivity {
    TextView titleText;
    ImageView closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_faq);
        titleText = findViewById(R.id.activity_name);
        closeButton = findViewById(R.id.finish_activity);
        // This matches AboutMainActivity except for the layout and this label, so a change to one
        // usually belongs in both.
        titleText.setText("FAQs");

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpMainActivity.this.finish();
            }
        });
        
    }
}
