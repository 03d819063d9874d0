/*
 * Plays telephone sound clips from raw resources: twelve key tones, a connect and a transfer
 * sound, and six longer sounds that each have a start and stop button pair. Every click handler
 * first calls stopPlayback, which releases the single shared MediaPlayer, cancels the running
 * swap-back timer and resets all six pairs, so only one clip plays at a time. A start handler then
 * creates and starts its clip, shows its stop button and starts a CountDownTimer that restores the
 * start button when it runs out. Back navigation and onDestroy also go through stopPlayback.
 */
package com.RalteNix;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class Tuslar extends AppCompatActivity {
    /**
     * Assigned in onCreate; showAllButtons dereferences the start and stop fields, so stopPlayback
     * must not run before onCreate has bound them.
     */
    Button oneButton;
    Button twoButton;
    Button threeButton;
    Button fourButton;
    Button fiveButton;
    Button sixButton;
    Button sevenButton;
    Button eightButton;
    Button nineButton;

    Button zeroButton;
    Button starButton;
    Button hashButton;

    Button holdButton;
    Button holdStopButton;

    Button connectButton;
    Button transferButton;

    /**
     * Six start/stop pairs. Every start handler calls stopPlayback before showing its own stop
     * button, so at most one stop button is visible at any time.
     */
    Button unknownButton;
    Button busyButton;
    Button hangUpButton;
    Button autoCallButton;
    Button callButton;
    Button unknownStopButton;
    Button busyStopButton;
    Button hangUpStopButton;
    Button autoCallStopButton;
    Button callStopButton;
    Animation animation;
    /**
     * The one clip that may be playing; null before the first click and after stopPlayback has
     * released it.
     */
    private MediaPlayer mediaPlayer;
    /** The running swap-back timer of the start/stop pair shown last; stopPlayback cancels it. */
    private CountDownTimer swapBackTimer;

    /**
     * Builds the screen and wires every button; nothing plays until a button is clicked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sakalar_saka_view);

        // tuslar_view is attached into this container before any keypad button is looked up, since
        // the findViewById calls below only find ids already in the view tree.
        LinearLayout eklenecekAlan = findViewById(R.id.sakaEklenAlan);
        View.inflate(this, R.layout.tuslar_view, eklenecekAlan);

        ImageView resimIV = findViewById(R.id.resimIMG);
        resimIV.setBackgroundResource(R.drawable.ic_tuslar_dialpad_24);

        TextView nameTV = findViewById(R.id.nameTV);
        nameTV.setText(getString(R.string.tuslar));

        // loadAnimation builds a new Animation from the resource; setAnimation attaches it as the
        // image's next animation rather than starting it at once as startAnimation would.
        animation = AnimationUtils.loadAnimation(this, R.anim.scale_torwards_corner);
        resimIV.setAnimation(animation);

        // The switch in this layout is hidden, so this screen offers no on/off choice.
        SwitchMaterial sw = findViewById(R.id.tuslar_switch);
        sw.setVisibility(View.GONE);


        // Each pair gets a start handler that plays a clip and swaps in the stop button, and a
        // stop handler that ends playback and swaps back.
        unknownButton = findViewById(R.id.belirsizBTN1);
        unknownButton.setOnClickListener(this::startUnknownTone);
        unknownStopButton = findViewById(R.id.belirsizBTNdur1);
        unknownStopButton.setOnClickListener(this::onUnknownStop);

        autoCallButton = findViewById(R.id.oto_araBTN);
        autoCallButton.setOnClickListener(this::startAutoCall);
        autoCallStopButton = findViewById(R.id.oto_araBTNdur);
        autoCallStopButton.setOnClickListener(this::onAutoCallStop);

        callButton = findViewById(R.id.araBTN);
        callButton.setOnClickListener(this::startCall);
        callStopButton = findViewById(R.id.araBTNdur);
        callStopButton.setOnClickListener(this::onCallStop);

        holdButton = findViewById(R.id.bekletBTN);
        holdButton.setOnClickListener(this::startHold);
        holdStopButton = findViewById(R.id.bekletBTNdur);
        holdStopButton.setOnClickListener(this::onHoldStop);

        busyButton = findViewById(R.id.mesgulBTN);
        busyButton.setOnClickListener(this::startBusyTone);
        busyStopButton = findViewById(R.id.mesgulBTNdur);
        busyStopButton.setOnClickListener(this::onBusyStop);

        hangUpButton = findViewById(R.id.kapatBTN);
        hangUpButton.setOnClickListener(this::startHangUp);
        hangUpStopButton = findViewById(R.id.kapatBTNdur);
        hangUpStopButton.setOnClickListener(this::onHangUpStop);

        // Connect, transfer and the keys below play one clip with no button swap and no timer.
        connectButton = findViewById(R.id.baglaBTN);
        connectButton.setOnClickListener(this::playConnectTone);
        transferButton = findViewById(R.id.gecisBTN);
        transferButton.setOnClickListener(this::playTransferTone);

        zeroButton = findViewById(R.id.sifirBTN);
        zeroButton.setOnClickListener(this::playZeroTone);
        oneButton = findViewById(R.id.birBTN);
        oneButton.setOnClickListener(this::playOneTone);
        twoButton = findViewById(R.id.ikiBTN);
        twoButton.setOnClickListener(this::playTwoTone);
        threeButton = findViewById(R.id.ucBTN);
        threeButton.setOnClickListener(this::playThreeTone);
        fourButton = findViewById(R.id.dortBTN);
        fourButton.setOnClickListener(this::playFourTone);
        fiveButton = findViewById(R.id.besBTN);
        fiveButton.setOnClickListener(this::playFiveTone);
        sixButton = findViewById(R.id.altiBTN);
        sixButton.setOnClickListener(this::playSixTone);
        sevenButton = findViewById(R.id.yediBTN);
        sevenButton.setOnClickListener(this::playSevenTone);
        eightButton = findViewById(R.id.sekizBTN);
        eightButton.setOnClickListener(this::playEightTone);
        nineButton = findViewById(R.id.dokuzBTN);
        nineButton.setOnClickListener(this::playNineTone);
        starButton = findViewById(R.id.yildizBTN);
        starButton.setOnClickListener(this::playStarTone);
        hashButton = findViewById(R.id.kareBTN);
        hashButton.setOnClickListener(this::playHashTone);

    }

    /**
     * Key tones only swap the current player and change no button. Even so, stopPlayback re-shows
     * every start button and hides every stop button.
     */
    private void playSevenTone(View view) { stopPlayback();   mediaPlayer = MediaPlayer.create(this, R.raw.tus7);  mediaPlayer.start(); }

    private void playEightTone(View view) { stopPlayback();   mediaPlayer = MediaPlayer.create(this, R.raw.tus8);  mediaPlayer.start(); }

    private void playNineTone(View view) { stopPlayback();   mediaPlayer = MediaPlayer.create(this, R.raw.tus9);  mediaPlayer.start(); }

    private void playStarTone(View view) { stopPlayback();   mediaPlayer = MediaPlayer.create(this, R.raw.tus_yildiz);  mediaPlayer.start(); }

    private void playHashTone(View view) { stopPlayback();   mediaPlayer = MediaPlayer.create(this, R.raw.tus_kare);  mediaPlayer.start(); }

    /**
     * Ends the auto-call clip and cancels its 30 s timer through stopPlayback; the two visibility
     * lines then restate what showAllButtons has already set.
     */
    private void onAutoCallStop(View view) {
        stopPlayback();
        autoCallStopButton.setVisibility(View.GONE);
        autoCallButton.setVisibility(View.VISIBLE);

    }

    /**
     * Example: with the hold clip playing and its stop button shown, a click here first releases
     * the hold player, cancels its 43 s timer and shows the hold button again, then starts the
     * call clip and shows the call stop button.
     */
    private void startCall(View view) {
        stopPlayback();
        // MediaPlayer.create returns an already prepared player, so start can follow at once
        // without a separate prepare call.
        mediaPlayer = MediaPlayer.create(this, R.raw.arama_sesi);
        mediaPlayer.start();
        callButton.setVisibility(View.GONE);
        callStopButton.setVisibility(View.VISIBLE);
        // stopPlayback cancels the timer. Otherwise after 28 s it restores the pair. onTick is
        // empty, so only onFinish has an effect.
        swapBackTimer = new CountDownTimer(28000, 1000){
            public void onTick(long l) { }
            public void onFinish() {
                callStopButton.setVisibility(View.GONE);
                callButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * stopPlayback already flips every pair back, this one included.
     */
    private void onCallStop(View view) {
        stopPlayback();
        callStopButton.setVisibility(View.GONE);
        callButton.setVisibility(View.VISIBLE);
    }

    private void startHold(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.bekletme_muzigi);
        mediaPlayer.start();
        holdButton.setVisibility(View.GONE);
        holdStopButton.setVisibility(View.VISIBLE);
        // When the 43 s run out only the buttons swap back; mediaPlayer is neither stopped nor
        // released, so it stays until the next stopPlayback.
        swapBackTimer = new CountDownTimer(43000, 1000){
            public void onTick(long l) { }
            public void onFinish() {
                holdStopButton.setVisibility(View.GONE);
                holdButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void onHoldStop(View view) {
        stopPlayback();
        holdStopButton.setVisibility(View.GONE);
        holdButton.setVisibility(View.VISIBLE);
    }

    private void startBusyTone(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.mesgulealma);
        mediaPlayer.start();
        busyButton.setVisibility(View.GONE);
        busyStopButton.setVisibility(View.VISIBLE);
        // Shortest timer of the pairs: the busy stop button returns to the start button after 5 s.
        swapBackTimer = new CountDownTimer(5000, 1000){
            public void onTick(long l) { }
            public void onFinish() {
                busyStopButton.setVisibility(View.GONE);
                busyButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void onBusyStop(View view) {
        stopPlayback();
        busyStopButton.setVisibility(View.GONE);
        busyButton.setVisibility(View.VISIBLE);
    }

    private void startUnknownTone(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.belirsiz);
        mediaPlayer.start();
        unknownButton.setVisibility(View.GONE);
        unknownStopButton.setVisibility(View.VISIBLE);
        // 13 s for the unknown tone; a click on any other button before then cancels this timer
        // through stopPlayback.
        swapBackTimer = new CountDownTimer(13000, 1000){
            public void onTick(long l) { }
            public void onFinish() {
                unknownStopButton.setVisibility(View.GONE);
                unknownButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void onUnknownStop(View view) {
        stopPlayback();
        unknownStopButton.setVisibility(View.GONE);
        unknownButton.setVisibility(View.VISIBLE);
    }

    private void startHangUp(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.baglanti_koptu_sesi);
        mediaPlayer.start();
        hangUpButton.setVisibility(View.GONE);
        hangUpStopButton.setVisibility(View.VISIBLE);
        // 15 s before the hang-up pair swaps back on its own.
        swapBackTimer = new CountDownTimer(15000, 1000){
            public void onTick(long l) { }
            public void onFinish() {
                hangUpStopButton.setVisibility(View.GONE);
                hangUpButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void onHangUpStop(View view) {
        stopPlayback();
        hangUpStopButton.setVisibility(View.GONE);
        hangUpButton.setVisibility(View.VISIBLE);
    }

    private void playConnectTone(View view) { stopPlayback();   mediaPlayer = MediaPlayer.create(this, R.raw.bagla_sesi);  mediaPlayer.start(); }

    private void playTransferTone(View view) { stopPlayback(); mediaPlayer = MediaPlayer.create(this, R.raw.gecis); mediaPlayer.start(); }

    private void playZeroTone(View view) { stopPlayback();   mediaPlayer = MediaPlayer.create(this, R.raw.tus0);  mediaPlayer.start(); }

    private void playOneTone(View view) { stopPlayback(); mediaPlayer = MediaPlayer.create(this, R.raw.tus1); mediaPlayer.start(); }

    private void playTwoTone(View view) { stopPlayback(); mediaPlayer = MediaPlayer.create(this, R.raw.tus2); mediaPlayer.start(); }

    private void playThreeTone(View view) {stopPlayback();   mediaPlayer = MediaPlayer.create(this, R.raw.tus3); mediaPlayer.start(); }

    private void playFourTone(View view) { stopPlayback();   mediaPlayer = MediaPlayer.create(this, R.raw.tus4); mediaPlayer.start(); }

    private void playFiveTone(View view) { stopPlayback();   mediaPlayer = MediaPlayer.create(this, R.raw.tus5); mediaPlayer.start(); }

    private void startAutoCall(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.otomatik_arama_caliyor);
        mediaPlayer.start();
        autoCallButton.setVisibility(View.GONE);
        autoCallStopButton.setVisibility(View.VISIBLE);
        // 30 s before the auto-call pair swaps back on its own.
        swapBackTimer = new CountDownTimer(30000, 1000){
            public void onTick(long l) { }
            public void onFinish() {
                autoCallStopButton.setVisibility(View.GONE);
                autoCallButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void playSixTone(View view){ stopPlayback();   mediaPlayer = MediaPlayer.create(this, R.raw.tus6);  mediaPlayer.start(); }


    /**
     * Runs first in every click handler, in onBackPressed and in onDestroy; calling it with
     * nothing playing still cancels the last timer and resets the buttons.
     */
    public void stopPlayback() {
        if (mediaPlayer != null) {
            // stop then release frees the player; setting the field to null makes later calls skip
            // this block instead of touching a released player.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // The field is not cleared, so it keeps the last timer and later calls cancel that one
        // again.
        if (swapBackTimer != null) {
            swapBackTimer.cancel();
        }
        // Resetting all pairs here, not only the one that was playing, is what lets a start
        // handler assume every other stop button is already hidden.
        showAllButtons();
    }

    /**
     * Start buttons are made visible here and stop buttons hidden, since the sound they would stop
     * is gone.
     */
    public void showAllButtons() {
        
        // Key, connect and transfer buttons are left alone because no handler ever hides them.
        unknownButton.setVisibility(View.VISIBLE);

        busyButton.setVisibility(View.VISIBLE);
        hangUpButton.setVisibility(View.VISIBLE);
        autoCallButton.setVisibility(View.VISIBLE);
        callButton.setVisibility(View.VISIBLE);
        holdButton.setVisibility(View.VISIBLE);
        unknownStopButton.setVisibility(View.GONE);
        busyStopButton.setVisibility(View.GONE);
        hangUpStopButton.setVisibility(View.GONE);
        autoCallStopButton.setVisibility(View.GONE);
        callStopButton.setVisibility(View.GONE);
        holdStopButton.setVisibility(View.GONE);
    }

    /**
     * finish leads to onDestroy, which calls stopPlayback again; by then mediaPlayer is null, so
     * only the timer cancel and the button reset repeat.
     */
    @Override
    public void onBackPressed() {
        stopPlayback();
        finish();
    }

    /**
     * A screen that is destroyed, as on rotation, releases its player and cancels its timer too,
     * so no clip plays on from a screen that is gone.
     */
    @Override
    protected void onDestroy() {
        stopPlayback();
        super.onDestroy();
    }
}
