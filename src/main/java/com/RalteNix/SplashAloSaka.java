package com.RalteNix;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public class SplashAloSaka extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_splash_alosaka);

        // The launch sits in finally, so AloSaka still opens even if the 400 ms sleep is
        // interrupted. A splash left meanwhile (finished on pause) opens nothing, unless it was
        // only left for a configuration change such as a rotation.
        Thread timerThread = new Thread(){
            public void run(){
                try {
                    sleep(400);
                } catch (Exception e) {
                    Log.e("FirebaseRemoteConfig", "SplashAloSaka: hata!", e);
                } finally {
                    if (!isFinishing() || isChangingConfigurations()) {
                        startActivity(new Intent(SplashAloSaka.this, AloSaka.class));
                        overridePendingTransition(0, 0);
                    }
                }
            }
        };
        timerThread.start();

    }
    @Override
    protected void onPause() {
        // Finishing on pause keeps the splash out of the back stack.
        super.onPause();
        finish();
    }
}
