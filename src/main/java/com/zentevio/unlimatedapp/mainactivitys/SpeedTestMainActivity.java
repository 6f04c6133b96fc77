/*
 * Measures download speed. A tap on the start control shows Testing..., then an AsyncTask reads
 * the whole file at speed_test_url in the background while timing it with nanoTime. onPostExecute
 * then shows the formatted rate, or the failure text, on the main thread.
 */
package com.zentevio.unlimatedapp.mainactivitys;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.carrier.FileSizeFormatter;

import com.zentevio.unlimatedapp.R;

import java.io.InputStream;
import java.net.URL;

/**
 * Speed test: times the download of the file at speed_test_url off the main thread and shows the
 * rate per second.
 */
public class SpeedTestMainActivity extends AppCompatActivity {
    TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_speed_test);
        ((TextView) findViewById(R.id.activity_name)).setText("Speed Test");
        resultText = findViewById(R.id.speed_test_result);
        findViewById(R.id.finish_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpeedTestMainActivity.this.finish();
            }
        });
        findViewById(R.id.speed_test_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTest();
            }
        });
    }

    private void startTest() {
        resultText.setText("Testing...");
        final String url = getString(R.string.speed_test_url);
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    // Timing starts before the URL is opened, so the time to connect counts toward
                    // the duration.
                    long start = System.nanoTime();
                    long bytes = 0;
                    byte[] buffer = new byte[8192];
                    // The bytes are only counted, never kept, and try-with-resources closes the
                    // stream even when a read throws.
                    try (InputStream in = new URL(url).openStream()) {
                        // read returns -1 at the end of the stream, and each pass adds the count
                        // actually read, which can be less than 8192.
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            bytes += n;
                        }
                    }
                    // At least one millisecond, so a very fast download still gives a rate.
                    long millis = Math.max(1, (System.nanoTime() - start) / 1000000);
                    // Multiplying by 1000 before dividing by the milliseconds keeps integer
                    // precision. For example, 3,000,000 bytes in 1500 ms gives 2,000,000 bytes per
                    // second, which binary units show as about 1.9 MiB/s.
                    return FileSizeFormatter.formatSize(bytes * 1000 / millis, false) + "/s";
                } catch (Exception e) {
                    return "Speed test failed";
                }
            }

            @Override
            protected void onPostExecute(String result) {
                resultText.setText(result);
            }
        }.execute();
    }
}
