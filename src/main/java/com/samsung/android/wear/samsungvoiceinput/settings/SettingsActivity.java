package com.samsung.android.wear.samsungvoiceinput.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.samsung.android.wear.samsungvoiceinput.R;
import com.samsung.android.wear.samsungvoiceinput.util.Utils;

/**
 * Main activity for bixby voice settings screen
 *
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the TalkBack style applies to the inflated
        // views.
        if (Utils.isTalkBackEnabled(this)) setTheme(R.style.Theme_CustomSettings);
        /**
         * View doesn't change for normal state
         */
        setContentView(R.layout.main_settings_2_0);

    }
}
