/*
 * Activity showing a restart button; the click asks CustomActivityOnCrash for the restart class
 * carried in the launching intent and restarts the application with an intent for it.
 */
package com.evsavel.app.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.evsavel.app.R;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

/**
 * Screen that the crash interceptor (EvsavelApplication.initCrashInterceptor) opens after an
 * uncaught exception; its button starts the app again from the launcher.
 */
public class CrashActivity extends AppCompatActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_crash);
    findViewById(R.id.crash_restart).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Class<?> restartClass = CustomActivityOnCrash.getRestartActivityClassFromIntent(getIntent());
        // When the intent names no restart class, SplashActivity is started instead, so the button
        // always has a target.
        Intent intent = new Intent(CrashActivity.this, restartClass != null ? restartClass : SplashActivity.class);
        CustomActivityOnCrash.restartApplicationWithIntent(CrashActivity.this, intent);
      }
    });
  }
}
