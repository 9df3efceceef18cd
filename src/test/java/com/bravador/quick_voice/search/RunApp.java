/*
 * Walks the app as a user would and prints what each screen shows. run builds the manifest's
 * launcher activity, taps its start button, idles the main looper so posted callbacks such as the
 * ad's close can run, then builds whichever activity the first screen started. open resolves the
 * activity class from the intent's component and prints its content view; print recurses through
 * ViewGroups, indenting two spaces per level.
 */
package com.bravador.quick_voice.search;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric: the manifest's launcher activity, then a tap on its start
 * button, printing each screen that opens. Run with: mvn test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        activity.findViewById(R.id.strat).performClick();
        // The tap shows the interstitial; the stub only reports its close, which starts the next
        // screen, when the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        open(shadowOf(activity).getNextStartedActivity());
    }

    private static Activity open(Intent intent) throws Exception {
        // asSubclass throws if the component named in the intent is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("Opened " + type.getSimpleName() + " (" + activity.getTitle() + "):");
        print(activity.findViewById(android.R.id.content), "  ");
        return activity;
    }

    private static void print(View view, String indent) {
        // Views without an id print no name; otherwise the entry name is printed, for example
        // "strat".
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        // TextViews print their text, other views their content description; a null value is left
        // out of the line.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        System.out.println(indent + view.getClass().getSimpleName() + id + (text == null ? "" : " \"" + text + "\""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
