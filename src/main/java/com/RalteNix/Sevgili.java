/*
 * Runs a soundboard screen that plays phone-line sounds and short voice clips from raw resources,
 * one at a time, through a single MediaPlayer field. Every play handler calls stopSound before
 * creating its player. stopSound releases the current player, cancels the one pending swap-back
 * timer and, through resetButtons, returns all six start/stop button pairs to their start state.
 * Six handlers swap their start button for a stop button and start a CountDownTimer that swaps
 * them back after a fixed time without stopping the sound. onCreate builds the screen from
 * inflated layouts, binds every button and, when isNetworkAvailable finds no Wi-Fi or mobile link,
 * shows a dialog whose only button closes the activity.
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

public class Sevgili extends AppCompatActivity {

    /**
     * clickAnimation starts as anim_scale_2 from onCreate, but every voice-clip handler reloads it
     * as anim_scale. toggleLayout applies whichever was loaded last, so after the first clip press
     * the keypad container gets anim_scale. cornerAnimation is only ever attached to the header
     * image.
     */
    Animation clickAnimation, cornerAnimation;

    /**
     * The only live player, null after stopSound, so at most one sound plays at a time. Each
     * handler assigns a new player right after stopSound has released the previous one. Nothing
     * else releases it, so a player whose sound has ended stays allocated until the next
     * stopSound.
     */
    private MediaPlayer player;
    /** The running swap-back timer of the start/stop pair shown last; stopSound cancels it. */
    private CountDownTimer swapBackTimer;
    /**
     * Keypad buttons for the ten digits, star and square. Each plays its own tone resource through
     * a playTone handler and has no stop twin or timer.
     */
    Button birBtn, iki, uc, dort, bes, alti, yedi, sekiz, dokuz, sifirBtn, yildizBtn, kareBtn;

    // bekletme yapı:
    Button bekletBtn, bekletBtndur;

    // meşgul: yapı.
    Button mesgulBtn, mesgulBtndur;

    // belirsiz yapı.
    Button belirsiz, belirsizdur;

    // bağla yapı.
    Button baglaBtn;

    // geçiş yapı:
    Button gecisBTN;

    // kapat: yapı.
    Button kapatBTN, kapatBTNdur;

    // ara: yapı:
    Button araBTN, araBTNdur;

    // oto ara: yapı.
    Button oto_araBTN, oto_araBTNdur;

    /**
     * Opens the suggestion dialog. onCreate looks it up twice, once near the header setup and
     * again at the end, where its listener is set.
     */
    Button oneriBTN;


    // Buton stop:
    private void onAutoCallStop(View v) {
        // stopSound cancels the 30 s timer from startAutoCall.
        stopSound();
        // stopSound has already reset this pair through resetButtons, so these two lines leave the
        // visible state unchanged.
        oto_araBTNdur.setVisibility(View.GONE);
        oto_araBTN.setVisibility(View.VISIBLE);
    }

    //call: ara yapı:
    private void startCallRing(View view) {
        // Stopping first releases any playing sound and cancels the previous timer before
        // swapBackTimer is overwritten, so at most one timer is live. It also resets every pair,
        // so a stop button showing for another sound disappears here.
        stopSound();
        // MediaPlayer.create returns a player that is already prepared, so start can follow
        // directly with no prepare call.
        player = MediaPlayer.create(this, R.raw.arama_sesi);
        player.start();
        // Swapping the start button for its stop twin marks this sound as playing; the stop twin
        // runs onCallStop.
        araBTN.setVisibility(View.GONE);
        // ara dur:
        araBTNdur.setVisibility(View.VISIBLE);

        // Same pattern with 28000 ms: the buttons return after 28 s unless stopSound cancels the
        // timer first.
        swapBackTimer = new CountDownTimer(28000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            // Runs only if the timer was not cancelled during the 28 s. It swaps the buttons but
            // leaves the player alone, so a ring longer than 28 s would keep playing with the
            // start button showing.
            public void onFinish() {
                araBTNdur.setVisibility(View.GONE);
                araBTN.setVisibility(View.VISIBLE);

            }
        }.start();
    }

    // stop call
    private void onCallStop(View view) {
        // Releases the ring and cancels the pending 28 s timer; the swap below matches what
        // resetButtons has just done.
        stopSound();
        araBTNdur.setVisibility(View.GONE);
        araBTN.setVisibility(View.VISIBLE);
    }

    //klvye1
    private void playBenBahar(Button button, View view) {
        // The pressed view gets the beyaz_2_grup background before anything plays, and nothing in
        // this class restores the old one, so a pressed clip button keeps it for the life of the
        // screen. The same four steps repeat in every voice-clip handler below, with only the raw
        // resource changing: background, stopSound, new player, scale animation.
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_ben_bahar);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye2
    private void playBenNatali(Button button, View view) {
        // The view argument is the clicked view, which for the listeners set in onCreate is the
        // same Button passed as button, so background and animation land on one widget.
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_ben_natali);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye3
    private void playBenSinem(Button button, View view) {
        // Because stopSound runs here too, a clip press also cancels any pending swap-back timer
        // and resets all six start/stop pairs, not just the audio.
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_ben_sinem);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye4
    private void playDuymuyorMusunAskim(Button button, View view) {
        // Pressing the same button twice releases the running clip and creates a fresh player, so
        // the clip restarts from its beginning rather than resuming.
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_duymuyor_musun_askim);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye5
    private void playHayir(Button button, View view) {
        // Each load builds a new Animation object from the resource, and storing it in the field
        // replaces the instance toggleLayout uses on its next call.
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_hayir);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye6
    private void playTabi(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_tabi);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye7
    private void playOlmaz(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_olmaz);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye8
    private void playBye(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_bye);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye9
    private void playTamamTamam(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_tamam_tamam);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye10
    private void playHimm(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_himm);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye11
    private void playNapiyosunAskim(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_napiyosun_askim);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye12
    private void playNasilYa(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_nasil_ya);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye13
    private void playNeden(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_neden);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye14
    private void playAaa(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.sev_aaa);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye15
    private void playGulumseme(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_gulumseme);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye16
    private void playTamam(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_tamam);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye17
    private void playPeki(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_peki);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye18
    private void playOlur(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_olur);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye19
    private void playEvet(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_evet);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye20
    private void playSadeceMerakEttim(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_sadece_merak_ettim);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye21
    private void playGuleGuleCanim(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_gulegule_canim);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye22
    private void playMusaitOluncaAraBeni(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_musait_olunca_ara_beni);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye23
    private void playHoscakalCanim(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_hoscakal_canim);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye24
    private void playHaydiBay(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_haydi_bayy);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    /**
     * Keypad tones skip the background and animation steps but still go through stopSound. A tone
     * therefore cuts off any clip or call sound and resets the start/stop pairs. The view argument
     * is unused.
     */
    private void playTone0(View view) {
        stopSound();
        player = MediaPlayer.create(this, R.raw.tus0);
        player.start();
    }

    private void playTone1(View view) {
        stopSound();
        player = MediaPlayer.create(this, R.raw.tus1);
        player.start();
    }


    private void playTone2(View view) {
        stopSound();
        player = MediaPlayer.create(this, R.raw.tus2);
        player.start();
    }


    private void playTone3(View view) {
        stopSound();
        player = MediaPlayer.create(this, R.raw.tus3);
        player.start();
    }


    private void playTone4(View view) {
        stopSound();
        player = MediaPlayer.create(this, R.raw.tus4);
        player.start();
    }


    private void playTone5(View view) {
        stopSound();
        player = MediaPlayer.create(this, R.raw.tus5);
        player.start();
    }

    private void playTone6(View view) {
        stopSound();
        player = MediaPlayer.create(this, R.raw.tus6);
        player.start();
    }

    private void playTone7(View view) {
        stopSound();
        player = MediaPlayer.create(this, R.raw.tus7);
        player.start();
    }


    private void playTone8(View view) {
        stopSound();
        player = MediaPlayer.create(this, R.raw.tus8);
        player.start();
    }


    private void playTone9(View view) {
        stopSound();
        player = MediaPlayer.create(this, R.raw.tus9);
        player.start();
    }


    private void playToneStar(View view) {
        stopSound();
        player = MediaPlayer.create(this, R.raw.tus_yildiz);
        player.start();
    }


    private void playToneSquare(View view) {
        stopSound();
        player = MediaPlayer.create(this, R.raw.tus_kare);
        player.start();
    }


    //klvye Alo1
    private void playAlo1(Button button, View view) {
        // Bound in onCreate ahead of the numbered clip buttons; the body follows the same clip
        // pattern.
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_alo_1);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye Alo2
    private void playAlo2(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_alo_2);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    //klvye Aşkım
    private void playAskim1(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSound();
        player = MediaPlayer.create(this, R.raw.ask_askim_1);
        player.start();
        // Load the animation
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        // Apply the animation to the view
        button.startAnimation(clickAnimation);
    }


    private void startAutoCall(View view) {
        // Besides releasing the previous sound, this cancels a timer that another pair may have
        // started, whose onFinish would otherwise flip that pair back later.
        stopSound();
        player = MediaPlayer.create(this, R.raw.otomatik_arama_caliyor);
        player.start();
        // The stop twin runs onAutoCallStop, which releases the sound and cancels the 30 s timer.
        oto_araBTN.setVisibility(View.GONE);
        oto_araBTNdur.setVisibility(View.VISIBLE);

        // The timer is kept, so stopSound cancels it. Otherwise onFinish runs after the full
        // 30 s and only swaps the buttons back; it never stops the sound. The 1000 ms
        // tick has no effect because onTick is empty.
        swapBackTimer = new CountDownTimer(30000, 1000) { // 30 saniye.

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                oto_araBTNdur.setVisibility(View.GONE);
                oto_araBTN.setVisibility(View.VISIBLE);

            }
        }.start();
    }


    // Durum Menüsü: SeÇim Switch:
    private void toggleLayout(LinearLayout linearLayout, SwitchMaterial switchMaterial, View view) {
        // Every switch click stops the sound and resets the pairs, even a click that only shows
        // the keypad.
        stopSound();
        // Attaches clickAnimation, whichever scale resource was loaded last, to the keypad
        // container before its visibility changes.
        linearLayout.setAnimation(clickAnimation);
        // Checked shows the keypad. Unchecked uses GONE, so the container takes no space and the
        // views around it close up.
        linearLayout.setVisibility(switchMaterial.isChecked() ? View.VISIBLE : View.GONE);
    }

    // bekletme müziği başlat:
    private void startHoldMusic(View view) {
        stopSound();
        player = MediaPlayer.create(this, R.raw.bekletme_muzigi);
        player.start();
        bekletBtn.setVisibility(View.GONE);
        bekletBtndur.setVisibility(View.VISIBLE);

        // Hold music has the longest timer, 43 s. stopHold, or any other handler through
        // stopSound, cancels it early.
        swapBackTimer = new CountDownTimer(43000, 1000) { // 43 saniye.

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                bekletBtndur.setVisibility(View.GONE);
                bekletBtn.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    //start belirsiz
    private void startUncertain(View view) {
        stopSound();
        player = MediaPlayer.create(this, R.raw.belirsiz);
        player.start();
        // The stop twin runs stopUncertain.
        belirsiz.setVisibility(View.GONE);
        belirsizdur.setVisibility(View.VISIBLE);

        // Flips belirsiz back after 13 s; stopSound cancels the timer.
        swapBackTimer = new CountDownTimer(13000, 1000) { // 13 saniye.

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                belirsizdur.setVisibility(View.GONE);
                belirsiz.setVisibility(View.VISIBLE);

            }
        }.start();
    }
    // stop belirsiz.
    private void stopUncertain(View view) {
        // resetButtons inside stopSound has already hidden belirsizdur and made belirsiz visible.
        stopSound();
        belirsizdur.setVisibility(View.GONE);
        belirsiz.setVisibility(View.VISIBLE);
    }


    private void stopHold(View view) {
        // Releases the hold music and cancels the 43 s timer; the next two lines repeat the pair
        // state resetButtons already set.
        stopSound();
        bekletBtndur.setVisibility(View.GONE);
        bekletBtn.setVisibility(View.VISIBLE);
    }

    private void stopBusy(View view) {
        // Releases the busy tone and cancels the 5 s timer; the pair ends in the same state
        // resetButtons gives it.
        stopSound();
        mesgulBtndur.setVisibility(View.GONE);
        mesgulBtn.setVisibility(View.VISIBLE);
    }

    // Meşgul start:
    private void startBusyTone(View view) {
        stopSound();
        player = MediaPlayer.create(this, R.raw.mesgulealma);
        player.start();
        mesgulBtn.setVisibility(View.GONE);
        mesgulBtndur.setVisibility(View.VISIBLE);

        // Busy tone buttons flip back after 5 s; stopSound cancels this timer.
        swapBackTimer = new CountDownTimer(5000, 1000) { // 5 saniye.

            public void onTick(long millisUntilFinished) {
            }

            // After 5 s the pair swaps back even if the busy tone is still playing, since this
            // callback never touches player.
            public void onFinish() {
                mesgulBtndur.setVisibility(View.GONE);
                mesgulBtn.setVisibility(View.VISIBLE);

            }
        }.start();
    }

    //start Kapat/kopuk:
    private void startDisconnected(View view) {
        // Same start shape as the other pairs: stop everything, play, show the stop twin, then arm
        // a swap-back timer.
        stopSound();
        player = MediaPlayer.create(this, R.raw.baglanti_koptu_sesi);
        player.start();
        kapatBTN.setVisibility(View.GONE);
        kapatBTNdur.setVisibility(View.VISIBLE);

        // Disconnect buttons flip back after 15 s; stopSound cancels this timer.
        swapBackTimer = new CountDownTimer(15000, 1000) { // 15 saniye.

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                kapatBTNdur.setVisibility(View.GONE);
                kapatBTN.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    // Kapat stop:
    private void stopClose(View view) {
        // Releases the disconnect sound and cancels the 15 s timer before restoring the pair.
        stopSound();
        kapatBTNdur.setVisibility(View.GONE);
        kapatBTN.setVisibility(View.VISIBLE);
    }
    
    
    // buton: Bağla:
    private void playConnect(View view) {
        // Connect and transfer have no stop twin and no timer. The sound plays to its end, or
        // until the next handler's stopSound releases it. resetButtons does not touch these
        // buttons.
        stopSound();
        player = MediaPlayer.create(this, R.raw.bagla_sesi);
        player.start();
    }


    // buton: Geçiş:
    private void playTransfer(View view) {
        stopSound();
        player = MediaPlayer.create(this, R.raw.gecis);
        player.start();
    }

    // Buton öneri: dialoğ:
    private void openSuggestion(View view) {
        // Opens the dialog without calling stopSound, so a sound already playing keeps going
        // behind it.
        showSuggestionDialog();
    }

    //sadece metin öneri/bilgi dialogu:
    private void showSuggestionDialog() {
        // findViewById below searches the dialog's own content, so every id used here must exist
        // in x_alert_.
        Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.x_alert_);

        TextView tv_aciklama = dialog.findViewById(R.id.aciklama_siteye_tv);
        tv_aciklama.setText(R.string.oneri_icin_siteye_git);

        TextView tv_baslik = dialog.findViewById(R.id.baslik_siteye_tv);
        tv_baslik.setText(R.string.siteye_git);

        ImageView resim = dialog.findViewById(R.id.resim_siteye_iv);
        resim.setBackgroundResource(R.drawable.sevgili_icon_24);

        Button btnOk = dialog.findViewById(R.id.tamam_buton);
        Button btnSonra = dialog.findViewById(R.id.sonra_butonu);

        // OK tries to open the link and Later only cancels; both close the dialog first.
        btnOk.setOnClickListener(view -> openSiteLink(dialog, view));
        btnSonra.setOnClickListener(view -> dismissDialog(dialog, view));

        dialog.show();
    }

    /**
     * Static because it reads no activity state; the View argument is unused.
     */
    private static void dismissDialog(Dialog dialog, View view) {
        dialog.cancel();
    }

    //site'ye git işlemi:
    private void openSiteLink(Dialog dialog, View view) {
        // The dialog is cancelled before the launch attempt, so it closes whether or not an app
        // can show the link.
        dialog.cancel();
        try {
            // ACTION_VIEW with the parsed link lets the system choose an app. startActivity throws
            // ActivityNotFoundException when none can handle it, and the catch turns that, or any
            // other exception, into a log entry and a toast.
            Intent siteye_git = new Intent(Intent.ACTION_VIEW);
            siteye_git.setData(Uri.parse(getString(R.string.link_kadin_sevgili)));
            startActivity(siteye_git);
        } catch (Exception e) {
            // Site açılamazsa linki Toast ile göster.
            Log.e("Sevgili", "Sevgili Öneri: hata!", e);
            // The toast appends the link string itself, so the user can still read the address
            // when no app opens it. LENGTH_LONG keeps it on screen longer than the short variant.
            Toast.makeText(this, getString(R.string.siteye_git) + " : " + getString(R.string.sevgili) + ": \n" + getString(R.string.link_kadin_sevgili), Toast.LENGTH_LONG).show();
        }

    }

    //stop mp sounds
    public void stopSound() {
        // Stop comes before release, and the field is then nulled, so a second call skips this
        // block. onBackPressed followed by onDestroy is such a second call.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        // The reference is not cleared after cancel, so each later stopSound cancels the same
        // already finished or cancelled timer again.
        if (swapBackTimer != null) {
            swapBackTimer.cancel();
        }
        // Runs even with no player, so every caller, including toggleLayout and onDestroy, also
        // restores all six pairs.
        resetButtons();
    }

    /**
     * The six start buttons are made visible here and their stop buttons hidden, since the sound
     * they would stop is gone. Every field used here is bound in onCreate, so this must not run
     * before those findViewById calls.
     */
    public void resetButtons() {
        // Butonları sıfırla.
        belirsiz.setVisibility(View.VISIBLE);
        mesgulBtn.setVisibility(View.VISIBLE);
        kapatBTN.setVisibility(View.VISIBLE);
        oto_araBTN.setVisibility(View.VISIBLE);
        araBTN.setVisibility(View.VISIBLE);
        bekletBtn.setVisibility(View.VISIBLE);
        belirsizdur.setVisibility(View.GONE);
        mesgulBtndur.setVisibility(View.GONE);
        kapatBTNdur.setVisibility(View.GONE);
        oto_araBTNdur.setVisibility(View.GONE);
        araBTNdur.setVisibility(View.GONE);
        bekletBtndur.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Releasing before finish stops the sound at once. onDestroy then calls stopSound again,
        // and by then only the timer cancel and resetButtons have anything to do.
        stopSound();
        finish();
    }

    /**
     * A screen that is destroyed, as on rotation, releases its player and cancels its timer too,
     * so no clip plays on from a screen that is gone.
     */
    @Override
    protected void onDestroy() {
        stopSound();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the network check and before any findViewById, since
        // every lookup below reads this view tree.
        setContentView(R.layout.sakalar_saka_view);


        // With no Wi-Fi or mobile link the dialog is shown, but onCreate goes on, so the whole
        // screen is built and bound behind it. The dialog cannot be dismissed except by TAMAM,
        // which finishes the activity.
        if (!isNetworkAvailable(this)) {
            // Show the dialog if the internet connection is not available
            AlertDialog.Builder builder = buildNoInternetDialog(this);

            // Show the dialog
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            // Sets the same layout again, so either branch leaves sakalar_saka_view in place for
            // the lookups below.
            setContentView(R.layout.sakalar_saka_view);
        }


        LinearLayout fl = findViewById(R.id.sakaEklenAlan);
        // sevgili_view is inflated and attached to sakaEklenAlan. The clip buttons found later
        // live in that part, so this must run before their lookups.
        View.inflate(this, R.layout.sevgili_view, fl);

        LinearLayout tuslar = findViewById(R.id.santralTuslarLL);
        // The keypad layout is attached to santralTuslarLL, the same container the switch shows
        // and hides.
        View.inflate(this, R.layout.tuslar_view, tuslar);

        ImageView resimIMG = findViewById(R.id.resimIMG);
        resimIMG.setBackgroundResource(R.drawable.sevgili_icon_24);


        TextView nameTV = findViewById(R.id.nameTV);
        nameTV.setText(getString(R.string.sevgili));

        //girişte açılsınlar:
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale_2);
        // clickAnimation's value here is only the starting one that toggleLayout applies until a
        // clip handler reloads it. cornerAnimation goes to the header image below.
        cornerAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_torwards_corner);


        // Buton öneri.
        oneriBTN = findViewById(R.id.oneriBTN);
        resimIMG.setAnimation(cornerAnimation);


        SwitchMaterial switchMaterial = findViewById(R.id.tuslar_switch);
        // The listener hands the keypad container to toggleLayout, so each click shows or hides it
        // according to the switch's checked state after that click.
        switchMaterial.setOnClickListener(v -> toggleLayout(tuslar, switchMaterial, v));

        // Butonlar
        // butonlar: belirsiz konum & belirsizdur:
        belirsiz = findViewById(R.id.belirsizBTN1);
        // All twelve start and stop buttons of the six pairs must be assigned before any stopSound
        // runs, because resetButtons dereferences each of them.
        belirsiz.setOnClickListener(v -> startUncertain(v));

        belirsizdur = findViewById(R.id.belirsizBTNdur1);
        belirsizdur.setOnClickListener(v -> stopUncertain(v));

        // butonlar: Oto ARA & DUR:
        oto_araBTN = findViewById(R.id.oto_araBTN);
        oto_araBTN.setOnClickListener(v -> startAutoCall(v));

        oto_araBTNdur = findViewById(R.id.oto_araBTNdur);
        oto_araBTNdur.setOnClickListener(v -> onAutoCallStop(v));

        // butonlar: ARA & DUR:
        araBTN = findViewById(R.id.araBTN);
        araBTN.setOnClickListener(v -> startCallRing(v));

        araBTNdur = findViewById(R.id.araBTNdur);
        araBTNdur.setOnClickListener(v -> onCallStop(v));

        // bekletme buton:
        bekletBtn = findViewById(R.id.bekletBTN);
        bekletBtn.setOnClickListener(v -> startHoldMusic(v));

        //durdur buton:
        bekletBtndur = findViewById(R.id.bekletBTNdur);
        bekletBtndur.setOnClickListener(v -> stopHold(v));

        // butonlar: Meşgül & DUR:
        mesgulBtn = findViewById(R.id.mesgulBTN);
        mesgulBtn.setOnClickListener(v -> startBusyTone(v));

        mesgulBtndur = findViewById(R.id.mesgulBTNdur);
        mesgulBtndur.setOnClickListener(v -> stopBusy(v));

        // butonlar: Kopuk & DUR:
        kapatBTN = findViewById(R.id.kapatBTN);
        kapatBTN.setOnClickListener(v -> startDisconnected(v));

        kapatBTNdur = findViewById(R.id.kapatBTNdur);
        kapatBTNdur.setOnClickListener(v -> stopClose(v));

        baglaBtn = findViewById(R.id.baglaBTN);
        // Connect and transfer have single buttons with no stop twin.
        baglaBtn.setOnClickListener(v -> playConnect(v));

        gecisBTN = findViewById(R.id.gecisBTN);
        gecisBTN.setOnClickListener(v -> playTransfer(v));


        // Butonlar Santral Tuşları:
        sifirBtn = findViewById(R.id.sifirBTN);
        // These buttons come from tuslar_view, inflated above, so the lookups must follow that
        // inflation.
        sifirBtn.setOnClickListener(v -> playTone0(v));
        birBtn = findViewById(R.id.birBTN);
        birBtn.setOnClickListener(v -> playTone1(v));
        iki = findViewById(R.id.ikiBTN);
        iki.setOnClickListener(v -> playTone2(v));
        uc = findViewById(R.id.ucBTN);
        uc.setOnClickListener(v -> playTone3(v));
        dort = findViewById(R.id.dortBTN);
        dort.setOnClickListener(v -> playTone4(v));
        bes = findViewById(R.id.besBTN);
        bes.setOnClickListener(v -> playTone5(v));
        alti = findViewById(R.id.altiBTN);
        alti.setOnClickListener(v -> playTone6(v));
        yedi = findViewById(R.id.yediBTN);
        yedi.setOnClickListener(v -> playTone7(v));
        sekiz = findViewById(R.id.sekizBTN);
        sekiz.setOnClickListener(v -> playTone8(v));
        dokuz = findViewById(R.id.dokuzBTN);
        dokuz.setOnClickListener(v -> playTone9(v));

        yildizBtn = findViewById(R.id.yildizBTN);
        yildizBtn.setOnClickListener(v -> playToneStar(v));
        kareBtn = findViewById(R.id.kareBTN);
        kareBtn.setOnClickListener(v -> playToneSquare(v));

        // Butonlar Sakalar:
        // Alo 1:
        Button askAlo1 = findViewById(R.id.ask_alo1btn);
        // The lambdas capture these effectively final locals, so the clip buttons need no fields.
        // Each listener passes both the Button and the clicked view.
        askAlo1.setOnClickListener(v -> playAlo1(askAlo1, v));
        //ALo 2 :
        Button askAlo2 = findViewById(R.id.ask_alo2btn);
        askAlo2.setOnClickListener(v -> playAlo2(askAlo2, v));
        // Askım:
        Button askAskim1 = findViewById(R.id.ask_askimBTN);
        askAskim1.setOnClickListener(v -> playAskim1(askAskim1, v));

        Button askBenBahar1 = findViewById(R.id.ask_ben_baharBTN);
        askBenBahar1.setOnClickListener(v -> playBenBahar(askBenBahar1, v));

        //klavye2
        Button askBenNatali2 = findViewById(R.id.ask_ben_nataliBTN);
        askBenNatali2.setOnClickListener(v -> playBenNatali(askBenNatali2, v));

        //klavye3
        Button askBenSinem3 = findViewById(R.id.ask_ben_sinemBTN);
        askBenSinem3.setOnClickListener(v -> playBenSinem(askBenSinem3, v));

        //klavye4
        Button askDuymusun4 = findViewById(R.id.ask_duymuyormusunaskimBTN);
        askDuymusun4.setOnClickListener(v -> playDuymuyorMusunAskim(askDuymusun4, v));

        //klavye5
        Button hayir5 = findViewById(R.id.ask_hayirBTN);
        hayir5.setOnClickListener(v -> playHayir(hayir5, v));

        //klavye6
        Button askTabi6 = findViewById(R.id.ask_tabiBTN);
        askTabi6.setOnClickListener(v -> playTabi(askTabi6, v));

        //klavye7
        Button olmaz7 = findViewById(R.id.ask_olmazBTN);
        olmaz7.setOnClickListener(v -> playOlmaz(olmaz7, v));

        //klavye8
        Button askbye8 = findViewById(R.id.ask_byeBTN);
        askbye8.setOnClickListener(v -> playBye(askbye8, v));

        //klavye9
        Button askTamamTamam9 = findViewById(R.id.ask_tamam_tamamBTN);
        askTamamTamam9.setOnClickListener(v -> playTamamTamam(askTamamTamam9, v));

        //klavye10
        Button askHim10 = findViewById(R.id.ask_himBTN);
        askHim10.setOnClickListener(v -> playHimm(askHim10, v));

        //klavye11
        Button askNapiyosun11 = findViewById(R.id.ask_napiyorsunBTN);
        askNapiyosun11.setOnClickListener(v -> playNapiyosunAskim(askNapiyosun11, v));

        //klavye 12
        Button askNasilYa12 = findViewById(R.id.ask_nasil_yaBTN);
        askNasilYa12.setOnClickListener(v -> playNasilYa(askNasilYa12, v));

        //klavye13
        Button askNeden13 = findViewById(R.id.ask_nedenBTN);
        askNeden13.setOnClickListener(v -> playNeden(askNeden13, v));

        // klavye14
        Button askaaa14 = findViewById(R.id.ask_aaaBTN);
        askaaa14.setOnClickListener(v -> playAaa(askaaa14, v));

        // klavye15
        Button askGulumseme15 = findViewById(R.id.ask_gulumsemeBTN);
        askGulumseme15.setOnClickListener(v -> playGulumseme(askGulumseme15, v));

        // klavye16
        Button askTamam16 = findViewById(R.id.ask_tamamBTN);
        askTamam16.setOnClickListener(v -> playTamam(askTamam16, v));

        // klavye17
        Button askPeki17 = findViewById(R.id.ask_pekiBTN);
        askPeki17.setOnClickListener(v -> playPeki(askPeki17, v));

        // klavye18
        Button askOlur18 = findViewById(R.id.ask_olurBTN);
        askOlur18.setOnClickListener(v -> playOlur(askOlur18, v));

        // klavye19
        Button askEvet19 = findViewById(R.id.ask_evetBTN);
        askEvet19.setOnClickListener(v -> playEvet(askEvet19, v));

        // klavye20
        Button askMerak20 = findViewById(R.id.ask_sadece_merakettimBTN);
        askMerak20.setOnClickListener(v -> playSadeceMerakEttim(askMerak20, v));

        // klavye 21
        Button askGule21 = findViewById(R.id.ask_gulegulecanimBTN);
        askGule21.setOnClickListener(v -> playGuleGuleCanim(askGule21, v));

        // klavye 22
        Button askArama22 = findViewById(R.id.ask_musaitoluncaarabeniBTN);
        askArama22.setOnClickListener(v -> playMusaitOluncaAraBeni(askArama22, v));

        // klavye 23
        Button askBay23 = findViewById(R.id.ask_hoscakalcanimBTN);
        askBay23.setOnClickListener(v -> playHoscakalCanim(askBay23, v));

        // klavye 24
        Button askBayy24 = findViewById(R.id.ask_haydi_byeBTN);
        askBayy24.setOnClickListener(v -> playHaydiBay(askBayy24, v));

        // Buton öneri:
        oneriBTN = findViewById(R.id.oneriBTN);
        // This second lookup of the same id returns the same view already stored in oneriBTN; only
        // here does it get its listener.
        oneriBTN.setOnClickListener(v -> openSuggestion(v));
    }

    // Aktif bağlantı mobil veya Wi-Fi ise true döner.
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Nothing active, or an active network that is neither connected nor connecting, ends in
        // false before any type check.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetworkInfo != null &&
                activeNetworkInfo.isConnectedOrConnecting();

        if (isConnected) {
            // getNetworkInfo by type returns null when the device does not support that type,
            // which the null checks below cover.
            NetworkInfo wifiNetworkInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetworkInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            boolean isMobileConnected = mobileNetworkInfo != null &&
                    mobileNetworkInfo.isConnectedOrConnecting();
            boolean isWifiConnected = wifiNetworkInfo != null &&
                    wifiNetworkInfo.isConnectedOrConnecting();

            // For example, an active Ethernet link with neither the Wi-Fi nor the mobile entry
            // connected or connecting returns false here, so onCreate shows the no-internet
            // dialog.
            return isMobileConnected || isWifiConnected;
        }

        return false;
    }

    // internet yok dialogu:
    private AlertDialog.Builder buildNoInternetDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("internet yok");
        // Not cancelable, so the back button and touches outside do not close it; TAMAM is the
        // only way out.
        builder.setCancelable(false);
        builder.setMessage("İnternet bağlantısı gerektirir!");
        // this::onDialogOk matches the two-argument DialogInterface.OnClickListener signature.
        builder.setPositiveButton("TAMAM", this::onDialogOk);

        return builder;
    }

    // activity kapat.
    private void onDialogOk(DialogInterface dialogInterface, int i) {
        // Both arguments are unused. finish leads to onDestroy, where stopSound releases any
        // player and cancels the timer.
        finish();
    }

}
