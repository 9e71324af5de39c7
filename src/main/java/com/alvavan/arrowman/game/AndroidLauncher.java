/*
 * Hosts the libGDX game inside an Android activity and links it to the platform: ads, an in-app
 * purchase that removes ads, a rating prompt and confirm dialogs. The game calls handleMessage
 * with a numeric code, and each code posts a small Runnable to the main-thread handler. Dialog
 * buttons answer by posting tasks to the libGDX render thread, and those tasks call
 * messageListener, which is the game. The static ArrowmanApplication.noAds flag, kept in
 * SharedPreferences, is shared by the banner, the full-screen ad tasks and purchase handling.
 * onCreate must run first, because it creates the handlers, preferences, game, ads and billing
 * client that every other method uses.
 */
package com.alvavan.arrowman.game;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crawlink.crawlinkgameengine.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.aqn;

import java.util.List;

/**
 * The activity plays three roles: it handles rating-star clicks in onClick, it is handed to the
 * billing builder as the purchase-update listener whose a(int, List) is below, and the game
 * reaches it through PlatformListener.
 */
public class AndroidLauncher extends com.badlogic.gdx.backends.android.AndroidApplication implements View.OnClickListener,
        com.android.billingclient.api.i, PlatformListener {

    /**
     * Created in onCreate on the main thread, so every task posted from handleMessage runs there,
     * as Android views and dialogs require.
     */
    private Handler mainHandler;
    /**
     * Used only to delay the rating prompt by one second after launch.
     */
    private Handler delayHandler;

    /**
     * The back-warning dialog while it is open; ShowBackWarningTask sets it, and whichever of its
     * buttons is pressed dismisses it and sets it back to null.
     */
    Dialog warningDialog;
    Typeface fontTypeface;

    /**
     * Holds the launch counter, the stored rating and the persisted no-ads purchase.
     */
    SharedPreferences prefs;
    ArrowmanGame game;

    Dialog ratingDialog;

    com.android.billingclient.api.b billingClient;
    /**
     * The game, which receives codes back from dialog buttons; it is assigned in onCreate to the
     * same object as game.
     */
    PlatformListener messageListener;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    com.google.android.gms.ads.reward.RewardedVideoAd rewardedAd;

    // Nothing to do when the rating dialog is cancelled
    static final void onDialogCancelled() {

    }

    /**
     * Rereads the no-ads flag from preferences only while the flag is false, so an in-memory true
     * is never cleared here. It then rebuilds the main banner, which hides its container when the
     * flag is set.
     */
    final void refreshPurchaseState() {
        if (!ArrowmanApplication.noAds) {
            ArrowmanApplication.noAds =
                    prefs.getBoolean("app.boutght.no.add", false);
            game.setAdsDisabled(ArrowmanApplication.noAds);
        }
        loadBannerAd(null, null);
    }

    @Override
    public final void a(int responseCode, List<com.android.billingclient.api.g> purchases) {
        try {
            Log.i("App", "Purchases = " + purchases);
            if (responseCode == 0 && purchases != null) {
                for (com.android.billingclient.api.g purchase : purchases) {
                    if ("item_iap_no_ads".equals(purchase.a())) {
                        // A separate try for each item means one failing entry does not stop the
                        // loop over the rest.
                        try {
                            Toast.makeText(this, R.string.transaction_success, Toast.LENGTH_SHORT).show();
                            // The flag is set both in memory and in preferences, so the running
                            // session and the next launch's onCreate both see it.
                            ArrowmanApplication.noAds = true;
                            game.setAdsDisabled(ArrowmanApplication.noAds);
                            prefs.edit().putBoolean("app.boutght.no.add", true).apply();
                            refreshPurchaseState();
                            invalidateOptionsMenu();
                        } catch (Exception exc) {
                            Log.e("App", "Error on handlingPurchage : " + exc);
                            com.google.a.a.a.a.a.a_2.a(exc);
                        }
                    }
                }
            } else if (responseCode == 1) {
                Log.i("App", "InApp purchase canceled by user!");
                Toast.makeText(this, R.string.transaction_canceled, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.transaction_error, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception exc) {
            Log.e("App", "Error on onPurchageUpdate : " + exc);
            com.google.a.a.a.a.a.a_2.a(exc);

        }
    }

    /**
     * Shows the exit confirmation for code 1 or the return-to-menu confirmation for code 2; any
     * other code keeps the layout's own message text. The code is passed to both button listeners.
     * The yes listener dismisses the dialog and, through ExitOrMenuTask on the render thread,
     * exits or opens the main menu.
     */
    final void showConfirmDialog(int code) {

        Dialog dialog = new Dialog(this, R.style.GdxDialogLeftRightTheme);
        styleDialog(dialog);
        dialog.setContentView(R.layout.dialog_layout);
        TextView msg = (TextView) dialog.findViewById(R.id.msg);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "arrowman1/fonts/FREEDOM.ttf");
        msg.setTypeface(typeface);
        if (code == 1) msg.setText("Sure want to exit the game?");
        if (code == 2) msg.setText("Sure want to return to Main Menu?");
        Button no = (Button) dialog.findViewById(R.id.no);
        no.setTypeface(typeface);
        Button yes = (Button) dialog.findViewById(R.id.yes);
        yes.setTypeface(typeface);
        loadBannerAd((LinearLayout) dialog.findViewById(R.id.container_dialog_ads), AdSize.BANNER);
        no.setOnClickListener(new FlagResetClickListener(this, code, dialog));
        yes.setOnClickListener(new ConfirmDialogClickListener(this, dialog, code));
        dialog.show();
    }

    /**
     * Puts a fresh banner into container, using the activity's container_ads when container is
     * null and BANNER when size is null. Old views are removed first, so repeated calls never
     * stack banners. When noAds is set, the container is hidden and no request is made.
     */
    final void loadBannerAd(ViewGroup container, AdSize size) {
        if (container == null) {
            container = (LinearLayout) findViewById(R.id.container_ads);
        }
        AdView adView = new AdView(this);
        adView.setAdSize(size == null ? AdSize.BANNER : size);
        adView.setAdUnitId(TextUtils.isEmpty(null) ? "YOUR_BANNER_AD_UNIT_ID" : null);
        container.removeAllViews();
        container.addView(adView);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_designed_for_families", true);
        AdRequest request = new AdRequest.Builder().build();

        if (ArrowmanApplication.noAds) {
            container.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.VISIBLE);
            adView.loadAd(request);
        }
    }

    /**
     * Shared styling for every dialog in the game: no title, a transparent window, no dismiss on
     * outside touch, and the activity's immersive flags applied to the dialog's own decor view so
     * the system bars stay hidden while it shows. It must be called before setContentView, because
     * Android rejects requestWindowFeature once content is set.
     */
    public static void styleDialog(Dialog dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.image_star_1:
                case R.id.image_star_2:
                case R.id.image_star_3:
                    // Only ShowRatingDialogTask sets ratingDialog, and that same task registers
                    // these clicks, so the field is set whenever this runs.
                    ratingDialog.dismiss();
                    prefs.edit().putInt("app.star.count", 1).apply();
                    break;
                case R.id.image_star_4:
                case R.id.image_star_5:
                    ratingDialog.dismiss();
                    Toast.makeText(this, "Write comment", Toast.LENGTH_LONG).show();
                    new OpenMarketTask(this).run();
                    prefs.edit().putInt("app.star.count", 5).apply();
                    break;
            }
        } catch (Exception exc) {
            Log.e("App", "Error on onClick : " + exc);
            exc.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mainHandler = new Handler();
        delayHandler = new Handler();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);
        final com.badlogic.gdx.backends.android.AndroidApplicationConfiguration config = new com.badlogic.gdx.backends.android.AndroidApplicationConfiguration();
        config.g = 2;

        game = new ArrowmanGame();
        // Links both directions: the game's state calls this activity, and dialog results flow
        // back to the game through messageListener.
        game.state.listener = this;
        messageListener = game;
        fontTypeface = Typeface.createFromAsset(getAssets(), "arrowman1/fonts/text_font.ttf");

        final View gameView = initializeForView(game, config);
        ((LinearLayout) findViewById(R.id.container_game_board)).addView(gameView);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        rewardedAd = aqn.a().a(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        try {
            int openCount = prefs.getInt("app.open.count", 0);
            // Defaults to 1, so a user who never rated counts as under four stars.
            int starCount = prefs.getInt("app.star.count", 1);
            // The count is incremented before the checks. The first launch tests 1 and never shows
            // the prompt; the second tests 2 and shows it if the user has not rated.
            prefs.edit().putInt("app.open.count", ++openCount).apply();
            // Every second launch until rated with 4+ stars, and every eighth launch regardless
            boolean shouldShow = (openCount % 2 == 0 && starCount < 4) ||
                    openCount % 8 == 0;
            if (shouldShow) {
                // Delayed by one second; ShowRatingDialogTask skips the dialog if the activity is
                // already finishing by then.
                delayHandler.postDelayed(new ShowRatingDialogTask(this),
                        1000);
            }
        } catch (Exception exc) {
            Log.e("App", "Error on showRatingDialog : " + exc);
            exc.printStackTrace();

        }

        try {
            // Restores a purchase from an earlier launch before billing starts, so a buyer sees no
            // ads even if billing never connects.
            ArrowmanApplication.noAds =
                    prefs.getBoolean("app.boutght.no.add", false);
            game.setAdsDisabled(ArrowmanApplication.noAds);
            // Both checks below throw IllegalArgumentException before any client exists. The catch
            // then logs the failure, billingClient stays unset, and the no-ads flag already read
            // still applies.
            com.android.billingclient.api.b.a_2 builder = new com.android.billingclient.api.b.a_2(this, (byte) 0);
            builder.b = this;
            if (builder.a == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (builder.b == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            billingClient = new com.android.billingclient.api.c(builder.a, builder.b);
            billingClient.a(new com.android.billingclient.api.d() {
                @Override
                public final void a(int responseCode) {
                    // Continues only when the callback reports 0 and ad removal is not yet owned.
                    // billingClient.a("inapp", ...) is then called, with a PurchaseListener for
                    // this activity, only if billingClient.a() returns true.
                    if (responseCode == 0 &&
                            !ArrowmanApplication.noAds) {

                        if (billingClient.a()) {
                            billingClient.a("inapp", new PurchaseListener(AndroidLauncher.this));
                        }
                    }
                }

            });
        } catch (Exception exc) {
            Log.e("App", "Error on initBilling : " + exc);
            com.google.a.a.a.a.a.a_2.a(exc);
        }
        // Runs after the no-ads flag is read, so buyers have the banner hidden from the start.
        loadBannerAd(null, null);
    }

    @Override
    protected void onResume() {
        // Requests both full-screen ads on every resume, so the interstitial and rewarded tasks
        // get newly requested ads after the user returns.
        super.onResume();
        interstitialAd.loadAd(new AdRequest.Builder().build());
        rewardedAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    @Override
    public final void handleMessage(int what, Object obj) {
        switch (what) {
            case 1:
                mainHandler.post(new PrimaryActionTask(this));
                break;
            case 2:
                mainHandler.post(new OpenMarketTask(this));
                break;
            case 3:
                mainHandler.post(new OpenDeveloperPageTask(this));
                break;
            case 4:
                mainHandler.post(new ShowMenuDialogTask(this));
                break;
            case 5:
                mainHandler.post(new ShowExitDialogTask(this));
                break;
            case 6:
                mainHandler.post(new ShowBackWarningTask(this));
                break;
            case 9:
                mainHandler.post(new OpenMarketTask(this));
                break;
            case 20:
                mainHandler.post(new PurchaseNoAdsTask(this));
                break;
            case 1001:
                mainHandler.post(new ShowInterstitialAdTask(this));
                break;
            case 1002:
                mainHandler.post(new ShowRewardedAdTask(this));
                break;
        }
    }

}
