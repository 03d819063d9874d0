/*
 * Runs a soundboard screen in which each button plays one bundled audio clip through a single
 * shared MediaPlayer, and a switch shows or hides a keypad whose keys play their own tones.
 * onCreate inflates the layouts, loads two animations and binds every button to a handler. Each
 * sound handler first calls stopAllSounds, which releases the current player, cancels the one
 * pending swap-back timer and resets six start/stop button pairs, so only one clip plays at a
 * time. A start button hides itself, shows its stop twin and arms a CountDownTimer that swaps them
 * back, while separate dialogs cover a missing network and a suggestion link.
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

public class Santral extends AppCompatActivity {

    /**
     * Both are loaded once in onCreate. scaleAnimation is shared by every keypad toggle, while the
     * phrase buttons load a fresh animation of their own on each click and do not use these
     * fields.
     */
    Animation scaleAnimation, cornerAnimation;
    /**
     * The six fields ending in 2 are stop twins of the start buttons with the same stem, such as
     * belirsizBTN and belirsizBTN2, and only these twelve change visibility. The remaining buttons
     * are bound once in onCreate to a one-shot sound, or, for suggestionButton, to the suggestion
     * dialog.
     */
    Button suggestionButton, belirsizBTN,mesgulBTN,kapatBTN,otoAraBTN,araBTN,bekletBTN,
            belirsizBTN2,mesgulBTN2,kapatBTN2,otoAraBTN2,araBTN2,bekletBTN2,
            baglaBTN,gecisBTN,
            sifirBTN,birBTN,ikiBTN,ucBTN,dortBTN,besBTN,altiBTN,yediBTN,sekizBTN,dokuzBTN,yildizBTN,kareBTN;

    /**
     * Holds at most one live player. Every sound handler calls stopAllSounds before creating a new
     * one, so the previous player is stopped, released and nulled first; without that, clips from
     * earlier presses would keep playing over the new one.
     */
    private MediaPlayer player;
    // Media player nesnesi
    /** The running swap-back timer of the start/stop pair shown last; stopAllSounds cancels it. */
    private CountDownTimer swapBackTimer;

    /**
     * Pattern shared by every phrase button: mark the clicked view with a new background, stop
     * whatever is playing, start this clip and run a scale animation on the button. There is no
     * stop twin and no timer, so the clip runs to its end or until another handler calls
     * stopAllSounds. Nothing in this class resets the background, so the button keeps it after the
     * clip ends.
     */
    private void playSupportConnect(Button btn, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopAllSounds();
        // MediaPlayer.create loads and prepares the clip in one call, which is why start can
        // follow at once.
        player = MediaPlayer.create(this, R.raw.tamam_destekekibine_bag_santral);// tamam destek ekibine bağ santral
        player.start();
        Animation anim_scale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btn.startAnimation(anim_scale); // butona animasyonu uygula
    }

    /**
     * Same pattern as playSupportConnect with another clip. onCreate passes both the button and
     * the clicked view from that button's own listener, so btn and view are one object here, named
     * once as the background target and once as the animation target.
     */
    private void playMarketRoute(Button btn, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.teleskopmarket_buyrun_hangi_bolumu_santral);// teleskopmarket buyrun hangi bölümü santral
        player.start();
        Animation anim_scale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btn.startAnimation(anim_scale); // butona animasyonu uygula
    }

    /**
     * Same pattern; if a start/stop sound is playing when this is pressed, stopAllSounds also
     * cancels its swap-back timer and restores its start button before this clip begins.
     */
    private void playSorryWaiting(Button btn, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.uzgunum_efendim_hatta_bekleyenler_var_santral);// üzgünüm efendim hatta bekleyenler var santral
        player.start();
        Animation anim_scale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btn.startAnimation(anim_scale); // butona animasyonu uygula
    }

    private void playNoFood(Button btn, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.yok_yemekte_santral);// yok yemekte santral
        player.start();
        Animation anim_scale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btn.startAnimation(anim_scale); // butona animasyonu uygula
    }

    /**
     * Takes a View only so it can serve as a View.OnClickListener method reference; the view
     * itself is not read.
     */
    private void openSuggestionDialog(View view) {
        showSuggestionDialog();
    }

    /**
     * Start handler of the call-ring pair. stopAllSounds must run before the swap because it ends
     * with showAllButtons, which would hide araBTN2 again if it ran afterwards. The timer is
     * stored in swapBackTimer so that a later stopAllSounds can cancel it.
     */
    private void startCallRing(View view) {
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.arama_sesi);
        player.start();
        araBTN.setVisibility(View.GONE);
        araBTN2.setVisibility(View.VISIBLE);
        // 28000 ms in total with a 1000 ms tick whose callback is empty, so only onFinish matters.
        // Pressed at 0 s, the stop twin stays up until 28 s, when onFinish swaps back unless
        // stopAllSounds cancelled the timer first. onFinish changes only visibility and leaves
        // player alone.
        swapBackTimer = new CountDownTimer(28000, 1000) {
            public void onTick(long millisUntilFinished) {}
            public void onFinish() {
                araBTN2.setVisibility(View.GONE);
                araBTN.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * stopAllSounds already swaps this pair back; the two lines below restate it.
     */
    private void stopCallRing(View view) {
        stopAllSounds();
        araBTN2.setVisibility(View.GONE);
        araBTN.setVisibility(View.VISIBLE);
    }

    /**
     * Same shape as startCallRing for the hold pair, with a 43000 ms timer, so the stop twin stays
     * up for 43 s after the press unless another sound starts first.
     */
    private void startHoldMusic(View view) {
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.bekletme_muzigi);
        player.start();
        bekletBTN.setVisibility(View.GONE);
        bekletBTN2.setVisibility(View.VISIBLE);
        swapBackTimer = new CountDownTimer(43000, 1000) {
            public void onTick(long millisUntilFinished) {}
            public void onFinish() {
                bekletBTN2.setVisibility(View.GONE);
                bekletBTN.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Because stopAllSounds cancels swapBackTimer, the pending 43 s onFinish does not fire later
     * and flip this pair again.
     */
    private void stopHoldMusic(View view) {
        stopAllSounds();
        bekletBTN2.setVisibility(View.GONE);
        bekletBTN.setVisibility(View.VISIBLE);
    }

    /**
     * Same shape with the shortest timer, 5000 ms. Example: with hold music running, pressing this
     * releases the hold player, cancels its 43 s timer, restores bekletBTN through showAllButtons,
     * and only then hides mesgulBTN and shows mesgulBTN2 for 5 s.
     */
    private void startBusyTone(View view) {
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.mesgulealma);
        player.start();
        mesgulBTN.setVisibility(View.GONE);
        mesgulBTN2.setVisibility(View.VISIBLE);
        swapBackTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {}
            public void onFinish() {
                mesgulBTN2.setVisibility(View.GONE);
                mesgulBTN.setVisibility(View.VISIBLE);
            }
        }.start();
    }
    /**
     * Closes the suggestion dialog before leaving, then asks the system to open the link from the
     * link_santral string resource with ACTION_VIEW.
     */
    private void openSuggestionSite(Dialog dialog, View view) {
        dialog.cancel();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getString(R.string.link_santral)));  //Telesekreter sakas ınet adresi
            startActivity(intent);
        } catch (Exception e) { Log.e("Santral", "Santral Öneri: hata!", e);
            // Reached when startActivity throws, for example when no installed app handles the
            // link. The error is logged and the link text is shown in a long toast so the user can
            // open it by hand.
            Toast.makeText(Santral.this, getString(R.string.siteye_git) + " : " + getString(R.string.santral) + ": \n" + getString(R.string.link_santral) , Toast.LENGTH_LONG).show(); } }

    /**
     * Returns the builder unshown, and onCreate calls show on it. setCancelable(false) keeps back
     * presses and outside taps from closing it, so its only button, OK, is the way out, and that
     * button finishes the activity through onInternetDialogOk.
     */
    private AlertDialog.Builder buildNoInternetDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("internet yok")
                .setCancelable(false)
                .setMessage("İnternet bağlantısı gerektirir!")
                .setPositiveButton("TAMAM", this::onInternetDialogOk);
        return builder;
    }

    /**
     * Static because it reads no activity state; the View parameter fits the same lambda shape as
     * openSuggestionSite.
     */
    private static void dismissDialog(Dialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Returns true only when an active network exists and is connected or connecting, and the
     * Wi-Fi or the mobile network is also connected or connecting. Example: an active network of
     * another type, with Wi-Fi and mobile both down, gives false, and having no active network at
     * all also gives false.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            if (activeNetwork.isConnectedOrConnecting()) {
                // getNetworkInfo returns null for a network type the device does not support,
                // which is why both results are null-checked before use.
                NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                // Wifi varsa veya mobil ağ varsa internet bağlantısı vardır
                return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());
            }
        }
        return false;
    }

    /**
     * Builds the suggestion dialog from a custom layout with a transparent style and fills in its
     * title, text and icon. The views are looked up on the dialog rather than the activity because
     * they belong to the dialog's content view. Both button lambdas capture the local dialog so
     * either can close it: OK goes through openSuggestionSite, the other through dismissDialog.
     */
    private void showSuggestionDialog() {
        Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.x_alert_);
        TextView aciklamaSiteyeTV = dialog.findViewById(R.id.aciklama_siteye_tv);
        TextView baslikSiteyeTV = dialog.findViewById(R.id.baslik_siteye_tv);
        aciklamaSiteyeTV.setText(R.string.oneri_icin_siteye_git);
        baslikSiteyeTV.setText(R.string.siteye_git);
        ImageView resimSiteyeIV = dialog.findViewById(R.id.resim_siteye_iv);
        resimSiteyeIV.setBackgroundResource(R.drawable.santral_icon);
        Button tamamButon = dialog.findViewById(R.id.tamam_buton);
        tamamButon.setOnClickListener(v -> openSuggestionSite(dialog, v));
        Button sonraButonu = dialog.findViewById(R.id.sonra_butonu);
        sonraButonu.setOnClickListener(v -> dismissDialog(dialog, v));
        dialog.show();
    }

    /**
     * Matches DialogInterface.OnClickListener so it can be used as a method reference. which is
     * not read, since the dialog has only a positive button.
     */
    private void onInternetDialogOk(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * Sound is stopped first, so nothing keeps playing while the keypad is shown or hidden. Both
     * branches read scaleAnimation, which onCreate loads before this listener is wired.
     */
    private void toggleLayoutVisibility(LinearLayout linLayout, SwitchMaterial sWitch, View view) {
        stopAllSounds(); // Önceki sesleri durdur
        // By the time a switch's click listener runs, the switch has already toggled, so isChecked
        // gives the new state: checked shows the keypad and unchecked hides it.
        if (sWitch.isChecked()) {
            linLayout.setAnimation(scaleAnimation); // Animasyonu uygula
            linLayout.setVisibility(View.VISIBLE); // Layout'u göster
        } else {
            linLayout.setAnimation(scaleAnimation); // Animasyonu uygula
            linLayout.setVisibility(View.GONE); // Layout'u gizle
        }
    }

    /**
     * Same shape as startCallRing for the belirsiz pair, with a 13000 ms timer, so the stop twin
     * stays up for 13 s.
     */
    private void startUncertainTone(View view) {
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.belirsiz);
        player.start();
        belirsizBTN.setVisibility(View.GONE);
        belirsizBTN2.setVisibility(View.VISIBLE);
        swapBackTimer = new CountDownTimer(13000, 1000) {
            public void onTick(long millisUntilFinished) {}
            public void onFinish() {
                belirsizBTN2.setVisibility(View.GONE);
                belirsizBTN.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Releases the busy player and cancels its 5 s timer, so no onFinish is left to run later for
     * this pair.
     */
    private void stopBusyTone(View view) {
        stopAllSounds();
        mesgulBTN2.setVisibility(View.GONE);
        mesgulBTN.setVisibility(View.VISIBLE);
    }

    /**
     * Same shape for the kapat pair, with a 15000 ms timer that keeps the stop twin up for 15 s.
     */
    private void startDisconnectTone(View view) {
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.baglanti_koptu_sesi);
        player.start();
        kapatBTN.setVisibility(View.GONE);
        kapatBTN2.setVisibility(View.VISIBLE);
        swapBackTimer = new CountDownTimer(15000, 1000) {
            public void onTick(long millisUntilFinished) {}
            public void onFinish() {
                kapatBTN2.setVisibility(View.GONE);
                kapatBTN.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Like the other stop handlers, this releases the player, cancels the pending 15 s timer and
     * shows kapatBTN again.
     */
    private void stopDisconnectTone(View view) {
        stopAllSounds();
        kapatBTN2.setVisibility(View.GONE);
        kapatBTN.setVisibility(View.VISIBLE);
    }

    /**
     * One-shot sound with no stop twin and no timer. Calling stopAllSounds does more than stop the
     * player: it also cancels any swap-back timer and restores all six pairs, so pressing this
     * during the 28 s call ring shows araBTN again at once.
     */
    private void playConnectSound(View view) {
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.bagla_sesi);
        player.start();
    }

    /**
     * Same as playConnectSound, but with the transfer clip.
     */
    private void playTransferSound(View view) {
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.gecis);
        player.start();
    }

    /**
     * Each keypad key plays its own clip through the shared player. Because stopAllSounds releases
     * the previous player first, tapping 1 and then 2 quickly cuts tone 1 off when tone 2 starts,
     * and a key press also ends any start/stop sound that is running.
     */
    private void playKeyTone0(View view) {
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.tus0);
        player.start();
    }

    private void playKeyTone1(View view) {
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.tus1);
        player.start();
    }

    private void playKeyTone2(View view) {
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.tus2);
        player.start();
    }

    private void playKeyTone3(View view) {
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.tus3);
        player.start();
    }

    private void playKeyTone4(View view) {
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.tus4);
        player.start();
    }

    /**
     * Releases the belirsiz player and cancels its 13 s timer, then shows the start button again.
     */
    private void stopUncertainTone(View view) {
        stopAllSounds();
        belirsizBTN2.setVisibility(View.GONE);
        belirsizBTN.setVisibility(View.VISIBLE);
    }

    private void playKeyTone5(View view) {
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.tus5);
        player.start();
    }

    private void playKeyTone6(View view) {
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.tus6);
        player.start();
    }

    private void playKeyTone7(View view) {
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.tus7);
        player.start();
    }

    private void playKeyTone8(View view) {
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.tus8);
        player.start();
    }

    private void playKeyTone9(View view) {
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.tus9);
        player.start();
    }

    /**
     * The star and square keys follow the same single-player rule as the digit keys.
     */
    private void playKeyStar(View view) {
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.tus_yildiz);
        player.start();
    }

    private void playKeySquare(View view) {
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.tus_kare);
        player.start();
    }

    /**
     * Phrase handler like playSupportConnect. Pressing any other sound button before this clip
     * ends cuts it off.
     */
    private void playHelloOne(Button btn, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.alo_1_santral);
        player.start();
        Animation anim_scale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btn.startAnimation(anim_scale); // butona animasyonu uygula
    }

    private void playHelloReply(Button btn, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.alo_buyrun_alo_santral);
        player.start();
        Animation anim_scale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btn.startAnimation(anim_scale); // butona animasyonu uygula
    }

    private void playBusyCallerMessage(Button btn, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.alo_suan_musaitdegil_kim_aradi_diyim_santral_benayse_santral);
        player.start();
        Animation anim_scale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btn.startAnimation(anim_scale); // butona animasyonu uygula
    }

    /**
     * Same shape for the automatic call pair, with a 30000 ms timer; of the six timers, only the
     * hold timer at 43000 ms is longer.
     */
    private void startAutoCallRing(View view) {
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.otomatik_arama_caliyor);
        player.start();
        otoAraBTN.setVisibility(View.GONE);
        otoAraBTN2.setVisibility(View.VISIBLE);
        swapBackTimer = new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {}
            public void onFinish() {
                otoAraBTN2.setVisibility(View.GONE);
                otoAraBTN.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void playCannotTalkNow(Button btn, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.anliyorum_ama_simdi_musait_degil_inanin_santral);// anliyorum ama şimdi müsait değil inanın santral
        player.start();
        Animation anim_scale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btn.startAnimation(anim_scale); // butona animasyonu uygula
    }

    private void playConnectingNow(Button btn, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.bagliyorum__santral);// bagliyorum  santral
        player.start();
        Animation anim_scale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btn.startAnimation(anim_scale); // butona animasyonu uygula
    }

    private void playConnectingHold(Button btn, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.bagliyorum_ltf_bek_hatta_kalin_santral);// bağlıyorum ltf bek hatta kalın santral
        player.start();
        Animation anim_scale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btn.startAnimation(anim_scale); // butona animasyonu uygula
    }

    private void playAtYourServiceMale(Button btn, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.buyrun_beyefendi_santral);// buyrun beyefendi santral
        player.start();
        Animation anim_scale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btn.startAnimation(anim_scale); // butona animasyonu uygula
    }

    private void playAtYourServiceFemale(Button btn, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.buyrun_hanimefendi_santral);// buyrun hanimefendi santral
        player.start();
        Animation anim_scale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btn.startAnimation(anim_scale); // butona animasyonu uygula
    }

    private void playCallBackOffer(Button btn, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.donunce_aratayimmi_santral);// donunce aratayimmi santral
        player.start();
        Animation anim_scale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btn.startAnimation(anim_scale); // butona animasyonu uygula
    }

    private void playConnectingImmediately(Button btn, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.hemen_bagliyorum_santral);// hemen bağlıyorum santral
        player.start();
        Animation anim_scale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btn.startAnimation(anim_scale); // butona animasyonu uygula
    }

    private void playGoodbye(Button btn, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.hoscakalin_santral);// hoşçakalın santral
        player.start();
        Animation anim_scale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btn.startAnimation(anim_scale); // butona animasyonu uygula
    }

    private void playGoodDay(Button btn, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.iyi_gunler_efendim_santral);// iyi günler efendim santral
        player.start();
        Animation anim_scale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btn.startAnimation(anim_scale); // butona animasyonu uygula
    }

    private void playWhoIsConnecting(Button btn, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.kimi_bagliyim_kim_dediniz_kimi_santral);
        player.start();
        Animation anim_scale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btn.startAnimation(anim_scale); // butona animasyonu uygula
    }

    /**
     * Releases the auto-call player and cancels its 30 s timer before showing otoAraBTN again.
     */
    private void stopAutoCallRing(View view) {
        stopAllSounds();
        otoAraBTN2.setVisibility(View.GONE);
        otoAraBTN.setVisibility(View.VISIBLE);
    }

    private void playLinePleaseDontHold(Button btn, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.lufen_hatti_mesgul_etmeyin_santral);// lufen hattı meşgul etmeyin santral
        player.start();
        Animation anim_scale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btn.startAnimation(anim_scale); // butona animasyonu uygula
    }

    private void playNobodyThere(Button btn, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.oyle_biri_yok_santral);// öyle biri yok santral
        player.start();
        Animation anim_scale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btn.startAnimation(anim_scale); // butona animasyonu uygula
    }

    /**
     * Same phrase pattern as the others, and it leaves the new background on the button after the
     * clip finishes.
     */
    private void playFineGoodDays(Button btn, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopAllSounds();
        player = MediaPlayer.create(this, R.raw.peki_iyi_gunler_santral);// peki iyi günler santral
        player.start();
        Animation anim_scale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        btn.startAnimation(anim_scale); // butona animasyonu uygula
    }

    /**
     * Every sound handler, onBackPressed and onDestroy all pass through here. The player is
     * stopped, then released, then set to null, and the null check makes later calls skip the
     * player, so it can run twice in a row, as onBackPressed followed by onDestroy does.
     */
    public void stopAllSounds() {
        if (player != null) {
            player.stop(); // Sesi durdur
            player.release(); // Media player kaynaklarını serbest bırak
            player = null;
        }
        // Cancelling keeps a pending onFinish from flipping a pair after its sound was cut off.
        // The field is not cleared, so later calls cancel the same finished or cancelled timer
        // again.
        if (swapBackTimer != null) {
            swapBackTimer.cancel();
        }
        // Re-shows the six start buttons and hides the matching stop buttons (the fields ending
        // in 2), since the sound they would stop is gone.
        showAllButtons();
    }

    /**
     * Covers exactly the six start/stop pairs: the start buttons are shown, the stop buttons
     * hidden. The phrase, keypad, connect and transfer buttons are never hidden, so they are not
     * listed.
     */
    public void showAllButtons() {
        belirsizBTN.setVisibility(View.VISIBLE);
        mesgulBTN.setVisibility(View.VISIBLE);
        kapatBTN.setVisibility(View.VISIBLE);
        otoAraBTN.setVisibility(View.VISIBLE);
        araBTN.setVisibility(View.VISIBLE);
        bekletBTN.setVisibility(View.VISIBLE);
        belirsizBTN2.setVisibility(View.GONE);
        mesgulBTN2.setVisibility(View.GONE);
        kapatBTN2.setVisibility(View.GONE);
        otoAraBTN2.setVisibility(View.GONE);
        araBTN2.setVisibility(View.GONE);
        bekletBTN2.setVisibility(View.GONE);
    }

    /**
     * Stops sound before finishing. onDestroy then calls stopAllSounds again, which finds player
     * null and only repeats the timer cancel and the button reset.
     */
    @Override
    public void onBackPressed() {
        stopAllSounds();
        finish();
    }

    /**
     * A screen that is destroyed, as on rotation, releases its player and cancels its timer too,
     * so no clip plays on from a screen that is gone.
     */
    @Override
    protected void onDestroy() {
        stopAllSounds();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sakalar_saka_view);
        // Without a network the dialog is shown and the setup below still runs, so the screen is
        // built behind the dialog until its OK finishes the activity.
        if(!isNetworkAvailable(this)) { buildNoInternetDialog(this).show(); } else {
            setContentView(R.layout.sakalar_saka_view); }

        // Inflates the screen-specific buttons into the sakaEklenAlan container of the shared
        // layout. The findViewById calls below for those buttons depend on this having run.
        View.inflate(this, R.layout.santral_view, findViewById(R.id.sakaEklenAlan) );   // bu dosyanın eklemesi
        LinearLayout santralTuslarLL = findViewById(R.id.santralTuslarLL);
        // The keypad keys go into santralTuslarLL, the layout that the switch shows and hides.
        View.inflate(this, R.layout.tuslar_view, santralTuslarLL);
        ImageView imageIMG = findViewById(R.id.resimIMG);
        imageIMG.setBackgroundResource(R.drawable.santral_icon);
        TextView nameTV = findViewById(R.id.nameTV);
        nameTV.setText(getString(R.string.santral));

        // scaleAnimation must be loaded before the switch can be clicked, since
        // toggleLayoutVisibility reads it. cornerAnimation is applied to the icon.
        scaleAnimation = AnimationUtils.loadAnimation(this,R.anim.anim_scale_2);
        cornerAnimation = AnimationUtils.loadAnimation(this,R.anim.scale_torwards_corner);

        // öneri kutucuğu
        suggestionButton = findViewById(R.id.oneriBTN);  imageIMG.setAnimation(cornerAnimation);
        SwitchMaterial switchM = findViewById(R.id.tuslar_switch); // anahtar bildir
        // The lambda captures santralTuslarLL and switchM, so the handler gets the same layout and
        // switch on every click.
        switchM.setOnClickListener(v -> toggleLayoutVisibility(santralTuslarLL, switchM, v));
        // belirsiz1
        belirsizBTN = findViewById(R.id.belirsizBTN1);
        // Each start button and its stop twin get separate handlers: the start handler swaps to
        // the twin and arms the timer, and the stop handler swaps back.
        belirsizBTN.setOnClickListener(this::startUncertainTone);
        // belirsizDur1
        belirsizBTN2 = findViewById(R.id.belirsizBTNdur1);   // durdur buttonu
        belirsizBTN2.setOnClickListener(this::stopUncertainTone);
        // oto ara
        otoAraBTN = findViewById(R.id.oto_araBTN);   // oto ara
        otoAraBTN.setOnClickListener(this::startAutoCallRing);
        otoAraBTN2 = findViewById(R.id.oto_araBTNdur); // aram durdur
        otoAraBTN2.setOnClickListener(this::stopAutoCallRing);
        // ara
        araBTN = findViewById(R.id.araBTN);  // ara
        araBTN.setOnClickListener(this::startCallRing);
        araBTN2 = findViewById(R.id.araBTNdur); // ara durdur
        araBTN2.setOnClickListener(this::stopCallRing);
        // beklet
        bekletBTN = findViewById(R.id.bekletBTN); // beklet
        bekletBTN.setOnClickListener(this::startHoldMusic);
        bekletBTN2 = findViewById(R.id.bekletBTNdur);
        bekletBTN2.setOnClickListener(this::stopHoldMusic);
        // meşgul
        mesgulBTN = findViewById(R.id.mesgulBTN);   // meşgul
        mesgulBTN.setOnClickListener(this::startBusyTone);
        mesgulBTN2 = findViewById(R.id.mesgulBTNdur);
        mesgulBTN2.setOnClickListener(this::stopBusyTone);
        // kapat
        kapatBTN = findViewById(R.id.kapatBTN);  // kapat
        kapatBTN.setOnClickListener(this::startDisconnectTone);
        kapatBTN2 = findViewById(R.id.kapatBTNdur);
        kapatBTN2.setOnClickListener(this::stopDisconnectTone);
        // bağla
        baglaBTN = findViewById(R.id.baglaBTN); // bağla
        // The connect and transfer buttons play one-shot sounds and never change visibility.
        baglaBTN.setOnClickListener(this::playConnectSound);
        // geçiş
        gecisBTN = findViewById(R.id.gecisBTN); // geçiş
        gecisBTN.setOnClickListener(this::playTransferSound);

        // tuşlar
        sifirBTN = findViewById(R.id.sifirBTN);  // sifirBTN
        // The twelve keypad keys live in the keypad layout inflated into santralTuslarLL, so they
        // are found here even while the switch has that layout hidden.
        sifirBTN.setOnClickListener(this::playKeyTone0);
        birBTN = findViewById(R.id.birBTN); // birBTN
        birBTN.setOnClickListener(this::playKeyTone1);
        ikiBTN = findViewById(R.id.ikiBTN);// ikiBTN
        ikiBTN.setOnClickListener(this::playKeyTone2);
        ucBTN = findViewById(R.id.ucBTN);  // ucBTN
        ucBTN.setOnClickListener(this::playKeyTone3);
        dortBTN = findViewById(R.id.dortBTN); // dortBTN
        dortBTN.setOnClickListener(this::playKeyTone4);
        besBTN = findViewById(R.id.besBTN);  // besBTN
        besBTN.setOnClickListener(this::playKeyTone5);
        altiBTN = findViewById(R.id.altiBTN);  // altiBTN
        altiBTN.setOnClickListener(this::playKeyTone6);
        yediBTN = findViewById(R.id.yediBTN);  // yediBTN
        yediBTN.setOnClickListener(this::playKeyTone7);
        sekizBTN = findViewById(R.id.sekizBTN);  // sekizBTN
        sekizBTN.setOnClickListener(this::playKeyTone8);
        dokuzBTN = findViewById(R.id.dokuzBTN);  // dokuzBTN
        dokuzBTN.setOnClickListener(this::playKeyTone9);
        yildizBTN = findViewById(R.id.yildizBTN); // yildizBTN
        yildizBTN.setOnClickListener(this::playKeyStar);
        kareBTN = findViewById(R.id.kareBTN);  // kareBTN
        kareBTN.setOnClickListener(this::playKeySquare);


        // Phrase buttons are locals, not fields. Each lambda captures its own button and passes it
        // as the animation target along with the clicked view.
        Button alo_1_santralBTN = findViewById(R.id.alo_1_santralBTN); // alo 1
        alo_1_santralBTN.setOnClickListener(v -> playHelloOne(alo_1_santralBTN,v));
        Button alo_buyrun_alo_santralBTN = findViewById(R.id.alo_buyrun_alo_santralBTN); // alo buyrun alo
        alo_buyrun_alo_santralBTN.setOnClickListener(v -> playHelloReply(alo_buyrun_alo_santralBTN,v));
        Button alo_suan_musaitdegil_kim_aradi_diyim_santral_benayse_santralBTN = findViewById(R.id.alo_suan_musaitdegil_kim_aradi_diyim_santral_benayse_santralBTN);
        alo_suan_musaitdegil_kim_aradi_diyim_santral_benayse_santralBTN.setOnClickListener(v -> playBusyCallerMessage(alo_suan_musaitdegil_kim_aradi_diyim_santral_benayse_santralBTN,v));
        Button anliyorum_ama_simdi_musait_degil_inanin_santralBTN = findViewById(R.id.anliyorum_ama_simdi_musait_degil_inanin_santralBTN);
        anliyorum_ama_simdi_musait_degil_inanin_santralBTN.setOnClickListener(v -> playCannotTalkNow(anliyorum_ama_simdi_musait_degil_inanin_santralBTN,v));
        Button bagliyorum__santralBTN = findViewById(R.id.bagliyorum__santralBTN);
        bagliyorum__santralBTN.setOnClickListener(v -> playConnectingNow(bagliyorum__santralBTN,v));
        Button bagliyorum_ltf_bek_hatta_kalin_santralBTN = findViewById(R.id.bagliyorum_ltf_bek_hatta_kalin_santralBTN);
        bagliyorum_ltf_bek_hatta_kalin_santralBTN.setOnClickListener(v -> playConnectingHold(bagliyorum_ltf_bek_hatta_kalin_santralBTN,v));
        Button buyrun_beyefendi_santralBTN = findViewById(R.id.buyrun_beyefendi_santralBTN);
        buyrun_beyefendi_santralBTN.setOnClickListener(v -> playAtYourServiceMale(buyrun_beyefendi_santralBTN,v));
        Button buyrun_hanimefendi_santralBTN = findViewById(R.id.buyrun_hanimefendi_santralBTN);
        buyrun_hanimefendi_santralBTN.setOnClickListener(v -> playAtYourServiceFemale(buyrun_hanimefendi_santralBTN,v));
        Button donunce_aratayimmi_santralBTN = findViewById(R.id.donunce_aratayimmi_santralBTN);
        donunce_aratayimmi_santralBTN.setOnClickListener(v -> playCallBackOffer(donunce_aratayimmi_santralBTN,v));
        Button hemen_bagliyorum_santralBTN = findViewById(R.id.hemen_bagliyorum_santralBTN);
        hemen_bagliyorum_santralBTN.setOnClickListener(v -> playConnectingImmediately(hemen_bagliyorum_santralBTN,v));
        Button hoscakalin_santralBTN = findViewById(R.id.hoscakalin_santralBTN);
        hoscakalin_santralBTN.setOnClickListener(v -> playGoodbye(hoscakalin_santralBTN,v));
        Button iyi_gunler_efendim_santralBTN = findViewById(R.id.iyi_gunler_efendim_santralBTN);
        iyi_gunler_efendim_santralBTN.setOnClickListener(v -> playGoodDay(iyi_gunler_efendim_santralBTN,v));
        Button kimi_bagliyim_kim_dediniz_kimi_santralBTN = findViewById(R.id.kimi_bagliyim_kim_dediniz_kimi_santralBTN);
        kimi_bagliyim_kim_dediniz_kimi_santralBTN.setOnClickListener(v -> playWhoIsConnecting(kimi_bagliyim_kim_dediniz_kimi_santralBTN,v));
        Button lufen_hatti_mesgul_etmeyin_santralBTN = findViewById(R.id.lufen_hatti_mesgul_etmeyin_santralBTN);
        lufen_hatti_mesgul_etmeyin_santralBTN.setOnClickListener(v -> playLinePleaseDontHold(lufen_hatti_mesgul_etmeyin_santralBTN,v));
        Button oyle_biri_yok_santralBTN = findViewById(R.id.oyle_biri_yok_santralBTN);
        oyle_biri_yok_santralBTN.setOnClickListener(v -> playNobodyThere(oyle_biri_yok_santralBTN,v));
        Button peki_iyi_gunler_santralBTN = findViewById(R.id.peki_iyi_gunler_santralBTN);
        peki_iyi_gunler_santralBTN.setOnClickListener(v -> playFineGoodDays(peki_iyi_gunler_santralBTN,v));
        Button tamam_destekekibine_bag_santralBTN = findViewById(R.id.tamam_destekekibine_bag_santralBTN);
        tamam_destekekibine_bag_santralBTN.setOnClickListener(v -> playSupportConnect(tamam_destekekibine_bag_santralBTN,v));
        Button teleskopmarket_buyrun_hangi_bolumu_santralBTN = findViewById(R.id.teleskopmarket_buyrun_hangi_bolumu_santralBTN);
        teleskopmarket_buyrun_hangi_bolumu_santralBTN.setOnClickListener(v -> playMarketRoute(teleskopmarket_buyrun_hangi_bolumu_santralBTN,v));
        Button uzgunum_efendim_hatta_bekleyenler_var_santralBTN = findViewById(R.id.uzgunum_efendim_hatta_bekleyenler_var_santralBTN);
        uzgunum_efendim_hatta_bekleyenler_var_santralBTN.setOnClickListener(v -> playSorryWaiting(uzgunum_efendim_hatta_bekleyenler_var_santralBTN,v));
        Button yok_yemekte_santralBTN = findViewById(R.id.yok_yemekte_santralBTN);
        yok_yemekte_santralBTN.setOnClickListener(v -> playNoFood(yok_yemekte_santralBTN,v));




        // This lookup binds the suggestion dialog handler to the oneriBTN button.
        suggestionButton = findViewById(R.id.oneriBTN);
        suggestionButton.setOnClickListener(this::openSuggestionDialog);

    }

}
