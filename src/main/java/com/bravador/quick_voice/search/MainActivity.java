/*
 * Runs a voice search screen: tapping any service button or image stores a key for that service in
 * searchEngine and then opens the system speech recognizer. When the recognizer returns,
 * onActivityResult shows the first recognized phrase in voiceInputView, picks a web address by the
 * stored key, appends the phrase, opens it with an ACTION_VIEW intent and clears the text view.
 * searchEngine is the only state linking a click to its result, so it is saved and restored with
 * the instance state. Creation also shows a toast when there is no active network, and pause,
 * resume and destroy are passed on to the banner ad view.
 */
package com.bravador.quick_voice.search;

import androidx.appcompat.app.AppCompatActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import b.b.b.a.a.d;
import b.b.b.a.f.a.x32;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {


    public Button micSearchButton;
    public ImageView speakImage;
    public ImageView youtubeImage;
    public ImageView mapsImage;
    public ImageView amazonImage;
    public ImageView playStoreImage;
    public ImageView bingImage;
    public ImageView translateImage;

    public Button wikipediaButton;
    public Button facebookButton;
    public Button yahooButton;
    public Button imageButton;
    public Button tomatoesButton;
    public Button redditButton;
    public Button driveButton;
    public Button ebayButton;
    public Button imdbButton;
    public Button duckDuckGoButton;

    public TextView voiceInputView;
    public AdView adView;
    /**
     * Holds the key set by the last click handler, such as "wiki", "maps" or "google1", and is
     * read only in onActivityResult; it is saved under the bundle key "searchEngine" so a result
     * that arrives after the activity is recreated still goes to the chosen service.
     */
    public String searchEngine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout two must contain every id looked up below; findViewById returns null for a
        // missing id, and the setOnClickListener calls that follow would then throw.
        setContentView(R.layout.two);

        String APP_ID = getString(R.string.app_id);
        x32.a().a(this,APP_ID,null);
        adView = findViewById(R.id.adView);
        d.a_2 adRequestBuilder = new d.a_2();
        // Register the test device
        adRequestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        // The builder is turned into the request only after the entry above is added, so that
        // entry is part of what adView.a receives.
        d adR = adRequestBuilder.a();
        adView.a(adR);


        // Ids and field names do not all match, for example the YouTube image is the view with id
        // next and Facebook is fbbook, so check the layout before renaming either side.
        youtubeImage = findViewById(R.id.next);
        micSearchButton = findViewById(R.id.msearch);
        playStoreImage = findViewById(R.id.playstore);
        amazonImage = findViewById(R.id.amazon);
        mapsImage = findViewById(R.id.maps);
        translateImage = findViewById(R.id.translate);
        bingImage = findViewById(R.id.bing);
        facebookButton = findViewById(R.id.fbbook);
        duckDuckGoButton = findViewById(R.id.duckgo);
        driveButton = findViewById(R.id.drive);
        ebayButton = findViewById(R.id.ebay);
        imdbButton = findViewById(R.id.imdb);
        redditButton = findViewById(R.id.reddit);
        tomatoesButton = findViewById(R.id.tomatoes);
        wikipediaButton = findViewById(R.id.wikipedia);
        yahooButton = findViewById(R.id.yahoo);
        imageButton = findViewById(R.id.image);


        // Runs once, at creation only; a null active network gives the toast, while the wifi and
        // mobile branches do nothing. No button is disabled either way, so searches can still be
        // started offline.
        ConnectivityManager connectivityManager = (ConnectivityManager)getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo !=null){
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI){
            }
            else  if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE){

            }

        }else {
            Toast.makeText(getApplicationContext(),"You have no internet connection.Please check your internet connection",Toast.LENGTH_SHORT).show();

        }


        // Every listener below follows one pattern: set the key first, then start recognition,
        // because the result handler reads searchEngine only after the recognizer returns. The mic
        // button and the speak image both use "google1".
        micSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                searchEngine ="google1";
                startVoiceRecognition();
            }
        });



        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                searchEngine ="image";
                startVoiceRecognition();


            }
        });

        yahooButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                searchEngine ="yahoo";
                startVoiceRecognition();

            }
        });

        wikipediaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                searchEngine ="wiki";
                startVoiceRecognition();

            }
        });
        tomatoesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEngine ="tomato";
                startVoiceRecognition();

            }
        });

        redditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEngine ="reddit";
                startVoiceRecognition();

            }
        });

        imdbButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEngine ="imdb";
                startVoiceRecognition();

            }
        });

        ebayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEngine ="ebay";
                startVoiceRecognition();

            }
        });

        driveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEngine ="drive";
                startVoiceRecognition();

            }
        });

        duckDuckGoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEngine ="duck";
                startVoiceRecognition();

            }
        });

        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEngine ="fb";
                startVoiceRecognition();

            }
        });



        bingImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEngine ="bing";
                startVoiceRecognition();

            }
        });

        translateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                searchEngine = "translate";
                startVoiceRecognition();

            }
        });


        mapsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEngine = "maps";
                startVoiceRecognition();

            }
        });


        amazonImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                searchEngine = "amazon";
                startVoiceRecognition();

            }
        });


        playStoreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                searchEngine = "playstore";
                startVoiceRecognition();

            }
        });

        youtubeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                searchEngine = "youtube";
                startVoiceRecognition();

            }
        });




        // These two are looked up after the other listeners are set, which still works because
        // results arrive in onActivityResult, only after onCreate has finished.
        voiceInputView = findViewById(R.id.voiceInput);
        speakImage = findViewById(R.id.btnSpeak);
        speakImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEngine="google1";
                startVoiceRecognition();

            }
        });

        
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 is handled, the same code startVoiceRecognition passes; any other
        // code falls through and nothing happens.
        switch (requestCode){
            case 100:
                // A cancelled recognition or a null intent skips everything, leaving the text view
                // and searchEngine unchanged until the next click.
                if (resultCode == RESULT_OK && null !=data){
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the first candidate phrase is used and the others are dropped; it is
                    // shown in the view before the empty check, so an empty phrase still replaces
                    // the old text.
                    voiceInputView.setText(result.get(0));
                    if (voiceInputView.getText().toString().equals("")){
                        Toast.makeText(getApplicationContext(),"Please input some voice",Toast.LENGTH_SHORT).show();
                    }else {

                        Intent searchIntent;
                        if (searchEngine.equals("wiki")){
                        // Here the phrase becomes the article path rather than a query, so "Mount
                        // Everest" opens ".../wiki/Mount Everest".
                        searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://en.wikipedia.org/wiki/"+voiceInputView.getText().toString()));
                        startActivity(searchIntent);
                        voiceInputView.setText("");

                    }
                    else if (searchEngine.equals("image")){
                             searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com.pk/search?hl=en&tbm=isch&source=hp&biw=1242&bih=569&ei=j8LSW6uUEsaS9QPqsZqwBA&q="+voiceInputView.getText().toString()));
                            startActivity(searchIntent);
                            voiceInputView.setText("");

                        }
                        else if (searchEngine.equals("yahoo")){
                             searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://search.yahoo.com/search?p="+voiceInputView.getText().toString()));
                            startActivity(searchIntent);
                            voiceInputView.setText("");

                        }
                        else if (searchEngine.equals("tomato")){
                             searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rottentomatoes.com/search/?search="+voiceInputView.getText().toString()));
                            startActivity(searchIntent);
                            voiceInputView.setText("");

                        }
                        else if (searchEngine.equals("reddit")){
                             searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.reddit.com/search?q="+voiceInputView.getText().toString()));
                            startActivity(searchIntent);
                            voiceInputView.setText("");

                        }
                        else if (searchEngine.equals("imdb")){
                             searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.imdb.com/find?q="+voiceInputView.getText().toString()));
                            startActivity(searchIntent);
                            voiceInputView.setText("");

                        }
                        else if (searchEngine.equals("ebay")){
                             searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.ebay.com/sch/i.html?_from=R40&_trksid=m570.l1313&_nkw="+voiceInputView.getText().toString()));
                            startActivity(searchIntent);
                            voiceInputView.setText("");

                        }
                        else if (searchEngine.equals("drive")){
                             searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://drive.google.com/drive/search?q="+voiceInputView.getText().toString()));
                            startActivity(searchIntent);
                            voiceInputView.setText("");

                        }
                        else if (searchEngine.equals("duck")){
                             searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://duckduckgo.com/?q="+voiceInputView.getText().toString()));
                            startActivity(searchIntent);
                            voiceInputView.setText("");

                        }
                        else if (searchEngine.equals("fb")){
                             searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/search/top/?q="+voiceInputView.getText().toString()));
                            startActivity(searchIntent);
                            voiceInputView.setText("");

                        }
                        else if (searchEngine.equals("bing")){
                             searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bing.com/search?q="+voiceInputView.getText().toString()));
                            startActivity(searchIntent);
                            voiceInputView.setText("");

                        }
                        else if (searchEngine.equals("translate")){
                             // The phrase goes after the '#', inside the fragment, with source
                             // language auto and target language en fixed in the address.
                             searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://translate.google.com/m/translate#view=home&op=translate&sl=auto&tl=en&text="+voiceInputView.getText().toString()));
                            startActivity(searchIntent);
                            voiceInputView.setText("");

                        }
                        else if (searchEngine.equals("maps")){
                             // As with the wiki branch, the phrase is used as a path segment after
                             // place/ rather than as a query value.
                             searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/place/"+voiceInputView.getText().toString()));
                            startActivity(searchIntent);
                            voiceInputView.setText("");

                        }
                        else if (searchEngine.equals("amazon")){
                            searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/s/ref=nb_sb_noss?url=search-alias%3Daps&field-keywords="+voiceInputView.getText().toString()));
                            startActivity(searchIntent);
                            voiceInputView.setText("");

                        }
                        else if (searchEngine.equals("playstore")){
                            searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q="+voiceInputView.getText().toString()));
                            startActivity(searchIntent);
                            voiceInputView.setText("");

                        }
                        else if (searchEngine.equals("youtube")){
                            searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/results?search_query="+voiceInputView.getText().toString()));
                            startActivity(searchIntent);
                            voiceInputView.setText("");
                        }

                        else if (searchEngine.equals("google1")){
                            searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com.pk/search?source=hp&ei=uwPPW7jfMsWTsAejvK6IAw&q="+voiceInputView.getText().toString()));
                            startActivity(searchIntent);
                            voiceInputView.setText("");
                        }
                        else{
                            searchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com.pk/search?source=hp&ei=uwPPW7jfMsWTsAejvK6IAw&q="+voiceInputView.getText().toString()));
                            startActivity(searchIntent);
                            voiceInputView.setText("");
                        }



                    }
                }
                break;
        }
    }
    /**
     * Asks for free-form speech in the device's default locale, passed as a language tag such as
     * "en-US", and shows a fixed prompt. Code 100 must stay in step with the case in
     * onActivityResult.
     */
    public  void startVoiceRecognition(){
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
      intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,"Hello, How can I help you?");
        try {
            // If no recognizer activity exists the exception is swallowed, so the click has no
            // visible effect apart from having already updated searchEngine.
            startActivityForResult(intent,100);

        }
        catch (ActivityNotFoundException e){
            // No speech recognizer available; ignore.
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Storing the key here and reading it back in onRestoreInstanceState keeps the engine
        // choice across a recreation that happens while the recognizer is in front.
        super.onSaveInstanceState(outState);
        outState.putString("searchEngine", searchEngine);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Called by the framework only when a saved state exists, so the bundle here is the one
        // written in onSaveInstanceState.
        searchEngine = savedInstanceState.getString("searchEngine");
    }



    @Override
    public void onDestroy() {
        // The ad view's a, b and c are forwarded from destroy, pause and resume respectively, each
        // before the super call; the null check guards against the view not having been bound.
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
