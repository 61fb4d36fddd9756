/*
 * Minimal AppCompat activity that only inflates activity_main and has no behaviour of its own.
 */
package com.pelmerex.push;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import unnamed.R;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


    }
}
