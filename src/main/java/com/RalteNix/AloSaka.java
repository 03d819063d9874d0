/*
 * Runs the app's main screen: six buttons lead to separate screens, with an interstitial ad shown
 * first when one is loaded. onStart asks for a new ad whenever none is held, and the ad callbacks
 * clear the field again after use or failure, so each loaded ad is shown at most once. onCreate
 * checks connectivity once and, when offline, shows a dialog and hides five buttons, leaving the
 * Tuslar button visible. The options menu opens a help dialog, another screen, a share chooser, or
 * privacy and website links, and each link failure is logged and shown as a toast that includes
 * the address text.
 */
package com.RalteNix;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Main screen with six buttons, each opening its own activity. When mInterstitialAd is held, a
 * click shows that ad and a progress overlay instead, and the chosen screen is opened later
 * from the dismissal or show-failure callback via startSelectedActivity.
 */
public class AloSaka extends AppCompatActivity {
    /**
     * Loaded once in onCreate and shared by addSakaButton and the help dialog buttons.
     */
    Animation animasyon;
    FrameLayout alosaka_frame;
    Button btnMarket;
    Button btnOperator;
    Button btnSantral;
    Button btnSekreter;
    Button btnSevgili;
    Button btnTuslar;
    private final String logTag = getClass().getSimpleName();
    /**
     * Null whenever no ad is ready; set in onAdLoaded and cleared on load failure, dismissal and
     * show failure.
     */
    private InterstitialAd mInterstitialAd;
    private ProgressBar mProgressBar;
    /**
     * Written by a click handler just before the overlay appears, and read by
     * startSelectedActivity when the ad closes.
     */
    ServiceType selectedType;
    Toolbar toolbar;
    TextView tv_dialog_description;

    /**
     * The dialog has a single button, which cancels it.
     */
    private void showNoInternetDialog() {
        Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.yok_internet);
        dialog.findViewById(R.id.cikisYap2).setOnClickListener(view -> {
            dismissNoInternetDialog(dialog, view);
        });

        dialog.show();
    }
    


    /**
     * Returns true only when the active network is connected or connecting and so is the wifi
     * or mobile network. Any other transport alone counts as unavailable.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (!(activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting())) {
            // getNetworkInfo gives null when the device lacks that network type, which the check
            // below treats as not connected.
            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobileNetworkInfo == null || !mobileNetworkInfo.isConnectedOrConnecting()) && (wifiNetworkInfo == null || !wifiNetworkInfo.isConnectedOrConnecting())) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the clicked view only so its shape fits the click-listener lambda.
     */
    private static void dismissNoInternetDialog(Dialog dialog, View view) {
        dialog.cancel();
    }

    private static void onInitializationComplete(InitializationStatus initializationStatus) {
    }

    /**
     * Animates the button first, then either shows the ad and records the choice, or opens the
     * screen at once when no ad is held.
     */
    private void onOperatorClicked(View view) {
        addSakaButton(view);
        if (this.mInterstitialAd != null) {
            this.mInterstitialAd.show(this);
            // The overlay stays up until startSelectedActivity hides it.
            this.mProgressBar.setVisibility(View.VISIBLE);
            this.alosaka_frame.setVisibility(View.VISIBLE);
            this.selectedType = ServiceType.operator_enum;
            return;
        }
        startActivity(new Intent(this, Operator.class));
    }

    /**
     * Same pattern as onOperatorClicked, for the Sekreter screen.
     */
    private void onSekreterClicked(View view) {
        addSakaButton(view);
        if (this.mInterstitialAd != null) {
            this.mInterstitialAd.show(this);
            this.mProgressBar.setVisibility(View.VISIBLE);
            this.alosaka_frame.setVisibility(View.VISIBLE);
            this.selectedType = ServiceType.sekreter_enum;
            return;
        }
        startActivity(new Intent(this, Sekreter.class));
    }

    /**
     * Same pattern, for the Market screen.
     */
    private void onMarketClicked(View view) {
        addSakaButton(view);
        if (this.mInterstitialAd != null) {
            this.mInterstitialAd.show(this);
            this.mProgressBar.setVisibility(View.VISIBLE);
            this.alosaka_frame.setVisibility(View.VISIBLE);
            this.selectedType = ServiceType.market_enum;
            return;
        }
        startActivity(new Intent(this, Market.class));

    }

    /**
     * Same pattern, for the Santral screen.
     */
    private void onSantralClicked(View view) {
        addSakaButton(view);
        if (this.mInterstitialAd != null) {
            this.mInterstitialAd.show(this);
            this.mProgressBar.setVisibility(View.VISIBLE);
            this.alosaka_frame.setVisibility(View.VISIBLE);
            this.selectedType = ServiceType.santral_enum;
            return;
        }
        startActivity(new Intent(this, Santral.class));

    }

    /**
     * Same pattern, for the Tuslar screen.
     */
    private void onTuslarClicked(View view) {
        addSakaButton(view);
        if (this.mInterstitialAd != null) {
            this.mInterstitialAd.show(this);
            this.mProgressBar.setVisibility(View.VISIBLE);
            this.alosaka_frame.setVisibility(View.VISIBLE);
            this.selectedType = ServiceType.tuslar_enum;
            return;
        }
        startActivity(new Intent(this, Tuslar.class));

    }

    /**
     * Same pattern, for the Sevgili screen.
     */
    private void onSevgiliClicked(View view) {
        addSakaButton(view);
        if (this.mInterstitialAd != null) {
            this.mInterstitialAd.show(this);
            this.mProgressBar.setVisibility(View.VISIBLE);
            this.alosaka_frame.setVisibility(View.VISIBLE);
            this.selectedType = ServiceType.sevgili_enum;
            return;
        }
        startActivity(new Intent(this, Sevgili.class));

    }

    /**
     * The dialog is cancelled before the link is opened, so it is gone whether or not the launch
     * succeeds.
     */
    private void openHelpLink(Dialog dialog, View view) {
        dialog.cancel();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getString(R.string.link_yardim)));
            startActivity(intent);
        } catch (Exception e) {
            Log.e(this.logTag, "Yardım: hata!", e);
            Toast.makeText(this, getString(R.string.siteye_git) + " : " + getString(R.string.yardim) + ": \n" + getString(R.string.link_yardim), Toast.LENGTH_LONG).show();
        }
    }

    private static void dismissHelpDialog(Dialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Fills the help dialog's texts from string resources; the confirm button opens the help link
     * and the other button only closes the dialog.
     */
    private void showHelpDialog() {
        Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.x_alert_);
        ((TextView) dialog.findViewById(R.id.aciklama_siteye_tv)).setText(R.string.yardim_icin_siteye_git);
        ((TextView) dialog.findViewById(R.id.baslik_siteye_tv)).setText(R.string.siteye_git);
        // The field keeps the last help dialog's description view, replaced on each call.
        this.tv_dialog_description = dialog.findViewById(R.id.sakaAdTV);
        this.tv_dialog_description.setText(R.string.yardim);
        Button button = dialog.findViewById(R.id.tamam_buton);
        button.setAnimation(this.animasyon);
        button.setOnClickListener(view -> openHelpLink(dialog, view));
        Button button2 = dialog.findViewById(R.id.sonra_butonu);
        button2.setAnimation(this.animasyon);
        button2.setOnClickListener(view -> dismissHelpDialog(dialog, view));
        dialog.show();
    }

    /**
     * Must run only after a click handler has set selectedType, because a switch on a null enum
     * throws NullPointerException. It hides the overlay the click handler showed.
     */
    public void startSelectedActivity() {
        this.mProgressBar.setVisibility(View.GONE);
        this.alosaka_frame.setVisibility(View.GONE);
        switch (this.selectedType) {
            case sekreter_enum:
                startActivity(new Intent(this, Sekreter.class));
                return;
            case operator_enum:
                startActivity(new Intent(this, Operator.class));
                return;
            case santral_enum:
                startActivity(new Intent(this, Santral.class));
                return;
            case tuslar_enum:
                startActivity(new Intent(this, Tuslar.class));
                return;
            case sevgili_enum:
                startActivity(new Intent(this, Sevgili.class));
                return;
            case market_enum:
                startActivity(new Intent(this, Market.class));
                return;
            // Every ServiceType constant has a case above, so this branch is not reached with a
            // non-null value.
            default:
                return;
        }
    }

    /**
     * Gives the tapped button its press feedback before any screen or ad opens.
     */
    public void addSakaButton(View view) {
        view.startAnimation(this.animasyon);
        view.setBackgroundResource(R.drawable.beyaz_grup);
    }

    /**
     * Called from onStart only when no ad is held, so a held ad is never replaced by a new load.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The result arrives in the load callback. onAdFailedToLoad clears the field, so clicks
        // fall back to opening screens directly. onAdLoaded stores the loaded ad and registers the
        // callbacks below.
        InterstitialAd.load(this, getString(R.string.anasayfa_interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Failure leaves the field null, so the next onStart tries again.
                Log.i(AloSaka.this.logTag, loadAdError.getMessage());
                AloSaka.this.mInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                AloSaka.this.mInterstitialAd = interstitialAd;
                Log.i(AloSaka.this.logTag, "onAdLoaded");
                // Callbacks are attached as soon as the ad loads, before any click can show it.
                AloSaka.this.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Cleared before opening the chosen screen so the used ad is not shown
                        // again and onStart loads a new one.
                        AloSaka.this.mInterstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                        AloSaka.this.startSelectedActivity();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Cleared so later clicks open screens directly; the chosen screen
                        // opens now, as after a dismissal.
                        AloSaka.this.mInterstitialAd = null;
                        Log.d("TAG", "The ad failed to show.");
                        AloSaka.this.startSelectedActivity();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Only logs; the overlay stays visible until dismissal or show failure
                        // calls startSelectedActivity.
                        Log.d("TAG", "The ad was shown.");
                    }

                    
                });
            }

            
        });
    }

    @Override 
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alosaka_ana_sayfa);
        // Clearing the fullscreen flag keeps the status bar visible on this screen.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Starts the ads SDK; the first ad load follows in onStart.
        MobileAds.initialize(this, initializationStatus -> onInitializationComplete(initializationStatus));
        this.toolbar = findViewById(R.id.toolbar);
        this.toolbar.setOverflowIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_menu_24));
        this.toolbar.setTitleTextAppearance(this, R.style.menu_fontu);
        setSupportActionBar(this.toolbar);
        // Loaded before the click listeners are set, since every handler starts this animation.
        this.animasyon = AnimationUtils.loadAnimation(this, R.anim.anim_scale_2);
        this.alosaka_frame = findViewById(R.id.frameDegis);
        this.mProgressBar = findViewById(R.id.progressBar1);
        // The overlay stays hidden until a click takes the interstitial path.
        this.mProgressBar.setVisibility(View.GONE);
        this.btnOperator = findViewById(R.id.s_operator_btn);
        this.btnOperator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOperatorClicked(v);

            }
        });
        this.btnSekreter = findViewById(R.id.s_sekreter_btn);
        this.btnSekreter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSekreterClicked(view);
            }
        });
        this.btnMarket = findViewById(R.id.market_btn);
        this.btnMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMarketClicked(view);
            }
        });
        this.btnSantral = findViewById(R.id.santral_btn);
        this.btnSantral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSantralClicked(view);
            }
        });
        this.btnTuslar = findViewById(R.id.tuslar_btn);
        this.btnTuslar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTuslarClicked(view);
            }
        });
        this.btnSevgili = findViewById(R.id.sevgili_btn);
        this.btnSevgili.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                onSevgiliClicked(view);
            }
        });
        // Checked only when the activity is created; regaining a network later does not bring the
        // buttons back.
        if(!isNetworkAvailable(this)){
            showNoInternetDialog();
            btnMarket.setVisibility(View.GONE);
            btnSevgili.setVisibility(View.GONE);
            btnSekreter.setVisibility(View.GONE);
            btnOperator.setVisibility(View.GONE);
            btnSantral.setVisibility(View.GONE);
        }

    }

    @Override 
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menum, menu);
        return true;
    }

    @Override 
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Each known item returns true to mark the selection handled; unknown ids fall through to
        // the superclass.
        if (itemId == R.id.YardimSayfa) {
            showHelpDialog();
            return true;
        } else if (itemId == R.id.DigerMenu) {
            startActivity(new Intent(this, WDiger.class));
            return true;
        } else if (itemId == R.id.gizlilik) {
            // Opens the privacy link, with the same log and toast fallback as the help link.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.link_gizlilik)));
                startActivity(intent);
            } catch (Exception e) {
                Log.e(this.logTag, "Gizlilik: hata!", e);
                Toast.makeText(this, getString(R.string.siteye_git) + " : " + getString(R.string.gizlilik_politikamiz) + ": \n" + getString(R.string.link_gizlilik), Toast.LENGTH_LONG).show();
            }
            return true;
        } else if (itemId == R.id.PaylasSayfa) {
            // Shares a subject and a text made of the app description and its store link, through
            // a system chooser.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.uygulamayi_simdi_yukle));
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.uygulama_aciklama) + "\n\n" + getString(R.string.link_aloSaka_play));
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent, getString(R.string.paylas)));
            } catch (Exception e) {
                Log.e(this.logTag, "Share: hata!", e);
                Toast.makeText(this, getString(R.string.uygulamayi_paylas) + " : " + getString(R.string.app_name) + ": \n" + getString(R.string.paylas), Toast.LENGTH_LONG).show();
            }
            return true;
        } else if (itemId != R.id.website) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.link_websaka)));
                startActivity(intent);
            } catch (Exception e) {
                Log.e(this.logTag, "Web site: hata!", e);
                Toast.makeText(this, getString(R.string.siteye_git) + " : " + getString(R.string.app_name) + ": \n" + getString(R.string.link_websaka), Toast.LENGTH_LONG).show();
            }
            return true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, including on return from an opened screen,
        // so a used ad is replaced then.
        if (this.mInterstitialAd == null) {
            loadInterstitialAd();
        }
    }

    /**
     * One constant per destination screen, stored in selectedType while an ad is on screen.
     */
    public enum ServiceType
    {
        sekreter_enum,
        operator_enum,
        santral_enum,
        market_enum,
        sevgili_enum,
        tuslar_enum;
    }
}
