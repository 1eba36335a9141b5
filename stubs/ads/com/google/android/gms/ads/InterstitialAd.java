/*
 * Stand-in for the ad service's InterstitialAd (com.google.android.gms.ads). No ad is fetched or
 * drawn: a load finishes on the main looper's next turn and reports onAdLoaded; show() uses up
 * the loaded ad and reports onAdClosed at once. Each load and show is logged under the tag "Ads".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener = new AdListener() {
    };
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.d("Ads", "interstitial load " + adUnitId);
        handler.post(new Runnable() {
            public void run() {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        Log.d("Ads", "interstitial show " + adUnitId);
        loaded = false;
        listener.onAdClosed();
    }
}
