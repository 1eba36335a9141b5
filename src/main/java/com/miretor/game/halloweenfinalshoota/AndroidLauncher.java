/*
 * Android activity that hosts the libGDX game and implements ActionResolver for it. onCreate goes
 * fullscreen, builds ShootingMain with this activity as its resolver, stacks a banner AdView above
 * the game view in a RelativeLayout, and starts a timer that reloads the banner every 10 seconds.
 * The interstitial is created and reloaded by loadInterstitialAd, whose listener calls it again
 * whenever an ad closes, and showOrLoadInterstital shows the interstitial once it has loaded. The
 * back key only sets MainMenuScreen.backPressed for screens to poll. Calls that may come from the
 * game thread are posted with runOnUiThread because views and ads are touched there.
 */
package com.miretor.game.halloweenfinalshoota;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Timer;
import java.util.TimerTask;

public class AndroidLauncher extends AndroidApplication implements ActionResolver {
    
        ShootingMain shootingMain;
        
        
        private static final String AD_UNIT_ID ="ca-app-pub-3940256099942544/6300978111";
        private InterstitialAd interstitial;
        private AdRequest interstitialAdRequest;  
        
        /**
         * Gates interstitial creation and loading inside loadInterstitialAd.
         */
        private boolean showAds=true;
        private AdRequest adRequest; private Timer bannerTimer;
    
        @Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate (savedInstanceState);
		
		
                // Initialises the Mobile Ads SDK before any AdView, interstitial or AdRequest is
                // built below.
                MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
 
                // Window features must be requested before any content is set. setContentView
                // below sets content, so this has to come first.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                

                // Removes the flag that forces a non-fullscreen window, so the FLAG_FULLSCREEN set
                // just above takes effect.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                
                // Passes this activity as the game's ActionResolver. It must exist before
                // createGameView, which hands shootingMain to initializeForView.
                shootingMain = new ShootingMain(AndroidLauncher.this );
                
                loadInterstitialAd();
                
                AndroidApplicationConfiguration config = new AndroidApplicationConfiguration ();
                
                RelativeLayout layout =  new RelativeLayout(this);
                layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.FILL_PARENT ));
                
                
                // The banner is created and added first because createGameView reads
                // adView.getId() for its BELOW rule, and adView would still be null if the order
                // were swapped.
                layout.addView(createAdView());
		layout.addView(createGameView(config));
                setContentView(layout);
                
                
                
                // One request object is reused for every timed banner reload.
                adRequest = new AdRequest.Builder().build();  
                 
        // reload the banner every 10 seconds
        TimerTask bannerReloadTask = new TimerTask() {  
            public void run() {
                
                 // TimerTask.run executes on the Timer's background thread, so the banner load is
                 // posted to the UI thread. The zero initial delay loads the banner at once, then
                 // every 10000 ms.
                 runOnUiThread(new Runnable() {
                    public void run() { 
                        System.out.println("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA");  
                        adView.loadAd(adRequest);  
                    }  
                }); 
                
            }  
        };  
        bannerTimer = new Timer();  
        bannerTimer.scheduleAtFixedRate(bannerReloadTask, 0, 10000);
         
  
        // onCreate runs on the UI thread, where runOnUiThread runs its Runnable at once, so the
        // interstitial already exists here when showAds is true.
        if(interstitial!=null)
        {
        // This replaces the listener set in loadInterstitialAd with one that also reloads when the
        // ad is closed.
        interstitial.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() 
            {
                loadInterstitialAd();
            }
        });
         
        }
 

        }
        
        
        
        /**
         * When showAds is true, this creates the interstitial on first use, attaches a
         * reload-on-close listener, builds interstitialAdRequest once and starts a load. When
         * showAds is false it does nothing.
         */
        void loadInterstitialAd()
        {
            

            // May be called from the game's render thread through callInterstitialAd or
            // showOrLoadInterstital, so the work is posted to the UI thread.
            runOnUiThread(new Runnable()
            {
                public void run()
                {

            
  
            if(showAds)
            {
            
                // Created only once and reused on later calls; each call still sets a fresh
                // listener and starts a new load.
                if (interstitial==null)        
                {
                interstitial = new InterstitialAd(AndroidLauncher.this);
                interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");  
                }

                interstitial.setAdListener(new AdListener()
                {
    
                    @Override
                    public void onAdLoaded()
                    {
            
                    }

                    @Override
                    public void onAdClosed() 
                    {
                        loadInterstitialAd();
             
                    }
        
           });

            // Built lazily on the first call and reused for every later interstitial load.
            if(interstitialAdRequest==null)
            interstitialAdRequest = new AdRequest.Builder().build();

            runOnUiThread(new Runnable()
            {
                public void run() 
                {             
                    interstitial.loadAd(interstitialAdRequest);
                }
                   
            });
            
   
            }
                }
            });
   
        }
    
    
   
        
        
                @Override
		protected void onPause() {
		    super.onPause();
		}

                @Override
		protected void onResume() {
		    super.onResume();
		}

                @Override
		protected void onDestroy() {
		    // Stops the banner reloads, which would otherwise go on after the activity is gone.
		    bannerTimer.cancel();
		    // The timer is cancelled before the activity is torn down.
		    super.onDestroy();
		}

        @Override
        public void showExitPopUp() {
            
            runOnUiThread(new Runnable() {
            public void run() {
                
                Log.e("XXXXXXXXX ", "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX ");
                
                showExitDialog();

                

            }
        });
            System.out.println("SSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS");
            
        }
        
        void showExitDialog()
        {
            System.out.println("WWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWW");
                Log.e("EEEEEEEEEEEEEE", "EEEEEEEEEEEEEEEEEEEEEEEEE");
                                 
                 runOnUiThread(new Runnable() {
                                     public void run() {
                                
                        // Yes finishes the activity. No has an empty handler, so the dialog just
                        // closes and the game carries on.
                        new AlertDialog.Builder(AndroidLauncher.this)
                        .setIcon(R.drawable.ic_launcher)
                        .setTitle("Do you want to Exit?")
                        .setPositiveButton("Yes",  new DialogInterface.OnClickListener() {
                            
                        public void onClick(DialogInterface dialog,int which) {
                            
                                finish();

                                

                        }
                            
                    })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                          
                            public void onClick(DialogInterface dialog, int which) {

                          }
                            
                        })
                        .show();
                                   
                                    }
                        });
        }

    
    protected AdView adView;
    protected View gameView;
    private AdView createAdView() {
      adView = new AdView(this);
      // SMART_BANNER spans the screen width and picks its height from the screen size.
      adView.setAdSize(AdSize.SMART_BANNER);
      adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
      adView.setId(View.generateViewId()); // unique id so the game view can be placed below the banner in createGameView()
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.MATCH_PARENT,
          RelativeLayout.LayoutParams.WRAP_CONTENT);
      params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
      adView.setLayoutParams(params);
      adView.setBackgroundColor(Color.BLACK);
      return adView;
    }
 
    private View createGameView(AndroidApplicationConfiguration cfg) {
      // initializeForView creates the libGDX surface view and starts the game's lifecycle with the
      // given configuration.
      gameView = initializeForView(shootingMain, cfg);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
          RelativeLayout.LayoutParams.WRAP_CONTENT);
      // Pinned to the bottom and placed below the banner, so the game view fills the space under
      // it.
      params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
      params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.BELOW, adView.getId());
      gameView.setLayoutParams(params);      
      return gameView;  
    }

    @Override
    public void callInterstitialAd() {
        loadInterstitialAd();
        
        
    }

    @Override
    public void showOrLoadInterstital() {
        runOnUiThread(new Runnable() {
            public void run() {
        // isLoaded is false while a load is pending or after it failed. In either branch a new
        // load is requested, so a later call can show an ad. After showing, the close listener
        // also requests a reload.
        if(interstitial.isLoaded())
        {
                        Log.e("AAAAAAAAAAAAA ", "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA");
                        interstitial.show();
                        loadInterstitialAd();
        }
        else
        {
            
            loadInterstitialAd();
            
            
        }
        
            }
        });
        
    }

    @Override
    public void onBackPressed() {
        Log.e("AAAAAAAAAA", "AAAAAAAAAAAAAAAAA");
        
        // super is not called, so the back key never finishes the activity. The Help and AboutUs
        // screens poll this flag in render and return to the main menu.
        MainMenuScreen.backPressed=true;
    }

    @Override
    public void hideBannerAds(final int x) {
        runOnUiThread(new Runnable() {
            public void run() {
                // Only 1 shows the banner; any other value hides it. INVISIBLE keeps the banner's
                // layout space, so the game view does not move up.
                if(x==1)
                {
                    
                    adView.setVisibility(View.VISIBLE);
                }
                else
                {
                    adView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void policyPage() {
        // Opens the policy page in whichever app handles ACTION_VIEW for the URL.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://www.gamestudio.example/PrivacyPolicy.html"));
        startActivity(intent);
    }
    
    
}
