/*
 * Drives the app's two screens, start and MainActivity, under Robolectric. Every MainActivity
 * control starts a speech-recognition request with code 100. The answer helper feeds a recognizer
 * result back through ShadowActivity, and the screen must then open an ACTION_VIEW intent whose
 * data is the control's URL prefix from SEARCHES with the phrase appended. getNextStartedActivity
 * takes from a queue, so each test reads the recognizer request first and the search intent
 * second. The ad classes that start uses come from the stubs, so an ad's close only arrives once
 * the main looper is idled.
 */
package com.bravador.quick_voice.search;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/** One test a job of shared/JOBS.md, then the branches that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Prefix expected for both msearch and btnSpeak and for the fallback branch; the phrase is
     * appended as is, so "cats" must give GOOGLE + "cats".
     */
    private static final String GOOGLE = "https://www.google.com.pk/search?source=hp&ei=uwPPW7jfMsWTsAejvK6IAw&q=";
    /**
     * Each row is {view id, URL prefix}: eachControlOpensItsSearchForThePhrase taps the id and
     * expects the prefix plus the spoken phrase as the opened data string.
     */
    private static final Object[][] SEARCHES = {
            {R.id.msearch, GOOGLE},
            {R.id.btnSpeak, GOOGLE},
            {R.id.image, "https://www.google.com.pk/search?hl=en&tbm=isch&source=hp&biw=1242&bih=569&ei=j8LSW6uUEsaS9QPqsZqwBA&q="},
            {R.id.yahoo, "https://search.yahoo.com/search?p="},
            {R.id.wikipedia, "https://en.wikipedia.org/wiki/"},
            {R.id.tomatoes, "https://www.rottentomatoes.com/search/?search="},
            {R.id.reddit, "https://www.reddit.com/search?q="},
            {R.id.imdb, "https://www.imdb.com/find?q="},
            {R.id.ebay, "https://www.ebay.com/sch/i.html?_from=R40&_trksid=m570.l1313&_nkw="},
            {R.id.drive, "https://drive.google.com/drive/search?q="},
            {R.id.duckgo, "https://duckduckgo.com/?q="},
            {R.id.fbbook, "https://www.facebook.com/search/top/?q="},
            {R.id.bing, "https://www.bing.com/search?q="},
            {R.id.translate, "https://translate.google.com/m/translate#view=home&op=translate&sl=auto&tl=en&text="},
            {R.id.maps, "https://www.google.com/maps/place/"},
            {R.id.amazon, "https://www.amazon.com/s/ref=nb_sb_noss?url=search-alias%3Daps&field-keywords="},
            {R.id.playstore, "https://play.google.com/store/search?q="},
            {R.id.next, "https://www.youtube.com/results?search_query="},
    };

    /**
     * A fresh application per test, used for the package manager and the shadowed connectivity
     * service.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherShowsStartButtonAndBanner() {
        // Resolving the launcher intent from the manifest, then checking its class, proves that
        // start is the screen the launcher opens.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(start.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume with the window visible, so isShown reflects the
        // real layout.
        ActivityController<start> controller = Robolectric.buildActivity(start.class, launch).setup();
        start activity = controller.get();
        assertTrue(activity.startButton.isShown());
        assertTrue(activity.adView.isShown());
        // Walks the lifecycle through a second resume and on to destroy; the test fails if any of
        // those callbacks throws.
        controller.pause().resume().pause().stop().destroy();
    }

    @Test
    public void startButtonOpensVoiceSearchAfterTheAdOrAtOnce() {
        start activity = Robolectric.buildActivity(start.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // The first tap must open nothing; asserting null here shows it went to the ad instead.
        activity.startButton.performClick();
        assertNull(shadow.getNextStartedActivity());
        // the shown ad is no longer loaded, so a second tap opens the screen at once
        activity.startButton.performClick();
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // By the time the second tap returns the ad reports loaded again, before any close
        // callback has run.
        assertTrue(activity.interstitialAd.a_5.b());
        // Idling runs the close callback that the first tap's show posted, and that path must open
        // MainActivity too, as the next assert checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.interstitialAd.a_5.b());
    }

    @Test
    public void voiceSearchScreenShowsEveryControl() {
        // The same walk through the lifecycle as in the launcher test, for the voice screen with
        // its banner.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        for (View view : Arrays.asList(activity.micSearchButton, activity.speakImage, activity.youtubeImage,
                activity.mapsImage, activity.amazonImage, activity.playStoreImage, activity.bingImage,
                activity.translateImage, activity.wikipediaButton, activity.facebookButton, activity.yahooButton,
                activity.imageButton, activity.tomatoesButton, activity.redditButton, activity.driveButton,
                activity.ebayButton, activity.imdbButton, activity.duckDuckGoButton, activity.voiceInputView,
                activity.adView)) {
            assertTrue(view.isShown());
        }
        // Robolectric reports a connected network by default, so no warning toast may appear;
        // compare voiceSearchScreenWarnsWithoutNetwork.
        assertNull(ShadowToast.getLatestToast());
        controller.pause().resume().pause().stop().destroy();
    }

    @Test
    public void voiceSearchScreenWarnsWithoutNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This must happen before the activity is built, because the warning is expected by the
        // time setup() returns.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("You have no internet connection.Please check your internet connection",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void controlStartsSpeechRecognition() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Any control starts recognition; the code 100 checked next is the one that
        // onActivityResult later accepts, as the 101 case in
        // emptyCancelledOrForeignResultsOpenNothing shows.
        activity.bingImage.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.getAction());
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
                started.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        // The language extra follows the device's default locale as a language tag, for example
        // "en-US".
        assertEquals(Locale.getDefault().toLanguageTag(), started.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals("Hello, How can I help you?", started.intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
    }

    @Test
    public void tapWithoutRecognizerDoesNothing() {
        // With activity checks on, Robolectric throws when no activity resolves an intent, and no
        // recognizer is registered here; the tap must neither throw nor record a started intent.
        shadowOf(app).checkActivities(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.speakImage.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void eachControlOpensItsSearchForThePhrase() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // All rows share one activity: each pass consumes its own recognizer request and search
        // intent, so nothing carries over to the next row.
        for (Object[] search : SEARCHES) {
            activity.findViewById((Integer) search[0]).performClick();
            answer(activity, RESULT_OK, "cats");
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(search[1] + "cats", opened.getDataString());
            // After a search the input view must be empty, not still showing "cats".
            assertEquals("", activity.voiceInputView.getText().toString());
        }
    }

    @Test
    public void chosenSiteSurvivesRecreationDuringRecognition() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().wikipediaButton.performClick();
        // recreate() destroys and rebuilds the activity, so the chosen site must come back from
        // saved state; the result goes straight to the new instance.
        MainActivity activity = controller.recreate().get();
        activity.onActivityResult(100, RESULT_OK, phrases("cats"));
        assertEquals("https://en.wikipedia.org/wiki/cats", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void unknownKeyFallsBackToGoogle() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.micSearchButton.performClick();
        // Overwriting the key after the tap but before the result makes result handling see a key
        // it does not know, which must yield GOOGLE + "cats".
        activity.searchEngine = "unknown";
        answer(activity, RESULT_OK, "cats");
        assertEquals(GOOGLE + "cats", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void emptyCancelledOrForeignResultsOpenNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.micSearchButton.performClick();
        // An empty phrase still arrives as a one-element list, and must give the toast rather than
        // a search.
        answer(activity, RESULT_OK, "");
        assertEquals("Please input some voice", ShadowToast.getTextOfLatestToast());
        activity.micSearchButton.performClick();
        answer(activity, RESULT_CANCELED, "cats");
        activity.onActivityResult(101, RESULT_OK, phrases("cats"));
        // Both answer calls consumed their recognizer requests, so any intent left here would be a
        // search opened by one of the three results.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Hands the recognizer's answer to the request that the last tap started. */
    private static void answer(MainActivity activity, int resultCode, String phrase) {
        // Taking the recognizer intent off the queue lets receiveResult find the request code it
        // was started with and call onActivityResult with it.
        ShadowActivity shadow = shadowOf(activity);
        shadow.receiveResult(shadow.getNextStartedActivity(), resultCode, phrases(phrase));
    }

    private static Intent phrases(String phrase) {
        // putStringArrayListExtra needs an ArrayList, so the single phrase is copied into one;
        // even "" yields a list of size one.
        return new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList(phrase)));
    }
}
