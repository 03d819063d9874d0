/*
 * Runs a screen of sound buttons, each of which plays one raw audio clip through the shared
 * mediaPlayer field. Every sound handler, the keypad switch and the back and destroy paths first
 * call stopSoundAndResetButtons, so a new clip cuts off the old one and all start/stop pairs
 * return to their start state. Six buttons come in start/stop pairs: starting one swaps in its
 * stop twin, and the single shared swapBackTimer swaps them back after a fixed time unless another
 * press cancels it first. onCreate must run before any handler, since it inflates the layouts,
 * assigns the button fields and wires every listener. A connectivity check at startup can show a
 * dialog that closes the screen, and a suggestion button opens a dialog that links to a website.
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

public class Operator extends AppCompatActivity {

    /**
     * The six start/stop pairs live in fields because resetButtonVisibility and the timers'
     * onFinish reach them after onCreate returns; the keypad, connect, transfer and suggestion
     * buttons are fields too but are only used to wire their listeners.
     */
    Button
            oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton,
            sevenButton, eightButton, nineButton, zeroButton, starButton, squareButton
            , holdButton, holdStopButton, connectButton, transferButton
            , suggestionButton
            ,uncertainButton, busyButton, disconnectButton,
            autoSearchButton, searchButton,uncertainStopButton, busyStopButton, disconnectStopButton,
            autoSearchStopButton, searchStopButton;
    /**
     * The one live player, or null when none exists; each sound method creates a new one only
     * after stopSoundAndResetButtons has stopped, released and cleared the previous one. A clip
     * that plays to its end is not released until the next press, back press or onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * The running swap-back timer of the start/stop pair shown last; stopSoundAndResetButtons
     * cancels it.
     */
    private CountDownTimer swapBackTimer;
    /**
     * scaleAnimation is reused on every keypad toggle and cornerAnimation is attached once to the
     * header image; the prompt buttons instead load a fresh anim_scale on each press.
     */
    Animation scaleAnimation, cornerAnimation;

    /**
     * Built as not cancelable, so back presses and outside touches cannot close it; the OK button
     * is the only way out, and it finishes the activity.
     */
    private AlertDialog.Builder buildNoInternetDialog(Context context) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("internet yok");
        dialog.setCancelable(false);
        dialog.setMessage("İnternet bağlantısı gerektirir!");
        dialog.setPositiveButton("TAMAM", (dialogInterface, i) -> onNoInternetOk(dialogInterface, i));
        return dialog;
    }

    /**
     * Returns true only when the active network is connected or connecting and Wi-Fi or mobile is
     * too. Example: an active Ethernet link with Wi-Fi and mobile both down passes the first test
     * but fails the second, so the result is false.
     */
    private boolean isInternetAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // && binds tighter than ||, so each network's null check comes before its state is
            // read.
            if (mobileNetwork != null && mobileNetwork.isConnectedOrConnecting() || wifiNetwork != null && wifiNetwork.isConnectedOrConnecting()) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Finishing is the only effect, so the screen closes even though onCreate went on to build it
     * behind the dialog.
     */
    private void onNoInternetOk(DialogInterface dialogInterface, int i) {
        finish();
    }

    /**
     * Runs from a click listener after the switch has already flipped, so isChecked gives the new
     * state: checked shows the keypad, unchecked removes it from the layout with GONE. Any playing
     * clip is stopped and all start/stop pairs are reset first.
     */
    private void toggleKeypadLayout(LinearLayout keypadLayout, SwitchMaterial keypadSwitch, View view) {
        stopSoundAndResetButtons();
        keypadLayout.setAnimation(scaleAnimation);
        keypadLayout.setVisibility(keypadSwitch.isChecked() ? View.VISIBLE : View.GONE);
    }

    /**
     * The clicked view and otherPersonButton are the same button, so that button gets the
     * beyaz_2_grup background and the scale animation. The background is never set back, so each
     * prompt button keeps it after its first press. stopSoundAndResetButtons runs before the new
     * player is created, so the previous clip is cut off rather than overlapped.
     */
    private void playOtherPersonPrompt(Button otherPersonButton, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.opr_nur_baska_biriyle);
        mediaPlayer.start();
        otherPersonButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    /**
     * Same steps as playOtherPersonPrompt, with the opr_nur_sozdebilim_giris_hg clip.
     */
    private void playCanISpeakPrompt(Button canISpeakButton, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.opr_nur_sozdebilim_giris_hg);
        mediaPlayer.start();
        canISpeakButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    /**
     * Same steps as playOtherPersonPrompt, with the opr_nur_ucak_moduna clip.
     */
    private void playAirplaneModePrompt(Button airplaneModeButton, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.opr_nur_ucak_moduna);
        mediaPlayer.start();
        airplaneModeButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    /**
     * Same steps as playOtherPersonPrompt, with the opr_nur_ulasilam_sinyal_sonra clip.
     */
    private void playSignalLaterPrompt(Button signalLaterButton, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.opr_nur_ulasilam_sinyal_sonra);
        mediaPlayer.start();
        signalLaterButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    /**
     * Same steps as playOtherPersonPrompt, with the opr_nur_yeterbe clip.
     */
    private void playEnoughBalancePrompt(Button enoughBalanceButton,View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.opr_nur_yeterbe);
        mediaPlayer.start();
        enoughBalanceButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    /**
     * Plays the clip and shows the stop twin for 13000 ms. Starting any other sound within those
     * 13 s cancels this timer through stopSoundAndResetButtons, and the pair is swapped back at
     * that moment instead.
     */
    private void startUncertainWait(View view) {
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.belirsiz);
        mediaPlayer.start();
        uncertainButton.setVisibility(View.GONE);
        uncertainStopButton.setVisibility(View.VISIBLE);
        // One tick per second for 13 s, every tick ignored; the instance is stored in
        // swapBackTimer so the next stopSoundAndResetButtons can cancel it.
        swapBackTimer = new CountDownTimer(13000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                // Only the buttons swap back here; the player is not touched, so a clip running
                // past 13 s keeps playing with the start button showing again.
                uncertainStopButton.setVisibility(View.GONE);
                uncertainButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * stopSoundAndResetButtons already shows every start button and hides every stop button, so
     * the two lines after it leave this pair in the same state.
     */
    private void stopUncertainWait(View view) {
        stopSoundAndResetButtons();
        uncertainStopButton.setVisibility(View.GONE);
        uncertainButton.setVisibility(View.VISIBLE);
    }

    /**
     * Same pattern with a 30000 ms window. Example: pressed at t=0, the stop twin shows until t=30
     * s unless its own stop press or any other sound resets it sooner.
     */
    private void startAutoSearch(View view) {
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.otomatik_arama_caliyor);
        mediaPlayer.start();
        autoSearchButton.setVisibility(View.GONE);
        autoSearchStopButton.setVisibility(View.VISIBLE);
        swapBackTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                autoSearchStopButton.setVisibility(View.GONE);
                autoSearchButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Stops the clip and returns the auto-search pair to its start button, as stopUncertainWait
     * does for its pair.
     */
    private void stopAutoSearch(View view) {
        stopSoundAndResetButtons();
        autoSearchStopButton.setVisibility(View.GONE);
        autoSearchButton.setVisibility(View.VISIBLE);
    }

    /**
     * Same pattern with a 28000 ms window before the search pair swaps back.
     */
    private void startSearchSound(View view) {
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.arama_sesi);
        mediaPlayer.start();
        searchButton.setVisibility(View.GONE);
        searchStopButton.setVisibility(View.VISIBLE);
        swapBackTimer = new CountDownTimer(28000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                searchStopButton.setVisibility(View.GONE);
                searchButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Stops the clip and returns the search pair to its start button.
     */
    private void stopSearchSound(View view) {
        stopSoundAndResetButtons();
        searchStopButton.setVisibility(View.GONE);
        searchButton.setVisibility(View.VISIBLE);
    }

    /**
     * Same steps as playOtherPersonPrompt, with the opr_nur_birazdan_must_tems clip.
     */
    private void playAfterMomentCallPrompt(Button callAfterMomentButton, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.opr_nur_birazdan_must_tems);
        mediaPlayer.start();
        callAfterMomentButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    /**
     * Same pattern with a 43000 ms window, the longest of the six pairs.
     */
    private void startHoldMusic(View view) {
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.bekletme_muzigi);
        mediaPlayer.start();
        holdButton.setVisibility(View.GONE);
        holdStopButton.setVisibility(View.VISIBLE);
        swapBackTimer = new CountDownTimer(43000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                holdStopButton.setVisibility(View.GONE);
                holdButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Stops the clip and returns the hold pair to its start button.
     */
    private void stopHoldMusic(View view) {
        stopSoundAndResetButtons();
        holdStopButton.setVisibility(View.GONE);
        holdButton.setVisibility(View.VISIBLE);
    }

    /**
     * Same pattern with a 5000 ms window. Example: hold pressed at t=0 and busy at t=10 s: the
     * hold timer is cancelled and its pair swapped back at t=10 s, then busy's timer swaps its own
     * pair back at t=15 s.
     */
    private void startBusyTone(View view) {
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.mesgulealma);
        mediaPlayer.start();
        busyButton.setVisibility(View.GONE);
        busyStopButton.setVisibility(View.VISIBLE);
        swapBackTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                busyStopButton.setVisibility(View.GONE);
                busyButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Stops the clip and returns the busy pair to its start button.
     */
    private void stopBusyTone(View view) {
        stopSoundAndResetButtons();
        busyStopButton.setVisibility(View.GONE);
        busyButton.setVisibility(View.VISIBLE);
    }

    /**
     * Same pattern with a 15000 ms window before the disconnect pair swaps back.
     */
    private void startDisconnectedTone(View view) {
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.baglanti_koptu_sesi);
        mediaPlayer.start();
        disconnectButton.setVisibility(View.GONE);
        disconnectStopButton.setVisibility(View.VISIBLE);
        swapBackTimer = new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                disconnectStopButton.setVisibility(View.GONE);
                disconnectButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Stops the clip and returns the disconnect pair to its start button.
     */
    private void stopDisconnectedTone(View view) {
        stopSoundAndResetButtons();
        disconnectStopButton.setVisibility(View.GONE);
        disconnectButton.setVisibility(View.VISIBLE);
    }

    /**
     * One-shot sound with no button swap; because stopSoundAndResetButtons runs first, it still
     * resets every start/stop pair and cancels any pending swap-back timer.
     */
    private void playConnectSound(View view) {
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.bagla_sesi);
        mediaPlayer.start();
    }

    private void playTransferSound(View view) {
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.gecis);
        mediaPlayer.start();
    }

    /**
     * Keypad keys follow the same one-shot pattern, one raw clip per key, so pressing keys in
     * quick succession cuts each tone off with the next.
     */
    private void playDtmf0(View view) {
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.tus0);
        mediaPlayer.start();
    }

    private void playDtmf1(View view) {
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.tus1);
        mediaPlayer.start();
    }

    /**
     * Same steps as playOtherPersonPrompt, with the opr_nur_borcu clip.
     */
    private void playDebtPaymentPrompt(Button warnDebtPaymentButton,View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.opr_nur_borcu);
        mediaPlayer.start();
        warnDebtPaymentButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    private void playDtmf2(View view) {
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.tus2);
        mediaPlayer.start();
    }

    private void playDtmf3(View view) {
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.tus3);
        mediaPlayer.start();
    }

    private void playDtmf4(View view) {
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.tus4);
        mediaPlayer.start();
    }

    private void playDtmf5(View view) {
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.tus5);
        mediaPlayer.start();
    }

    private void playDtmf6(View view) {
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.tus6);
        mediaPlayer.start();
    }

    private void playDtmf7(View view) {
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.tus7);
        mediaPlayer.start();
    }

    private void playDtmf8(View view) {
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.tus8);
        mediaPlayer.start();
    }

    private void playDtmf9(View view) {
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.tus9);
        mediaPlayer.start();
    }

    private void playDtmfStar(View view) {
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.tus_yildiz);
        mediaPlayer.start();
    }

    private void playDtmfSquare(View view) {
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.tus_kare);
        mediaPlayer.start();
    }

    /**
     * Same steps as playOtherPersonPrompt, with the opr_nur_cehennemde clip.
     */
    private void playInHellPrompt(Button inHellButton,View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.opr_nur_cehennemde);
        mediaPlayer.start();
        inHellButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    /**
     * Opens the dialog without touching the player, so a playing clip goes on behind it.
     */
    private void onSuggestionClicked(View view) {
        showSuggestionDialog();
    }

    /**
     * Same steps as playOtherPersonPrompt, with the opr_nur_hosgeldin_giris_2 clip.
     */
    private void playWelcomePrompt(Button welcomeButton, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.opr_nur_hosgeldin_giris_2);
        mediaPlayer.start();
        welcomeButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    /**
     * Same steps as playOtherPersonPrompt, with the opr_nur_kenara_atti clip.
     */
    private void playSentToSidePrompt(Button sentToSideButton,View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.opr_nur_kenara_atti);
        mediaPlayer.start();
        sentToSideButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    /**
     * Same steps as playOtherPersonPrompt, with the opr_nur_rededilmistir clip.
     */
    private void playDebtRejectedPrompt(Button debtRejectedButton,View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.opr_nur_rededilmistir);
        mediaPlayer.start();
        debtRejectedButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    /**
     * Same steps as playOtherPersonPrompt, with the opr_nur_sebeke clip.
     */
    private void playNetworkPrompt(Button networkButton,View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.opr_nur_sebeke);
        mediaPlayer.start();
        networkButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    /**
     * Same steps as playOtherPersonPrompt, with the opr_nur_sesi_kisti_guluyo clip.
     */
    private void playVoiceBreakingPrompt(Button voiceBreakingButton,View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopSoundAndResetButtons();
        mediaPlayer = MediaPlayer.create(this, R.raw.opr_nur_sesi_kisti_guluyo);
        mediaPlayer.start();
        voiceBreakingButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    /**
     * The dialog is cancelled before the intent is sent, so it closes whether or not the launch
     * works. Any exception, such as no app being able to handle the link, is logged and answered
     * with a long toast that spells out the link so it can be opened by hand.
     */
    private void openOperatorSite(Dialog dialog, View view) {
        dialog.cancel();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getString(R.string.link_operator)));
            startActivity(intent);
        } catch (Exception e) {
            Log.e("Operator", "Operatör Öneri: hata!", e);
            Toast.makeText(this, getString(R.string.siteye_git) + " : " + getString(R.string.operator) + ": \n" + getString(R.string.link_operator), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Static because it needs no activity state; it only cancels the dialog it is given.
     */
    private static void dismissDialog(Dialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Each call builds a new Dialog from the x_alert_ layout and fills in its texts and image.
     * Both button listeners capture this dialog instance, so each closes the dialog it belongs to.
     */
    private void showSuggestionDialog() {
        Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.x_alert_);
        ((TextView) dialog.findViewById(R.id.aciklama_siteye_tv)).setText(R.string.oneri_icin_siteye_git);
        ((TextView) dialog.findViewById(R.id.baslik_siteye_tv)).setText(R.string.siteye_git);
        dialog.findViewById(R.id.resim_siteye_iv).setBackgroundResource(R.drawable.operator_kizi_icon);
        dialog.findViewById(R.id.tamam_buton).setOnClickListener(view -> openOperatorSite(dialog, view));
        dialog.findViewById(R.id.sonra_butonu).setOnClickListener(view -> dismissDialog(dialog, view));
        dialog.show();
    }

    /**
     * All six start-button fields and their stop twins must already have been assigned in
     * onCreate. A call made before that throws NullPointerException.
     */
    public void resetButtonVisibility() {
        uncertainButton.setVisibility(View.VISIBLE);
        busyButton.setVisibility(View.VISIBLE);
        disconnectButton.setVisibility(View.VISIBLE);
        autoSearchButton.setVisibility(View.VISIBLE);
        searchButton.setVisibility(View.VISIBLE);
        holdButton.setVisibility(View.VISIBLE);
        uncertainStopButton.setVisibility(View.GONE);
        busyStopButton.setVisibility(View.GONE);
        disconnectStopButton.setVisibility(View.GONE);
        autoSearchStopButton.setVisibility(View.GONE);
        searchStopButton.setVisibility(View.GONE);
        holdStopButton.setVisibility(View.GONE);
    }

    /**
     * Stops the clip and cancels the timer before finishing, so nothing keeps playing as the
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
        // The layout is set before the connectivity check so the dialog has a screen behind it;
        // when online, the else branch sets the same layout again before anything is inflated into
        // it.
        setContentView(R.layout.sakalar_saka_view);

        // The check does not return early: when offline, the dialog is shown and the rest of
        // onCreate still builds and wires the screen beneath it.
        if (!isInternetAvailable(this)) {
            this.buildNoInternetDialog(this).show();
        } else {
            setContentView(R.layout.sakalar_saka_view);
        }

        // operator_view is inflated into the sakaEklenAlan container and tuslar_view into
        // santralTuslarLL. keypadLayout stays a local because only the switch listener, which
        // captures it, uses it afterwards.
        View.inflate(this, R.layout.operator_view, findViewById(R.id.sakaEklenAlan));
        LinearLayout keypadLayout = findViewById(R.id.santralTuslarLL);
        View.inflate(this, R.layout.tuslar_view, keypadLayout);

        ImageView resimImageView = findViewById(R.id.resimIMG);
        resimImageView.setBackgroundResource(R.drawable.operator_kizi_icon);
        TextView nameTextView = findViewById(R.id.nameTV);
        nameTextView.setText(getString(R.string.operator));
        // Both animations are loaded once here and held in fields, unlike the per-press anim_scale
        // of the prompt buttons.
        scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale_2);
        cornerAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_torwards_corner);
        suggestionButton = findViewById(R.id.oneriBTN);
        resimImageView.setAnimation(cornerAnimation);

        SwitchMaterial keypadSwitch = findViewById(R.id.tuslar_switch);
        // A click listener rather than a checked-change listener, so only user clicks on the
        // switch toggle the keypad.
        keypadSwitch.setOnClickListener(view -> {
            this.toggleKeypadLayout(keypadLayout, keypadSwitch, view);
        });

        // Prompt buttons are locals: each listener captures its own button and passes it, with the
        // clicked view, to its play method.
        Button otherPersonButton = findViewById(R.id.op_baska_biriy_btn);
        otherPersonButton.setOnClickListener(view -> {
            this.playOtherPersonPrompt(otherPersonButton, view);
        });

        Button callAfterMomentButton = findViewById(R.id.op_birazdan_must_tem_btn);
        callAfterMomentButton.setOnClickListener(view -> {
            this.playAfterMomentCallPrompt(callAfterMomentButton, view);
        });

        Button warnDebtPaymentButton = findViewById(R.id.op_borcu_odemek_btn);
        warnDebtPaymentButton.setOnClickListener(view -> {
            this.playDebtPaymentPrompt(warnDebtPaymentButton, view);
        });

        Button inHellButton = findViewById(R.id.op_cehennemde_btn);
        inHellButton.setOnClickListener(view -> {
            this.playInHellPrompt(inHellButton, view);
        });

        Button welcomeButton = findViewById(R.id.op_hosgeldiniz_btn);
        welcomeButton.setOnClickListener(view -> {
            this.playWelcomePrompt(welcomeButton, view);
        });

        Button sentToSideButton = findViewById(R.id.op_kenara_atti_btn);
        sentToSideButton.setOnClickListener(view -> {
            this.playSentToSidePrompt(sentToSideButton, view);
        });

        Button debtRejectedButton = findViewById(R.id.op_borcundan_red_btn);
        debtRejectedButton.setOnClickListener(view -> {
            this.playDebtRejectedPrompt(debtRejectedButton, view);
        });

        Button networkButton = findViewById(R.id.op_sebek_e_btn);
        networkButton.setOnClickListener(view -> {
            this.playNetworkPrompt(networkButton, view);
        });

        Button voiceBreakingButton = findViewById(R.id.op_sesi_kıstı_guluyor_btn);
        voiceBreakingButton.setOnClickListener(view -> {
            this.playVoiceBreakingPrompt(voiceBreakingButton, view);
        });

        Button canISpeakButton = findViewById(R.id.op_sozdebilim_hg_btn);
        canISpeakButton.setOnClickListener(view -> {
            this.playCanISpeakPrompt(canISpeakButton, view);
        });

        Button airplaneModeButton = findViewById(R.id.op_ucakmoduna_btn);
        airplaneModeButton.setOnClickListener(view -> {
            this.playAirplaneModePrompt(airplaneModeButton, view);
        });

        Button signalLaterButton = findViewById(R.id.op_sinya_mesaj_btn);
        signalLaterButton.setOnClickListener(view -> {
            this.playSignalLaterPrompt(signalLaterButton, view);
        });

        Button enoughBalanceButton = findViewById(R.id.op_yeterbe_btn);
        enoughBalanceButton.setOnClickListener(view -> {
            this.playEnoughBalancePrompt(enoughBalanceButton,view);
        });

        // Each start button and its stop twin are wired to a start and stop method pair; these
        // fields must be set here before resetButtonVisibility can run.
        uncertainButton = findViewById(R.id.belirsizBTN1);
        uncertainButton.setOnClickListener(view -> {
            this.startUncertainWait(view);
        });

        uncertainStopButton = findViewById(R.id.belirsizBTNdur1);
        uncertainStopButton.setOnClickListener(view -> {
            this.stopUncertainWait(view);
        });

        autoSearchButton = findViewById(R.id.oto_araBTN);
        autoSearchButton.setOnClickListener(view -> {
            this.startAutoSearch(view);
        });

        autoSearchStopButton = findViewById(R.id.oto_araBTNdur);
        autoSearchStopButton.setOnClickListener(view -> {
            this.stopAutoSearch(view);
        });

        searchButton = findViewById(R.id.araBTN);
        searchButton.setOnClickListener(view -> {
            this.startSearchSound(view);
        });

        searchStopButton = findViewById(R.id.araBTNdur);
        searchStopButton.setOnClickListener(view -> {
            this.stopSearchSound(view);
        });

        holdButton = findViewById(R.id.bekletBTN);
        holdButton.setOnClickListener(view -> {
            this.startHoldMusic(view);
        });

        holdStopButton = findViewById(R.id.bekletBTNdur);
        holdStopButton.setOnClickListener(view -> {
            this.stopHoldMusic(view);
        });

        busyButton = findViewById(R.id.mesgulBTN);
        busyButton.setOnClickListener(view -> {
            this.startBusyTone(view);
        });

        busyStopButton = findViewById(R.id.mesgulBTNdur);
        busyStopButton.setOnClickListener(view -> {
            this.stopBusyTone(view);
        });

        disconnectButton = findViewById(R.id.kapatBTN);
        disconnectButton.setOnClickListener(view -> {
            this.startDisconnectedTone(view);
        });

        disconnectStopButton = findViewById(R.id.kapatBTNdur);
        disconnectStopButton.setOnClickListener(view -> {
            this.stopDisconnectedTone(view);
        });

        // connect and transfer play one-shot sounds with no stop twin.
        connectButton = findViewById(R.id.baglaBTN);
        connectButton.setOnClickListener(view -> {
            this.playConnectSound(view);
        });

        transferButton = findViewById(R.id.gecisBTN);
        transferButton.setOnClickListener(view -> {
            this.playTransferSound(view);
        });

        // The twelve keypad keys each map to one playDtmf method and one raw clip.
        zeroButton = findViewById(R.id.sifirBTN);
        zeroButton.setOnClickListener(view -> {
            this.playDtmf0(view);
        });

        oneButton = findViewById(R.id.birBTN);
        oneButton.setOnClickListener(view -> {
            this.playDtmf1(view);
        });

        twoButton = findViewById(R.id.ikiBTN);
        twoButton.setOnClickListener(view -> {
            this.playDtmf2(view);
        });

        threeButton = findViewById(R.id.ucBTN);
        threeButton.setOnClickListener(view -> {
            this.playDtmf3(view);
        });

        fourButton = findViewById(R.id.dortBTN);
        fourButton.setOnClickListener(view -> {
            this.playDtmf4(view);
        });

        fiveButton = findViewById(R.id.besBTN);
        fiveButton.setOnClickListener(view -> {
            this.playDtmf5(view);
        });

        sixButton = findViewById(R.id.altiBTN);
        sixButton.setOnClickListener(view -> {
            this.playDtmf6(view);
        });

        sevenButton = findViewById(R.id.yediBTN);
        sevenButton.setOnClickListener(view -> {
            this.playDtmf7(view);
        });

        eightButton = findViewById(R.id.sekizBTN);
        eightButton.setOnClickListener(view -> {
            this.playDtmf8(view);
        });

        nineButton = findViewById(R.id.dokuzBTN);
        nineButton.setOnClickListener(view -> {
            this.playDtmf9(view);
        });

        starButton = findViewById(R.id.yildizBTN);
        starButton.setOnClickListener(view -> {
            this.playDtmfStar(view);
        });

        squareButton = findViewById(R.id.kareBTN);
        squareButton.setOnClickListener(view -> {
            this.playDtmfSquare(view);
        });

        suggestionButton = findViewById(R.id.oneriBTN);
        suggestionButton.setOnClickListener(view -> {
            this.onSuggestionClicked(view);
        });
    }

    /**
     * Every sound and every start button goes through here first, so at most one MediaPlayer
     * exists at a time. A new sound cuts off the previous one instead of overlapping it. The six
     * start buttons are made visible, their stop buttons hidden, and the swap-back timer
     * cancelled.
     */
    public void stopSoundAndResetButtons() {
        // stop and release free the player's resources; setting the field to null keeps a later
        // call from stopping or releasing a player that is already released.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // The field keeps its timer after cancel, so later calls cancel it again until the next
        // start press stores a new one.
        if (swapBackTimer != null) {
            swapBackTimer.cancel();
        }
        // Runs on every call, even with no sound or timer active, so each pair always ends with
        // its start button showing.
        resetButtonVisibility();
    }
}
