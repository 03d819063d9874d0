/*
 * Shows four buttons that each open an external page: a website, a second site, a YouTube page and
 * a Play Store listing, with every address taken from a string resource. Each click handler calls
 * one open method, which builds an ACTION_VIEW intent for the parsed address and starts it. If
 * starting fails, for example when no installed app can handle the address, the exception is
 * logged and a long toast shows text from string resources instead.
 */
package com.RalteNix;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class WDiger extends AppCompatActivity {
    /**
     * Bound in onCreate; only the click handlers and the animation use them.
     */
    Button youtubeButton, websiteButton, otherAppsButton, secondSiteButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_diger);
        websiteButton = findViewById(R.id.websiteFR);
        websiteButton.setOnClickListener(this::onWebsiteClick);

        secondSiteButton = findViewById(R.id.sozdebilimFR);
        secondSiteButton.setOnClickListener(this::onSecondSiteClick);

        youtubeButton = findViewById(R.id.youtubeFR);
        youtubeButton.setOnClickListener(this::onYoutubeClick);

        otherAppsButton = findViewById(R.id.digerFR);
        otherAppsButton.setOnClickListener(this::onOtherAppsClick);

        // One Animation instance is started on three buttons; the second-site button is not
        // animated.
        Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.anim_scale_2);

        websiteButton.startAnimation(animation2);
        youtubeButton.startAnimation(animation2);
        otherAppsButton.startAnimation(animation2);

    }

    /**
     * The open methods differ only in the string resource they parse and in their log and toast
     * text.
     */
    private void openPlayStore() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getString(R.string.link_play_dinozorapps)));
            startActivity(intent);
        } catch (Exception e) {
            Log.e("ContentValues", "Go to Play Store: error!", e);
            Toast.makeText(this, getString(R.string.siteye_git) + " : " + getString(R.string.diger_dinozor_apps) + ": \n" + getString(R.string.diger_uygulamalarimizi_yukle), Toast.LENGTH_LONG).show();
        }
    }

    private void onWebsiteClick(View view) { openWebsite(); }

    private void onSecondSiteClick(View view) { openSecondWebsite(); }

    private void onYoutubeClick(View view) { openYoutube(); }

    private void onOtherAppsClick(View view) { openPlayStore(); }

    public void openSecondWebsite() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getString(R.string.link_sozdebilim_com)));
            startActivity(intent);
        } catch (Exception e) {
            Log.e("ContentValues", "Go to secondsite.example Website: error!", e);
            // This toast and the website one include the link itself, so the address is still
            // shown when it cannot be opened; the YouTube and Play Store toasts do not.
            Toast.makeText(this, getString(R.string.sozdebilim) +" : "+getString(R.string.app_name)+ ": \n" + getString(R.string.link_sozdebilim_com), Toast.LENGTH_LONG).show();
        }
    }

    public void openWebsite() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getString(R.string.link_websaka)));
            startActivity(intent);
        } catch (Exception e) {
            Log.e("ContentValues", "Go to Website: error!", e);
            Toast.makeText(this, getString(R.string.siteye_git) +" : "+getString(R.string.app_name)+ ": \n" + getString(R.string.link_websaka), Toast.LENGTH_LONG).show();
        }
    }

    public void openYoutube() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getString(R.string.link_youtubegit)));
            startActivity(intent);
        } catch (Exception e) {
            Log.e("ContentValues", "Go to Youtube: error!", e);
            Toast.makeText(this, getString(R.string.app_name) +" : "+getString(R.string.youtube_kanal)+ ": \n" + getString(R.string.siteye_git), Toast.LENGTH_LONG).show();
        }
    }
}
