/*
 * Stand-in for the ad service's MobileAds (com.google.android.gms.ads), which no registry here
 * serves. Ads are not rebuilt: this only logs the start-up call. No network, no real ads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context, String appId) {
        Log.d("Ads", "initialize " + appId);
    }
}
