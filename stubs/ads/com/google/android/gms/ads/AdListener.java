/*
 * Stand-in for the ad service's AdListener (com.google.android.gms.ads): the two events the
 * stand-in InterstitialAd reports.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
