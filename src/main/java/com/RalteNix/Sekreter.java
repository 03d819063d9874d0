/*
 * Runs a soundboard screen that plays one recorded reply, keypad tone or line sound at a time
 * through the single player held in mediaPlayer. onCreate checks connectivity, builds the screen
 * from nested layouts and binds each button to a play method. Every play method calls stopPlayback
 * first, which releases the current player, cancels the swap-back timer and returns all six
 * start/stop button pairs to their start state. Six line sounds then hide their start button, show
 * the matching stop button and start a CountDownTimer that swaps the pair back when it ends. A
 * switch shows or hides the keypad panel, and a suggestion dialog opens a site link.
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

import com.google.android.material.switchmaterial.SwitchMaterial;

public class Sekreter extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Both are loaded once in onCreate; layoutAnimation is the same instance reused on every
     * switch toggle, while cornerAnimation is attached to the header image.
     */
    Animation layoutAnimation, cornerAnimation;

    /**
     * Holds at most one player: each play method releases the previous one through stopPlayback
     * before assigning a new one, so clips never overlap.
     */
    private MediaPlayer mediaPlayer;
    /** The running swap-back timer of the start/stop pair shown last; stopPlayback cancels it. */
    private CountDownTimer swapBackTimer;
    /**
     * Null until onCreate assigns them. stopPlayback and resetButtonVisibility dereference twelve
     * of these, so neither may run before those assignments.
     */
    Button buttonOne, buttonTwo, buttonThree, buttonFour, buttonFive, buttonSix, buttonSeven, buttonEight, buttonNine, buttonZero, buttonStar, buttonHash,
            holdButton, holdStopButton, connectButton, transferButton, suggestionButton,
            uncertainButton, busyButton, hangUpButton, autoCallButton, callButton, uncertainStopButton, busyStopButton,
            hangUpStopButton, autoCallStopButton, callStopButton;


    /**
     * Keypad tones skip the highlight and scale animation used by the replies; only the sound
     * changes.
     */
    private void playTone2(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.tus2);
        mediaPlayer.start();
    }

    /**
     * Same steps as playTone2 with the tus3 clip.
     */
    private void playTone3(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.tus3);
        mediaPlayer.start();
    }

    private void playTone4(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.tus4);
        mediaPlayer.start();
    }

    private void playTone5(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.tus5);
        mediaPlayer.start();
    }

    private void playTone6(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.tus6);
        mediaPlayer.start();
    }

    private void playTone7(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.tus7);
        mediaPlayer.start();
    }

    private void playTone8(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.tus8);
        mediaPlayer.start();
    }

    private void playTone9(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.tus9);
        mediaPlayer.start();
    }

    /**
     * Star and square keys follow the keypad tone pattern with their own clips.
     */
    private void playStarTone(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.tus_yildiz);
        mediaPlayer.start();
    }

    private void playSquareTone(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.tus_kare);
        mediaPlayer.start();
    }

    /**
     * The listener passes the same button as both arguments, so the highlight and the animation
     * land on the tapped button.
     */
    private void playConnectingReply(Button button, View view) {
        // Set before stopPlayback, which does not touch this view; nothing in this class sets the
        // background back, so the button stays highlighted after the clip ends.
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.sek_nur_bagliyorum);
        mediaPlayer.start();
        // loadAnimation returns a new Animation on each call, so a second tap restarts the scale
        // on this button without affecting any other.
        button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    /**
     * The view argument is unused; it exists so the method fits View.OnClickListener as a method
     * reference.
     */
    private void showSuggestion(final View view) {

        showSuggestionDialog();
    }

    /**
     * Same highlight, stop, play and scale sequence as playConnectingReply; only the clip differs,
     * as in every play*Reply method below.
     */
    private void playWhoAmIReply(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.sek_nur_ben_nese);
        mediaPlayer.start();
        button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    private void playSirReply(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.sek_nur_buyrun_beyefendi);
        mediaPlayer.start();
        button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }


    /**
     * Built with setCancelable(false), so back presses and outside taps cannot close it and the
     * only exit is the positive button, which finishes the activity.
     */
    private AlertDialog.Builder buildNoInternetDialog(Context context) {

        AlertDialog.Builder alert = new AlertDialog.Builder(context);

        alert.setTitle("internet yok");
        alert.setCancelable(false);
        alert.setMessage("İnternet bağlantısı gerektirir!");
        alert.setPositiveButton("TAMAM", (dialog, which) -> dismissAndExit(dialog, which));

        return alert;
    }

    private void playSirReplyAlt(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.sek_nur_buyrun_beyefendi_2);
        mediaPlayer.start();
        button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    /**
     * Needs two checks to pass: an active network that is connected or connecting, and then a
     * Wi-Fi or mobile network that is connected or connecting.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isAvailable = false;
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // An active network of any other transport leaves isAvailable false, so the
            // no-internet dialog appears even though a connection exists.
            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
                isAvailable = true;
        }
        return isAvailable;
    }

    private void playMadamReply(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.sek_nur_buyrun_hanimefendi);
        mediaPlayer.start();
        button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    /**
     * Both arguments are ignored; finishing the activity closes the dialog with it.
     */
    private void dismissAndExit(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * The dialog is cancelled before the intent is sent, so it is gone whether or not an app
     * handles the link.
     */
    private void openSiteLink(Dialog dialog, View v) {
        dialog.cancel();
        try {
            Intent linkIntent = new Intent(Intent.ACTION_VIEW);
            linkIntent.setData(Uri.parse(getString(R.string.link_sekreter)));
            startActivity(linkIntent);
        } catch (Exception e) {
            Log.e("Sekreter", "Sekreter Öneri: hata!", e);
            Toast.makeText(this, getString(R.string.siteye_git) + " : " + getString(R.string.sekreter) + ": \n" + getString(R.string.link_sekreter), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stops any clip first, then attaches the shared scale animation and sets visibility from the
     * switch state; GONE removes the keypad from the layout, not just from view.
     */
    private void toggleLayoutVisibility(LinearLayout layout, SwitchMaterial material, final View view) {
        stopPlayback();
        layout.setAnimation(layoutAnimation);
        layout.setVisibility(material.isChecked() ? LinearLayout.VISIBLE : LinearLayout.GONE);
    }

    /**
     * Static because it only touches the dialog it is given; the view argument is unused.
     */
    private static void dismissDialog(Dialog dialog, final View view) {
        dialog.cancel();
    }

    private void playHelloOne(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.sek_nur_alo1);
        mediaPlayer.start();
        button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    /**
     * The two buttons close over the same dialog instance, so each listener cancels the dialog it
     * belongs to.
     */
    private void showSuggestionDialog() {
        final Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.x_alert_);

        // Each view is looked up on the dialog, not the activity, because the x_alert_ layout is
        // set as the dialog's content.
        TextView aciklama = dialog.findViewById(R.id.aciklama_siteye_tv);
        aciklama.setText(R.string.oneri_icin_siteye_git);

        TextView baslik = dialog.findViewById(R.id.baslik_siteye_tv);
        baslik.setText(R.string.siteye_git);

        ImageView arkaplanResim = dialog.findViewById(R.id.resim_siteye_iv);
        arkaplanResim.setBackgroundResource(R.drawable.sekreter_kizi_icon);

        Button tamam = dialog.findViewById(R.id.tamam_buton);
        tamam.setOnClickListener(view -> openSiteLink(dialog, view));

        Button sonra = dialog.findViewById(R.id.sonra_butonu);
        sonra.setOnClickListener(view -> dismissDialog(dialog, view));

        dialog.show();
    }

    /**
     * Plays the yes clip using the shared reply sequence.
     */
    private void playYesReply(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.sek_nur_evet);
        mediaPlayer.start();
        button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    private void playPleaseHoldReply(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.sek_nur_hatta_bekleyenler);
        mediaPlayer.start();
        button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    private void playStayOnLineReply(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.sek_nur_hatta_kaliniz);
        mediaPlayer.start();
        button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    private void playStayOnLineReplyAlt(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.sek_nur_hatta_kaliniz_2);
        mediaPlayer.start();
        button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    /**
     * Plays the no clip using the shared reply sequence.
     */
    private void playNoReply(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.sek_nur_hayir);
        mediaPlayer.start();
        button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    private void playGoodbyeReply(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.sek_nur_hoscakalin);
        mediaPlayer.start();
        button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    private void playHaveGoodDayReply(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.sek_nur_iyi_gunler_dileriz);
        mediaPlayer.start();
        button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    private void playWhoCalledReply(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.sek_nur_kimi_aramistiniz);
        mediaPlayer.start();
        button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    private void playWhoSaidReply(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.sek_nur_kimi_dediniz);
        mediaPlayer.start();
        button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    private void playGreetingReply(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.sek_nur_merhaba);
        mediaPlayer.start();
        button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    private void playHelloTwo(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.sek_nur_alo2);
        mediaPlayer.start();
        button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    private void playHowCanIHelpReply(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.sek_nur_nasil_yardimci);
        mediaPlayer.start();
        button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    private void playLeaveNoteReply(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.sek_nur_notunuz_varsa);
        mediaPlayer.start();
        button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    private void playNoSuchPersonReply(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.sek_nur_oyle_biri_yok);
        mediaPlayer.start();
        button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    private void playUnavailableReply(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.sek_nur_suan_musait_degil);
        mediaPlayer.start();
        button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    /**
     * stopPlayback runs first, so any other pair that was showing its stop button is restored and
     * its timer cancelled before this pair swaps.
     */
    private void startUncertainTimer(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.belirsiz);
        mediaPlayer.start();
        uncertainButton.setVisibility(View.GONE);
        uncertainStopButton.setVisibility(View.VISIBLE);

        // onFinish fires after 13 s and ticks every second do nothing; onFinish only swaps the
        // buttons, so a clip longer than 13 s keeps playing with the start button showing again.
        swapBackTimer = new CountDownTimer(13000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                uncertainStopButton.setVisibility(View.GONE);
                uncertainButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * stopPlayback already shows the start button again and hides the stop button.
     */
    private void cancelUncertain(View view) {
        // Cancelling through stopPlayback also cancels the 13 s timer, so its onFinish cannot fire
        // later and flip the buttons again.
        stopPlayback();
        uncertainStopButton.setVisibility(View.GONE);
        uncertainButton.setVisibility(View.VISIBLE);
    }

    /**
     * Same start, swap and timer steps as startUncertainTimer, with a 30 s swap-back.
     */
    private void startAutoCallTimer(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.otomatik_arama_caliyor);
        mediaPlayer.start();
        autoCallButton.setVisibility(View.GONE);
        autoCallStopButton.setVisibility(View.VISIBLE);

        // Example: tapped at time 0, the stop button shows until 30 s, then onFinish restores the
        // start button; a tap on any other sound before then cancels this timer through
        // stopPlayback.
        swapBackTimer = new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                autoCallStopButton.setVisibility(View.GONE);
                autoCallButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Same cancel steps as cancelUncertain for the auto-call pair.
     */
    private void cancelAutoCall(View view) {
        stopPlayback();
        autoCallStopButton.setVisibility(View.GONE);
        autoCallButton.setVisibility(View.VISIBLE);
    }

    /**
     * Same pattern with a 28 s swap-back for the call pair.
     */
    private void startCallTimer(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.arama_sesi);
        mediaPlayer.start();
        callButton.setVisibility(View.GONE);
        callStopButton.setVisibility(View.VISIBLE);

        swapBackTimer = new CountDownTimer(28000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                callStopButton.setVisibility(View.GONE);
                callButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Same cancel steps for the call pair.
     */
    private void cancelCall(View view) {
        stopPlayback();
        callStopButton.setVisibility(View.GONE);
        callButton.setVisibility(View.VISIBLE);
    }

    private void playHelloGoAheadReply(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.sek_nur_alo_buyrun);
        mediaPlayer.start();
        button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    /**
     * Runs for 43 s, the longest swap-back here. Example: tapping busy at 10 s cancels this timer,
     * restores the hold button and shows the busy stop button, which swaps back at 15 s.
     */
    private void startHoldTimer(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.bekletme_muzigi);
        mediaPlayer.start();
        holdButton.setVisibility(View.GONE);
        holdStopButton.setVisibility(View.VISIBLE);

        swapBackTimer = new CountDownTimer(43000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                holdStopButton.setVisibility(View.GONE);
                holdButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Same cancel steps for the hold pair.
     */
    private void cancelHold(View view) {
        stopPlayback();
        holdStopButton.setVisibility(View.GONE);
        holdButton.setVisibility(View.VISIBLE);
    }

    /**
     * The shortest swap-back, 5 s.
     */
    private void startBusyTimer(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.mesgulealma);
        mediaPlayer.start();
        busyButton.setVisibility(View.GONE);
        busyStopButton.setVisibility(View.VISIBLE);

        swapBackTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                busyStopButton.setVisibility(View.GONE);
                busyButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Same cancel steps for the busy pair.
     */
    private void cancelBusy(View view) {
        stopPlayback();
        busyStopButton.setVisibility(View.GONE);
        busyButton.setVisibility(View.VISIBLE);
    }

    /**
     * Uses a 15 s swap-back for the hang-up pair.
     */
    private void startHangUpTimer(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.baglanti_koptu_sesi);
        mediaPlayer.start();
        hangUpButton.setVisibility(View.GONE);
        hangUpStopButton.setVisibility(View.VISIBLE);

        swapBackTimer = new CountDownTimer(15000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                hangUpStopButton.setVisibility(View.GONE);
                hangUpButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Same cancel steps for the hang-up pair.
     */
    private void cancelHangUp(View view) {
        stopPlayback();
        hangUpStopButton.setVisibility(View.GONE);
        hangUpButton.setVisibility(View.VISIBLE);
    }

    /**
     * Connect and transfer sounds have no stop button or timer; they play until done or until
     * another sound replaces them.
     */
    private void playConnectSound(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.bagla_sesi);
        mediaPlayer.start();
    }

    private void playTransferSound(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.gecis);
        mediaPlayer.start();
    }

    /**
     * Same steps as playTone2 with the tus0 clip.
     */
    private void playTone0(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.tus0);
        mediaPlayer.start();
    }

    private void playTone1(View view) {
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.tus1);
        mediaPlayer.start();
    }

    private void playHelloGoAheadReplyAlt(Button button, View view) {
        view.setBackgroundResource(R.drawable.beyaz_2_grup);
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, R.raw.sek_nur_alo_buyrun_2);
        mediaPlayer.start();
        button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale));
    }

    /**
     * Stops before finishing so the clip ends at once; onDestroy calls stopPlayback again, which
     * then finds mediaPlayer null and only cancels and resets.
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

    /**
     * Safe to call with nothing playing. After it returns, mediaPlayer is null, the swap-back timer
     * is cancelled and all six start buttons are visible.
     */
    public void stopPlayback() {
        // release must follow stop and the field is nulled, so a second call skips this block
        // instead of touching a released player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // The field keeps pointing to the cancelled timer; cancelling it again on later calls has
        // no further effect.
        if (swapBackTimer != null) {
            swapBackTimer.cancel();
        }
        // Runs even when nothing was playing, so any call restores the start state of all six
        // pairs.
        resetButtonVisibility();
    }

    /**
     * Shows the start buttons and hides their stop buttons, since the sound they would stop is
     * gone.
     */
    public void resetButtonVisibility() {
        // Only the six timed pairs are reset; reply buttons keep their highlight.
        uncertainButton.setVisibility(View.VISIBLE);
        busyButton.setVisibility(View.VISIBLE);
        hangUpButton.setVisibility(View.VISIBLE);
        autoCallButton.setVisibility(View.VISIBLE);
        callButton.setVisibility(View.VISIBLE);
        holdButton.setVisibility(View.VISIBLE);
        uncertainStopButton.setVisibility(View.GONE);
        busyStopButton.setVisibility(View.GONE);
        hangUpStopButton.setVisibility(View.GONE);
        autoCallStopButton.setVisibility(View.GONE);
        callStopButton.setVisibility(View.GONE);
        holdStopButton.setVisibility(View.GONE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first setContentView gives the no-internet path a screen behind the dialog.
        setContentView(R.layout.sakalar_saka_view);


        // Without a network the dialog is shown but onCreate goes on wiring every button below, so
        // the screen works until the user presses the dialog's button.
        boolean networkAvailable = isNetworkAvailable(this);
        if (!networkAvailable) {
            buildNoInternetDialog(this).show();
        } else {
            // Sets the same layout again, so every findViewById below resolves against this fresh
            // view tree.
            setContentView(R.layout.sakalar_saka_view);
        }


        LinearLayout klasorLL = findViewById(R.id.sakaEklenAlan);
        // Inflates the reply buttons into sakaEklenAlan as its children, so their ids can be found
        // on the activity just below.
        View.inflate(this, R.layout.sekreter_view, klasorLL);


        LinearLayout santralLL = findViewById(R.id.santralTuslarLL);
        // The keypad panel lands in santralLL, the same layout the switch shows or hides.
        View.inflate(this, R.layout.tuslar_view, santralLL);


        ImageView resim = findViewById(R.id.resimIMG);
        resim.setBackgroundResource(R.drawable.sekreter_kizi_icon);

        TextView isimTV = findViewById(R.id.nameTV);
        isimTV.setText(getString(R.string.sekreter));

        // Loaded once here; toggleLayoutVisibility reuses layoutAnimation on every switch click.
        layoutAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale_2);
        cornerAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_torwards_corner);

        suggestionButton = findViewById(R.id.oneriBTN);
        resim.setAnimation(cornerAnimation);

        SwitchMaterial tuslar_switch = findViewById(R.id.tuslar_switch);
        // The lambda captures santralLL and the switch, so each click reads the switch's current
        // checked state.
        tuslar_switch.setOnClickListener(view -> toggleLayoutVisibility(santralLL, tuslar_switch, view));

        Button sek_alo1_btn = findViewById(R.id.sek_alo1_btn);
        // Each reply button passes itself as the button argument and the clicked view, which is
        // the same object.
        sek_alo1_btn.setOnClickListener(view -> playHelloOne(sek_alo1_btn, view));

        Button sek_alo2_btn = findViewById(R.id.sek_alo2_btn);
        sek_alo2_btn.setOnClickListener(view -> playHelloTwo(sek_alo2_btn, view));

        Button sek_alobuyrun_btn = findViewById(R.id.sek_alobuyrun_btn);
        sek_alobuyrun_btn.setOnClickListener(view -> playHelloGoAheadReply(sek_alobuyrun_btn, view));

        Button sek_alobuyrun_btn2 = findViewById(R.id.sek_alobuyrun2_btn);
        sek_alobuyrun_btn2.setOnClickListener(view -> playHelloGoAheadReplyAlt(sek_alobuyrun_btn2, view));

        Button sek_bagliyorum_btn = findViewById(R.id.sek_bagliyorum_btn);
        sek_bagliyorum_btn.setOnClickListener(view -> playConnectingReply(sek_bagliyorum_btn, view));
        Button sek_ben_nese_btn = findViewById(R.id.sek_ben_nese_btn);
        sek_ben_nese_btn.setOnClickListener(view -> playWhoAmIReply(sek_ben_nese_btn, view));
        Button sek_buyrun_beyefendi_btn = findViewById(R.id.sek_buyrun_beyefendi_btn);
        sek_buyrun_beyefendi_btn.setOnClickListener(view -> playSirReply(sek_buyrun_beyefendi_btn, view));

        Button sek_buyrun_beyefendi_btn2 = findViewById(R.id.sek_buyrun_beyefendi2_btn);
        sek_buyrun_beyefendi_btn2.setOnClickListener(view -> playSirReplyAlt(sek_buyrun_beyefendi_btn2, view));

        Button sek_buyrun_hanimbeyefendi_btn = findViewById(R.id.sek_buyrun_hanimbeyefendi_btn);
        sek_buyrun_hanimbeyefendi_btn.setOnClickListener(view -> playMadamReply(sek_buyrun_hanimbeyefendi_btn, view));
        Button sek_evet_btn = findViewById(R.id.sek_evet_btn);
        sek_evet_btn.setOnClickListener(view -> playYesReply(sek_evet_btn, view));
        Button sek_hatta_bekleyenler_btn = findViewById(R.id.sek_hatta_bekleyenler_btn);
        sek_hatta_bekleyenler_btn.setOnClickListener(view -> playPleaseHoldReply(sek_hatta_bekleyenler_btn, view));
        Button sek_hatta_kaliniz_btn = findViewById(R.id.sek_hatta_kaliniz_btn);
        sek_hatta_kaliniz_btn.setOnClickListener(view -> playStayOnLineReply(sek_hatta_kaliniz_btn, view));

        Button sek_hatta_kaliniz_btn2 = findViewById(R.id.sek_hatta_kaliniz2_btn);
        sek_hatta_kaliniz_btn2.setOnClickListener(view -> playStayOnLineReplyAlt(sek_hatta_kaliniz_btn2, view));

        Button sek_hayir_btn = findViewById(R.id.sek_hayir_btn);
        sek_hayir_btn.setOnClickListener(view -> playNoReply(sek_hayir_btn, view));
        Button sek_hoscakaliniz_btn = findViewById(R.id.sek_hoscakaliniz_btn);
        sek_hoscakaliniz_btn.setOnClickListener(view -> playGoodbyeReply(sek_hoscakaliniz_btn, view));
        Button sek_iyi_günler_dil_btn = findViewById(R.id.sek_iyi_günler_dil_btn);
        sek_iyi_günler_dil_btn.setOnClickListener(view -> playHaveGoodDayReply(sek_iyi_günler_dil_btn, view));
        Button sek_kimi_aranistiniz_btn = findViewById(R.id.sek_kimi_aranistiniz_btn);
        sek_kimi_aranistiniz_btn.setOnClickListener(view -> playWhoCalledReply(sek_kimi_aranistiniz_btn, view));
        Button sek_kimi_dediniz_btn = findViewById(R.id.sek_kimi_dediniz_btn);
        sek_kimi_dediniz_btn.setOnClickListener(view -> playWhoSaidReply(sek_kimi_dediniz_btn, view));
        Button sek_merhaba_btn = findViewById(R.id.sek_merhaba_btn);
        sek_merhaba_btn.setOnClickListener(view -> playGreetingReply(sek_merhaba_btn, view));
        Button sek_nasil_yardimci_btn = findViewById(R.id.sek_nasil_yardimci_btn);
        sek_nasil_yardimci_btn.setOnClickListener(view -> playHowCanIHelpReply(sek_nasil_yardimci_btn, view));
        Button sek_notunuz_varsa_btn = findViewById(R.id.sek_notunuz_varsa_btn);
        sek_notunuz_varsa_btn.setOnClickListener(view -> playLeaveNoteReply(sek_notunuz_varsa_btn, view));
        Button sek_oylebiriyok_btn = findViewById(R.id.sek_oylebiriyok_btn);
        sek_oylebiriyok_btn.setOnClickListener(view -> playNoSuchPersonReply(sek_oylebiriyok_btn, view));
        Button sek_suan_musait_degil_btn = findViewById(R.id.sek_suan_musait_degil_btn);
        sek_suan_musait_degil_btn.setOnClickListener(view -> playUnavailableReply(sek_suan_musait_degil_btn, view));
        // The twelve start and stop buttons must be assigned before anything calls stopPlayback,
        // since resetButtonVisibility dereferences them; no call here reaches it before this
        // block.
        uncertainButton = findViewById(R.id.belirsizBTN1);
        uncertainButton.setOnClickListener(this::startUncertainTimer);
        uncertainStopButton = findViewById(R.id.belirsizBTNdur1);
        uncertainStopButton.setOnClickListener(this::cancelUncertain);
        autoCallButton = findViewById(R.id.oto_araBTN);
        autoCallButton.setOnClickListener(this::startAutoCallTimer);
        autoCallStopButton = findViewById(R.id.oto_araBTNdur);
        autoCallStopButton.setOnClickListener(this::cancelAutoCall);
        callButton = findViewById(R.id.araBTN);
        callButton.setOnClickListener(this::startCallTimer);
        callStopButton = findViewById(R.id.araBTNdur);
        callStopButton.setOnClickListener(this::cancelCall);
        holdButton = findViewById(R.id.bekletBTN);
        holdButton.setOnClickListener(this::startHoldTimer);
        holdStopButton = findViewById(R.id.bekletBTNdur);
        holdStopButton.setOnClickListener(this::cancelHold);
        busyButton = findViewById(R.id.mesgulBTN);
        busyButton.setOnClickListener(this::startBusyTimer);
        busyStopButton = findViewById(R.id.mesgulBTNdur);
        busyStopButton.setOnClickListener(this::cancelBusy);
        hangUpButton = findViewById(R.id.kapatBTN);
        hangUpButton.setOnClickListener(this::startHangUpTimer);
        hangUpStopButton = findViewById(R.id.kapatBTNdur);
        hangUpStopButton.setOnClickListener(this::cancelHangUp);
        // Connect, transfer and the keypad buttons are bound with method references, since their
        // handlers take only the clicked view.
        connectButton = findViewById(R.id.baglaBTN);
        connectButton.setOnClickListener(this::playConnectSound);
        transferButton = findViewById(R.id.gecisBTN);
        transferButton.setOnClickListener(this::playTransferSound);
        buttonZero = findViewById(R.id.sifirBTN);
        buttonZero.setOnClickListener(this::playTone0);
        buttonOne = findViewById(R.id.birBTN);
        buttonOne.setOnClickListener(this::playTone1);
        buttonTwo = findViewById(R.id.ikiBTN);
        buttonTwo.setOnClickListener(this::playTone2);
        buttonThree = findViewById(R.id.ucBTN);
        buttonThree.setOnClickListener(this::playTone3);
        buttonFour = findViewById(R.id.dortBTN);
        buttonFour.setOnClickListener(this::playTone4);
        buttonFive = findViewById(R.id.besBTN);
        buttonFive.setOnClickListener(this::playTone5);
        buttonSix = findViewById(R.id.altiBTN);
        buttonSix.setOnClickListener(this::playTone6);
        buttonSeven = findViewById(R.id.yediBTN);
        buttonSeven.setOnClickListener(this::playTone7);
        buttonEight = findViewById(R.id.sekizBTN);
        buttonEight.setOnClickListener(this::playTone8);
        buttonNine = findViewById(R.id.dokuzBTN);
        buttonNine.setOnClickListener(this::playTone9);
        buttonStar = findViewById(R.id.yildizBTN);
        buttonStar.setOnClickListener(this::playStarTone);
        buttonHash = findViewById(R.id.kareBTN);
        buttonHash.setOnClickListener(this::playSquareTone);
        // Looked up a second time and only now given its click listener, which opens the
        // suggestion dialog.
        suggestionButton = findViewById(R.id.oneriBTN);
        suggestionButton.setOnClickListener(this::showSuggestion);
    }

}
