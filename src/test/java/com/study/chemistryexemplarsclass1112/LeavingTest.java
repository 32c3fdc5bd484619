package com.study.chemistryexemplarsclass1112;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LeavingTest {

    private static final String STORE = "details?id=com.study.chemistryexemplarsclass1112";

    /** Presses back on the list and returns the dialog it shows. */
    private static AlertDialog rateDialog(Activity list) {
        list.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs whatever the click posted to the main looper, such as the dialog's dismissal,
        // before the test checks state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backInTheViewerShowsTheInterstitialAndCloses() throws Exception {
        Intent opened = StartApp.tapDocument(StartApp.launch(), 0, 0);
        OpenPdf viewer = Robolectric.buildActivity(OpenPdf.class, opened).setup().get();
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
        // Reads OpenPdf's private mInterstitialAd field by reflection to reach the ad the viewer
        // holds.
        Field ad = OpenPdf.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        // show() closes the ad at once; the listener asks for the next one.
        assertTrue(((InterstitialAd) ad.get(viewer)).isLoaded());
    }

    @Test
    public void backOnTheListAsksToRateAndCancelKeepsTheList() throws Exception {
        Activity list = StartApp.launch();
        AlertDialog dialog = rateDialog(list);
        TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals("RATE US", title.getText().toString());
        // Neutral is the button that only closes the dialog, so the list must stay open.
        press(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertFalse(dialog.isShowing());
        assertFalse(list.isFinishing());
    }

    @Test
    public void rateUsOpensTheStoreAndEndsTheList() throws Exception {
        Activity list = StartApp.launch();
        press(rateDialog(list), DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://" + STORE), store.getData());
        assertTrue(list.isFinishing());
    }

    @Test
    public void rateUsOpensTheWebPageWhenNoStoreApp() throws Exception {
        Uri page = Uri.parse("http://play.google.com/store/apps/" + STORE);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        Activity list = StartApp.launch();
        press(rateDialog(list), DialogInterface.BUTTON_POSITIVE);
        assertEquals(page, shadowOf(list).getNextStartedActivity().getData());
        assertTrue(list.isFinishing());
    }

    @Test
    public void exitAppEndsTheList() throws Exception {
        Activity list = StartApp.launch();
        // Negative is the exit button: it finishes the list without starting anything.
        press(rateDialog(list), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(list.isFinishing());
    }
}
