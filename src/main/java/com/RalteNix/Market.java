/*
 * Runs one soundboard screen: buttons play bundled audio clips through a single MediaPlayer, a
 * switchable keypad plays key tones, and six start/stop button pairs swap visibility while their
 * clip plays. Every sound button first calls stopSoundAndResetButtons, which releases the previous
 * player, cancels the swap-back timer and shows all start buttons, so at most one clip and one
 * timer are live at a time. onCreate checks connectivity, builds the views and wires every
 * listener, while onBackPressed and onDestroy run the same stop routine. A suggestion button opens
 * a dialog that launches a link taken from a string resource.
 */
package com.RalteNix;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class Market extends AppCompatActivity {

    /**
     * Loaded in onCreate and attached to the character image, so it plays when that image is
     * drawn.
     */
    Animation cornerScaleAnim;

    /**
     * The twelve toggle fields are six pairs, a start button and a twin whose name ends in dur,
     * shown while that start button's clip plays. All are filled in onCreate, and showStartButtons
     * reads all twelve, so it must not run before onCreate has set them.
     */
    Button oneriBTN,
            birBTN, ikiBTN, ucBTN, dortBTN, besBTN,
            altiBTN, yediBTN, sekizBTN, dokuzBTN, sifirBTN,
            yildizBTN, kareBTN,
            bekletBTN,
            bekletBTNdur,
            baglaBTN,
            gecisBTN,
            kapatBTN,
            oto_araBTN,

    araBTN,
            belirsizBTN1,
            belirsizBTNdur1,
            mesgulBTN,
            kapatBTNdur,
            mesgulBTNdur,
            oto_araBTNdur,
            araBTNdur;

    /**
     * One instance is reused on every keypad switch toggle rather than being loaded again each
     * time.
     */
    Animation slowScaleAnim;
    /**
     * The only player the screen holds. Each sound handler replaces it only after
     * stopSoundAndResetButtons has released the old one, and null means no clip is loaded.
     */
    private MediaPlayer mediaPlayer;
    /**
     * The running swap-back timer of the start/stop pair shown last; stopSoundAndResetButtons
     * cancels it.
     */
    private CountDownTimer swapBackTimer;

    /**
     * The builder is returned unshown, and the caller shows it. Because it is not cancelable,
     * neither the back key nor a touch outside dismisses it, so its positive button is the only
     * way out, and that button finishes the activity.
     */
    private AlertDialog.Builder createNoInternetDialog(Context context) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("internet yok");
        dialog.setCancelable(false);
        dialog.setMessage("İnternet bağlantısı gerektirir!");
        dialog.setPositiveButton("TAMAM", this::exitOnDialogOk);
        return dialog;
    }

    /**
     * There are three outcomes. With no active network it returns false. With an active connected
     * or connecting network, it returns true only if the mobile or the Wi-Fi network is connected
     * or connecting. A device whose only link is of another type counts as offline here.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            return (mobile != null && mobile.isConnectedOrConnecting())
                    || (wifi != null && wifi.isConnectedOrConnecting());
        }

        return false;
    }

    /**
     * Matches DialogInterface.OnClickListener so it can be passed as a method reference, and both
     * arguments are unused.
     */
    private void exitOnDialogOk(DialogInterface dialogInterface, int i) {
        finish();
    }



    /**
     * Stopping first releases the player and cancels the timer, so no clip keeps playing after the
     * screen closes.
     */
    @Override
    public void onBackPressed() {
        stopSoundAndResetButtons();
        finish();
    }

    /**
     * A screen that is destroyed, as on rotation, releases its player and cancels its timer too,
     * so no clip plays on from a screen that is gone.
     */
    @Override
    protected void onDestroy() {
        stopSoundAndResetButtons();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Sets the base layout that holds the two containers filled below.
        setContentView(R.layout.sakalar_saka_view);

        /**
         * İnternet kontrolü yap
         * */
        if (!(isNetworkAvailable(this))) {
            // When offline the dialog appears, but setup below still runs, so the full screen is
            // built behind it until its button closes the activity.
            AlertDialog.Builder noInternetDialog = createNoInternetDialog(this);
            noInternetDialog.show();
        } else {
            setContentView(R.layout.sakalar_saka_view);
        }
        // Inflating into these containers adds the views to the activity's tree, so later
        // findViewById calls on the activity can reach views inside them.
        LinearLayout eklenecekAlan = findViewById(R.id.sakaEklenAlan);
        View.inflate(this, R.layout.market_view, eklenecekAlan);

        LinearLayout eklenecekAlanTuslar = findViewById(R.id.santralTuslarLL);
        View.inflate(this, R.layout.tuslar_view, eklenecekAlanTuslar);

        // The character image and title are set from fixed resources, so this screen always shows
        // the same character.
        ImageView karakterIMGv = findViewById(R.id.resimIMG);
        karakterIMGv.setBackgroundResource(R.drawable.market_kizi_icon);

        TextView textViewNameTV = findViewById(R.id.nameTV);
        textViewNameTV.setText(getString(R.string.market));

        slowScaleAnim = AnimationUtils.loadAnimation(this, R.anim.anim_scale_2);

        cornerScaleAnim = AnimationUtils.loadAnimation(this, R.anim.scale_torwards_corner);
        oneriBTN = findViewById(R.id.oneriBTN);

        // Unlike startAnimation, setAnimation only attaches the animation, and it starts when the
        // view is next drawn.
        karakterIMGv.setAnimation(cornerScaleAnim);
        SwitchMaterial tuslarSwitch = findViewById(R.id.tuslar_switch);
        // Toggling the keypad also stops any sound and resets the toggle pairs, so a stop button
        // never stays visible for a clip that has ended.
        tuslarSwitch.setOnClickListener(view -> {

                    stopSoundAndResetButtons();
                    eklenecekAlanTuslar.setAnimation(slowScaleAnim);
                    // Checked gives VISIBLE and unchecked gives GONE, and GONE also frees the
                    // keypad's layout space instead of leaving a blank gap.
                    eklenecekAlanTuslar.setVisibility(tuslarSwitch.isChecked() ? View.VISIBLE : View.GONE);
                }

        );

        Button merhabaButton = findViewById(R.id.teles_merhaba_girisBTN);
        // This is the pattern all ten clip buttons share: mark the button, stop the current sound,
        // create and start a new player, then play a scale animation on the button.
        merhabaButton.setOnClickListener( view -> {
            // The new background stays after the clip ends, because no code in this class sets it
            // back.
            merhabaButton.setBackgroundResource(R.drawable.beyaz_2_grup);
            // Must come before MediaPlayer.create, because assigning the field first would drop
            // the old player without releasing it and let its clip play on.
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.teleskop_marketten_merhaba_giris_1);
            mediaPlayer.start();
            // A fresh Animation is loaded on every click, so presses on different buttons never
            // share one running instance.
            Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
            merhabaButton.startAnimation(mAnimation); }

        );

        /**
         * Kedinizmi Kayip
         * */
        Button kedinizmiKaypBTN = findViewById(R.id.teles_kedinizmi_kayipBTN);
        // Same flow as the greeting button, differing only in the clip and the button marked.
        kedinizmiKaypBTN.setOnClickListener( view -> {
            kedinizmiKaypBTN.setBackgroundResource(R.drawable.beyaz_2_grup);
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.kedinizmi_kayip_1_kisa);
            mediaPlayer.start();
            Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
            kedinizmiKaypBTN.startAnimation(mAnimation); }

        );

        /**
         * Son Zamanlarda Kendinizi Güçsüz
         * */
        Button zorZamanBTN = findViewById(R.id.sonzamanlarda_kendinizi_gucsuz_1BTN);
        zorZamanBTN.setOnClickListener( view -> {
            zorZamanBTN.setBackgroundResource(R.drawable.beyaz_2_grup);
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.sonzamanlarda_kendinizi_gucsuz_1);
            mediaPlayer.start();
            Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
            zorZamanBTN.startAnimation(mAnimation); }

        );

        /*
         * Fırsatlardan Yararlanma Bilge Kitabı
         * */
        Button firsatlarButton = findViewById(R.id.firsatlardan_yararlanma_bilge_kitabi_hediye_1BTN);
        // The remaining clip buttons repeat the greeting button's flow step for step, so changes
        // to that flow must be made in each handler.
        firsatlarButton.setOnClickListener( view -> {
            firsatlarButton.setBackgroundResource(R.drawable.beyaz_2_grup);
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.firsatlardan_yararlanma_bilge_kitabi_hediye_1);
            mediaPlayer.start();
            Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
            firsatlarButton.startAnimation(mAnimation); }

        );

        /**
         * Babaanneniz artık yürüyemiyormu
         * */
        Button babaanneButton = findViewById(R.id.babaanneniz_artik_yuruyemiyormu_1BTN);
        babaanneButton.setOnClickListener( view -> {
            babaanneButton.setBackgroundResource(R.drawable.beyaz_2_grup);
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.babaanneniz_artik_yuruyemiyormu_1);
            mediaPlayer.start();
            Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
            babaanneButton.startAnimation(mAnimation); }

        );

        /**
         *Hemen şimdi ağlayan ekibimiz
         * */
        Button hemenButon = findViewById(R.id.hemen_simdi_aglayanBTN);
        hemenButon.setOnClickListener( view -> {
            hemenButon.setBackgroundResource(R.drawable.beyaz_2_grup);
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.hemen_simdi_aglayan_ekibimiz);
            mediaPlayer.start();
            Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
            hemenButon.startAnimation(mAnimation); }

        );

        /**
         * Bugun bir saat içinde arayanlara kurmali
         * */
        Button birSaatButton = findViewById(R.id.bugun_birsaat_icinde_arayanlara_kurmali_1BTN);
        birSaatButton.setOnClickListener( view -> {
            birSaatButton.setBackgroundResource(R.drawable.beyaz_2_grup);
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.bugun_birsaat_icinde_arayanlara_kurmali_1);
            mediaPlayer.start();
            Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
            birSaatButton.startAnimation(mAnimation); }
        );

        /**
         * Hemen Bizi ara telefon numarasına
         * */
        Button hemenBizi = findViewById(R.id.hemen_bizi_telefonBTN);
        hemenBizi.setOnClickListener( view -> {
            hemenBizi.setBackgroundResource(R.drawable.beyaz_2_grup);
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.hemen_bizi_ara_telefon_num);
            mediaPlayer.start();
            Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
            hemenBizi.startAnimation(mAnimation); }
        );

        /*
         * Teleskopmarketler_zincirine_katil mutluluk dolu günler
         * */
        Button mutluluk = findViewById(R.id.teleskopmarketler_zincirinekatil_mutlulukdolugunler_1_BTN);
        mutluluk.setOnClickListener( view -> {
            mutluluk.setBackgroundResource(R.drawable.beyaz_2_grup);
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.teleskopmarketler_zincirinekatil_mutlulukdolugunler_1);
            mediaPlayer.start();
            Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
            mutluluk.startAnimation(mAnimation); }
        );

        /*
         * Mutlu Günler
         * */
        Button mutluGunler = findViewById(R.id.teleskop_mutlu_gunler_BTN2);
        mutluGunler.setOnClickListener( view -> {
            mutluGunler.setBackgroundResource(R.drawable.beyaz_2_grup);
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.teelskop_market_size_mutluluk_dolu_gunlerdiler);
            mediaPlayer.start();
            Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
            mutluGunler.startAnimation(mAnimation); }
        );

        belirsizBTN1 = findViewById(R.id.belirsizBTN1);
        // Start side of a toggle pair. It plays its clip, hides itself and shows its stop twin
        // until the timer or a stop click swaps them back.
        belirsizBTN1.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.belirsiz);
            mediaPlayer.start();
            belirsizBTN1.setVisibility(View.GONE);
            // belirsizBTNdur1 is assigned only after this listener is set, but the lambda reads
            // the field when clicked, by which time onCreate has filled it.
            belirsizBTNdur1.setVisibility(View.VISIBLE);
            // The timer auto-reverts the toggle after 13000 ms, 1000 ms per tick with nothing done
            // on a tick. The stop button is shown for 13 s and then the start button returns. The
            // timer is kept, so stopSoundAndResetButtons cancels it.
            swapBackTimer = new CountDownTimer(13000, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    belirsizBTNdur1.setVisibility(View.GONE);
                    belirsizBTN1.setVisibility(View.VISIBLE);
                }
            }.start();
        });
        // Stop side of the pair. After stopSoundAndResetButtons all six start buttons are already
        // visible, and the two calls below leave this pair in that same state.
        belirsizBTNdur1 = findViewById(R.id.belirsizBTNdur1);
        belirsizBTNdur1.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            belirsizBTNdur1.setVisibility(View.GONE);
            belirsizBTN1.setVisibility(View.VISIBLE);
        });

        oto_araBTN = findViewById(R.id.oto_araBTN);
        // It uses the same toggle flow as belirsizBTN1, with its own clip and timer length.
        oto_araBTN.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.otomatik_arama_caliyor);
            mediaPlayer.start();
            oto_araBTN.setVisibility(View.GONE);
            oto_araBTNdur.setVisibility(View.VISIBLE);
            // Set to 30000 ms in 1000 ms ticks that do nothing, so the stop twin shows for 30 s
            // before the start button returns, unless another sound cancels the timer first.
            swapBackTimer = new CountDownTimer(30000, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    oto_araBTNdur.setVisibility(View.GONE);
                    oto_araBTN.setVisibility(View.VISIBLE);
                }
            }.start();
        });
        oto_araBTNdur = findViewById(R.id.oto_araBTNdur);
        oto_araBTNdur.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            oto_araBTNdur.setVisibility(View.GONE);
            oto_araBTN.setVisibility(View.VISIBLE);
        });

        araBTN = findViewById(R.id.araBTN);
        araBTN.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.arama_sesi);
            mediaPlayer.start();
            araBTN.setVisibility(View.GONE);
            araBTNdur.setVisibility(View.VISIBLE);
            // Set to 28000 ms, so the stop twin shows for 28 s before the timer swaps the pair
            // back.
            swapBackTimer = new CountDownTimer(28000, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    araBTNdur.setVisibility(View.GONE);
                    araBTN.setVisibility(View.VISIBLE);
                }
            }.start();
        });
        araBTNdur = findViewById(R.id.araBTNdur);
        araBTNdur.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            araBTNdur.setVisibility(View.GONE);
            araBTN.setVisibility(View.VISIBLE);
        });

        bekletBTN = findViewById(R.id.bekletBTN);
        bekletBTN.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.bekletme_muzigi);
            mediaPlayer.start();
            bekletBTN.setVisibility(View.GONE);
            bekletBTNdur.setVisibility(View.VISIBLE);
            // Set to 43000 ms, the longest of the six pairs, so the stop twin stays visible for 43
            // s.
            swapBackTimer = new CountDownTimer(43000, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    bekletBTNdur.setVisibility(View.GONE);
                    bekletBTN.setVisibility(View.VISIBLE);
                }
            }.start();
        });

        bekletBTNdur = findViewById(R.id.bekletBTNdur);
        bekletBTNdur.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            bekletBTNdur.setVisibility(View.GONE);
            bekletBTN.setVisibility(View.VISIBLE);
        });

        mesgulBTN = findViewById(R.id.mesgulBTN);
        mesgulBTN.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.mesgulealma);
            mediaPlayer.start();
            mesgulBTN.setVisibility(View.GONE);
            mesgulBTNdur.setVisibility(View.VISIBLE);
            // Set to 5000 ms, the shortest of the six pairs, so the start button returns after 5
            // s.
            swapBackTimer = new CountDownTimer(5000, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    mesgulBTNdur.setVisibility(View.GONE);
                    mesgulBTN.setVisibility(View.VISIBLE);
                }
            }.start();
        });
        mesgulBTNdur = findViewById(R.id.mesgulBTNdur);
        mesgulBTNdur.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            mesgulBTNdur.setVisibility(View.GONE);
            mesgulBTN.setVisibility(View.VISIBLE);
        });

        kapatBTN = findViewById(R.id.kapatBTN);
        kapatBTN.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.baglanti_koptu_sesi);
            mediaPlayer.start();
            kapatBTN.setVisibility(View.GONE);
            kapatBTNdur.setVisibility(View.VISIBLE);
            // Set to 15000 ms, so the stop twin is shown for 15 s.
            swapBackTimer = new CountDownTimer(15000, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    kapatBTNdur.setVisibility(View.GONE);
                    kapatBTN.setVisibility(View.VISIBLE);
                }
            }.start();
        });

        kapatBTNdur = findViewById(R.id.kapatBTNdur);
        kapatBTNdur.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            kapatBTNdur.setVisibility(View.GONE);
            kapatBTN.setVisibility(View.VISIBLE);
        });

        baglaBTN = findViewById(R.id.baglaBTN);
        // This button has no stop twin and starts no timer, but playing still resets all six
        // toggle pairs through stopSoundAndResetButtons.
        baglaBTN.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.bagla_sesi);
            mediaPlayer.start();
        });
        gecisBTN = findViewById(R.id.gecisBTN);
        gecisBTN.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.gecis);
            mediaPlayer.start();
        });
        sifirBTN = findViewById(R.id.sifirBTN);
        // Keypad keys play one tone each and have no toggle state. Pressing a key still cuts off
        // any clip and resets the toggle pairs, so a tone never overlaps another sound.
        sifirBTN.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.tus0);
            mediaPlayer.start();
        });
        birBTN = findViewById(R.id.birBTN);
        birBTN.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.tus1);
            mediaPlayer.start();
        });
        ikiBTN = findViewById(R.id.ikiBTN);
        ikiBTN.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.tus2);
            mediaPlayer.start();
        });
        ucBTN = findViewById(R.id.ucBTN);
        ucBTN.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.tus3);
            mediaPlayer.start();
        });
        dortBTN = findViewById(R.id.dortBTN);
        dortBTN.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.tus4);
            mediaPlayer.start();
        });
        besBTN = findViewById(R.id.besBTN);
        besBTN.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.tus5);
            mediaPlayer.start();
        });
        altiBTN = findViewById(R.id.altiBTN);
        altiBTN.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.tus6);
            mediaPlayer.start();
        });
        yediBTN = findViewById(R.id.yediBTN);
        yediBTN.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.tus7);
            mediaPlayer.start();
        });
        sekizBTN = findViewById(R.id.sekizBTN);
        sekizBTN.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.tus8);
            mediaPlayer.start();
        });
        dokuzBTN = findViewById(R.id.dokuzBTN);
        dokuzBTN.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.tus9);
            mediaPlayer.start();
        });
        yildizBTN = findViewById(R.id.yildizBTN);
        // The star and hash keys follow the same flow as the digits, each with its own tone.
        yildizBTN.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.tus_yildiz);
            mediaPlayer.start();
        });
        kareBTN = findViewById(R.id.kareBTN);
        kareBTN.setOnClickListener( view -> {
            stopSoundAndResetButtons();
            mediaPlayer = MediaPlayer.create(this, R.raw.tus_kare);
            mediaPlayer.start();
        });

        oneriBTN = findViewById(R.id.oneriBTN);
        // The method reference matches View.OnClickListener, and the clicked view is passed in but
        // not used.
        oneriBTN.setOnClickListener(this::showDialog);
    }

    /**
     * Must be called before a new player is created, since it releases and nulls the current one
     * and cancels the swap-back timer.
     * It also relies on the start-button fields set in onCreate, because showStartButtons uses
     * them without a null check.
     */
    public void stopSoundAndResetButtons() {
        // A null player means nothing is loaded, so the release step is skipped. This also makes
        // the method harmless to call again, as onBackPressed followed by onDestroy does.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            // A released player cannot be restarted, so the field is cleared to keep the next call
            // from touching it.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (swapBackTimer != null) {
            // Cancelling means onFinish never runs, so an old timer cannot flip a pair back after
            // a new sound has started. Since each start handler calls this before creating its
            // timer, only the latest timer can be running.
            swapBackTimer.cancel();
        }
        // Any stop twin left visible would point at a sound that no longer exists, so every pair
        // is returned to its start side.
        showStartButtons();
    }

    /**
     * Makes the six start buttons visible and hides their stop twins, since the sound that a
     * twin would stop is gone.
     */
    public void showStartButtons() {
        // Setting VISIBLE or GONE on a view already in that state has no effect, so running this
        // on every sound press is harmless.
        belirsizBTN1.setVisibility(View.VISIBLE);
        mesgulBTN.setVisibility(View.VISIBLE);
        kapatBTN.setVisibility(View.VISIBLE);
        oto_araBTN.setVisibility(View.VISIBLE);
        araBTN.setVisibility(View.VISIBLE);
        bekletBTN.setVisibility(View.VISIBLE);
        belirsizBTNdur1.setVisibility(View.GONE);
        mesgulBTNdur.setVisibility(View.GONE);
        kapatBTNdur.setVisibility(View.GONE);
        oto_araBTNdur.setVisibility(View.GONE);
        araBTNdur.setVisibility(View.GONE);
        bekletBTNdur.setVisibility(View.GONE);
    }

    /**
     * Market öneri dialog gösterir
     * */
    private void showDialog(View view) {
        // A new Dialog is built on each click, so no state carries over between showings.
        final Dialog dialog = new Dialog(this,R.style.TransparentDialog);
        // The views below are looked up in the dialog's own layout, so setContentView must run
        // before them.
        dialog.setContentView(R.layout.x_alert_);

        TextView aciklama = dialog.findViewById(R.id.aciklama_siteye_tv);
        aciklama.setText(R.string.oneri_icin_siteye_git);

        TextView baslik = dialog.findViewById(R.id.baslik_siteye_tv);
        baslik.setText(R.string.siteye_git);

        ImageView iv = dialog.findViewById(R.id.resim_siteye_iv);
        iv.setBackgroundResource(R.drawable.market_kizi_icon);

        Button tamamButon = dialog.findViewById(R.id.tamam_buton);
        // The dialog is cancelled first, so it is closed whether or not the link opens.
        tamamButon.setOnClickListener( tamamButton -> {
            dialog.cancel();
            try {
                Intent intentForGooglePlay = new Intent(Intent.ACTION_VIEW);
                // The link is read from a string resource, and ACTION_VIEW leaves the choice of
                // app that opens it to the system.
                intentForGooglePlay.setData(Uri.parse(getString(R.string.link_market)));
                startActivity(intentForGooglePlay);
            } catch (Exception e) {
                // If starting the activity fails, for example because no installed app handles the
                // link, the failure is logged with its stack trace.
                Log.e("Market", "Market Öneri: hata!", e);
                // The fallback toast shows the link text itself, so the user can still reach the
                // target by hand.
                Toast.makeText(Market.this, getString(R.string.siteye_git) + " : " + getString(R.string.market) + ": \n" + getString(R.string.link_market), Toast.LENGTH_LONG).show();
            }
        });

        Button sonraButon = dialog.findViewById(R.id.sonra_butonu);
        // The later button only closes the dialog, and nothing is opened.
        sonraButon.setOnClickListener( cancelButton -> dialog.cancel());
        dialog.show();
    }
}
