/*
 * Stand-in for the ad service's AdSize (com.google.android.gms.ads). The smart banner is taken
 * as a plain banner: the full width, 50 dp high.
 */
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize SMART_BANNER = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
