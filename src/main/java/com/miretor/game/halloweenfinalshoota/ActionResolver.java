/*
 * Callbacks the game screens make to the platform for exit prompts, ads, banners and the policy
 * page.
 */
package com.miretor.game.halloweenfinalshoota;

public interface ActionResolver {
    
    public void showExitPopUp();
    public void callInterstitialAd();
    public void showOrLoadInterstital();     
    public void hideBannerAds(int x);
    public void policyPage();
    
}
