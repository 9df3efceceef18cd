/*
 * Launch screen that prepares ads and then opens MainActivity. onCreate calls x32.a().a twice,
 * binds a banner ad view the same way MainActivity does, and builds an h object with the
 * interstitial_key string and a fresh request. A tap on the start button checks
 * interstitialAd.a_5.b(): when true it calls a_5.c() and registers a b_2 callback whose a() method
 * opens MainActivity; otherwise MainActivity opens at once. Both paths replace interstitialAd with
 * a new h before opening, so later taps use a new instance.
 */
package com.bravador.quick_voice.search;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import b.b.b.a.a.b_2;
import b.b.b.a.a.d;
import b.b.b.a.a.h;
import b.b.b.a.a.q.c;
import b.b.b.a.f.a.x32;

import com.google.android.gms.ads.AdView;

public class start extends AppCompatActivity {
    public Button startButton;
    public AdView adView;
    public h interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // The listener's a method has an empty body, so no step here waits on it.
        c initializationListener = new c() {
            @Override
            public void a(b.b.b.a.a.q.b_2 status) {

            }
        };
        // The first call passes a null id with the listener; the second, below, passes app_id with
        // no listener.
        x32.a().a(this,null,initializationListener);


        String APP_ID = getString(R.string.app_id);
        x32.a().a(this,APP_ID,null);
        adView = findViewById(R.id.adView);
        d.a_2 adRequestBuilder = new d.a_2();
        // Register the test device
        adRequestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        d adR = adRequestBuilder.a();
        adView.a(adR);




        interstitialAd = new h(this);
        interstitialAd.a(getString(R.string.interstitial_key));
        d adRequest = new d.a_2().a();
        interstitialAd.a_5.a(adRequest.a);

        startButton = findViewById(R.id.strat);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When this check is true, MainActivity opens only once the registered callback's
                // a method runs, not directly from the click.
                if (interstitialAd.a_5.b()){

                    interstitialAd.a_5.c();
                    interstitialAd.a(new b_2() {
                        @Override
                        public void a() {

                            interstitialAd = new h(start.this);
                            interstitialAd.a(getString(R.string.interstitial_key));
                            d adRequest = new d.a_2().a();
                            interstitialAd.a_5.a(adRequest.a);
                            Intent intent = new Intent(start.this,MainActivity.class);
                            startActivity(intent);

                        }
                    });

                }
                else {
                    // Mirrors the callback body above so both paths leave a newly built
                    // interstitialAd in place before MainActivity starts.
                    interstitialAd = new h(start.this);
                    interstitialAd.a(getString(R.string.interstitial_key));
                    d adRequest = new d.a_2().a();
                    interstitialAd.a_5.a(adRequest.a);
                    Intent intent = new Intent(start.this,MainActivity.class);
                    startActivity(intent);
                }



            }
        });
    }

    @Override
    public void onDestroy() {
        // Same forwarding as in MainActivity: a, b and c of the ad view for destroy, pause and
        // resume, each before the super call.
        if (adView !=null){
            adView.a();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView !=null){
            adView.b();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (adView !=null){
            adView.c();
        }
        super.onResume();
    }
}
