/*
 * Shows the language selector layout; pressing back finishes with LANGUAGE_NOT_CHANGED and the
 * launching intent as the result.
 */
package com.samsung.android.wear.samsungvoiceinput;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.samsung.android.wear.samsungvoiceinput.util.Constants;

public class LangSelectActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language_selecter_layout);



    }

    @Override
    public void onBackPressed() {

        // Returning the intent keeps the caller's result data non-null.
        setResult(Constants.LANGUAGE_NOT_CHANGED,getIntent());
        finish();
    }
}
