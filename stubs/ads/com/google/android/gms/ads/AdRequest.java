/*
 * Stand-in for the ad service's AdRequest (com.google.android.gms.ads). A request carries
 * nothing here: the stand-in ads load without a network.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
