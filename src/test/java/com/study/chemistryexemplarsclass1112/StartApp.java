package com.study.chemistryexemplarsclass1112;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as a launcher does and prints what its screen shows:
 * mvn -B test -Dtest=StartApp. Not a test; the tests start the app through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Starts the activity of the app's launch intent, as the package manager gives it. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Taps a row as a touch does: the list clicks only the rows its adapter enables. */
    static void tap(ExpandableListView view, int position) {
        if (view.getAdapter().isEnabled(position)) {
            view.performItemClick(null, position, position);
        }
    }

    /** Taps a collapsed group of the list, then its child; returns the intent the list started. */
    static Intent tapDocument(Activity list, int group, int child) {
        ExpandableListView view = list.findViewById(R.id.expListView);
        tap(view, group);
        tap(view, group + 1 + child);
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println(activity.getTitle());
        ExpandableListAdapter groups =
                ((ExpandableListView) activity.findViewById(R.id.expListView)).getExpandableListAdapter();
        for (int g = 0; g < groups.getGroupCount(); g++) {
            System.out.println("  " + groups.getGroup(g));
        }
    }
}
