/*
 * Stand-in for the phone's platform hooks (AndroidLauncher's side of ActionResolver) on the
 * desktop: there are no ads, exit prompt or browser here, so each call is printed with its
 * argument.
 */
package com.miretor.game.halloweenfinalshoota.desktop;

import com.miretor.game.halloweenfinalshoota.ActionResolver;

public class DesktopActionResolver implements ActionResolver {

    protected void say(String call) {
        System.out.println("ActionResolver: " + call);
    }

    public void showExitPopUp() {
        say("showExitPopUp: exit prompt");
    }

    public void callInterstitialAd() {
        say("callInterstitialAd: interstitial load");
    }

    public void showOrLoadInterstital() {
        say("showOrLoadInterstital: interstitial shown, or loaded");
    }

    public void hideBannerAds(int x) {
        say("hideBannerAds " + x + (x == 1 ? ": banner shown" : ": banner hidden"));
    }

    public void policyPage() {
        say("policyPage http://www.gamestudio.example/PrivacyPolicy.html");
    }
}
