/*
 * Shows chemistry exemplar PDFs for two class levels as an expandable list, lets the user open
 * one, and asks for a rating or exit when Back is pressed. prepareListData fills two shared
 * fields: an ordered list of group headers, and a map from each header string to its two Chapter
 * entries. onCreate builds the list adapter from those fields and loads a banner ad. A child click
 * looks up the Chapter by header and position, then starts OpenPdf with the Chapter's path and
 * display name as extras. onBackPressed never closes the screen directly; only the buttons of the
 * rating dialog call finish.
 */
package com.study.chemistryexemplarsclass1112;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.study.chemistryexemplarsclass1112.model.Chapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExemplarsForClass1112Chemistry extends AppCompatActivity {
    /**
     * Built in onCreate from listDataHeader and listDataChild, so it reads whatever
     * prepareListData put there; it is never rebuilt.
     */
    private ExpandableListAdapter listAdapter;
    private ExpandableListView expListView;
    /**
     * Keys are the exact header strings, so every header must be unique. Two equal headers would
     * make the second put replace the first group's chapters.
     */
    private HashMap<String, List<Chapter>> listDataChild;
    /**
     * Group order on screen; the index here is the groupPosition the list reports back in click
     * callbacks.
     */
    private List<String> listDataHeader;
    private AdView mAdView;
    /**
     * Kept as a field but used only once, for the single banner load in onCreate.
     */
    private AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById, or the list and ad views would not exist and the lookups
        // would return null.
        setContentView(R.layout.notes_for_class_11_chemistry);

        // get the listview
        expListView = findViewById(R.id.expListView);

        // preparing list data
        prepareListData();
        // prepareListData has to run first; otherwise both data fields are still null when the
        // adapter receives them.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);

        //load banner ad
        mAdView = findViewById(R.id.adView);
        // The request is built with no targeting options and sent once; no reload happens in this
        // activity.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Listview Group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            // Returning false leaves the click unhandled, so the list keeps its default expand and
            // collapse on a header tap.
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                return false;
            }

        });

        // Listview Group expanded listener
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Empty on purpose; expanding a group needs no extra work here.
            @Override
            public void onGroupExpand(int groupPosition) {}
        });

        // Listview Group collasped listener
        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            // Empty as well; collapsing needs no state change because the activity tracks no open
            // group.
            @Override
            public void onGroupCollapse(int groupPosition) { }
        });

        // Listview on child click listener
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {

                // The target class and both extras go on one explicit Intent, which OpenPdf reads
                // back by the keys "filePath" and "fileDisplayName".
                Intent inte = new Intent();
                // Looks up the header at groupPosition, then that header's Chapter list, then the
                // entry at childPosition. For example, group 14, child 1 gives
                // "class12ch1/1.exemans_ver_1.pdf".
                inte.setClass(getApplicationContext(), OpenPdf.class).putExtra("filePath",listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).getFilePath());

                // Same lookup for the title. For group 14, child 1 this gives "Ch 1 - Exemplar
                // Answers", which OpenPdf shows as the activity title.
                inte.setClass(getApplicationContext(), OpenPdf.class).putExtra("fileDisplayName",listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).getFileDisplayName());

                startActivity(inte);
                // Returning false leaves the click unconsumed; the PDF screen has already been
                // started above.
                return false;
            }
        });
    }

    /*
     * Preparing the list data
     */
    private void prepareListData() {
        // Builds both collections fresh, so calling this again replaces the old data instead of
        // adding to it.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<Chapter>>();

        // Header positions are fixed by the order of these adds: Class 11 chapters take indices 0
        // to 13, and Class 12 chapters take indices 14 to 29. The puts at the end depend on this
        // order.
        listDataHeader.add("Class 11 - Chapter 1 - Some Basic Concepts of Chemistry");
        listDataHeader.add("Class 11 - Chapter 2 - Structure of Atom");
        listDataHeader.add("Class 11 - Chapter 3 - Classification of Elements and Periodicity in Properties");
        listDataHeader.add("Class 11 - Chapter 4 - Chemical Bonding and Molecular Structure");
        listDataHeader.add("Class 11 - Chapter 5 - States of Matter");
        listDataHeader.add("Class 11 - Chapter 6 - Thermodynamics");
        listDataHeader.add("Class 11 - Chapter 7 - Equilibrium");
        listDataHeader.add("Class 11 - Chapter 8 - Redox Reactions");
        listDataHeader.add("Class 11 - Chapter 9 - Hydrogen");
        // The s-Block and p-Block titles appear under both classes. They stay distinct map keys
        // only because of the "Class 11" or "Class 12" prefix.
        listDataHeader.add("Class 11 - Chapter 10 - The s – Block Elements");
        listDataHeader.add("Class 11 - Chapter 11 - The p – Block Elements");
        listDataHeader.add("Class 11 - Chapter 12 - Organic Chemistry – Some Basic Principles and Techniques");
        listDataHeader.add("Class 11 - Chapter 13 - Hydrocarbons");
        listDataHeader.add("Class 11 - Chapter 14 - Environmental Chemistry");

        listDataHeader.add("Class 12 - Chapter 1 - Solid State");
        listDataHeader.add("Class 12 - Chapter 2 - Solutions");
        listDataHeader.add("Class 12 - Chapter 3 - Electrochemistry");
        listDataHeader.add("Class 12 - Chapter 4 - Chemical Kinetics");
        listDataHeader.add("Class 12 - Chapter 5 - Surface Chemistry");
        listDataHeader.add("Class 12 - Chapter 6 - General Principles and Processes of Isolation of Elements");
        listDataHeader.add("Class 12 - Chapter 7 - The p – Block Elements");
        listDataHeader.add("Class 12 - Chapter 8 - The d – and f – Block Elements");
        listDataHeader.add("Class 12 - Chapter 9 - Coordinate Compounds");
        listDataHeader.add("Class 12 - Chapter 10 - Haloalkanes and Haloarenes");
        listDataHeader.add("Class 12 - Chapter 11 - Alcohols, Phenols and Ethers");
        listDataHeader.add("Class 12 - Chapter 12 - Aldehydes, Ketones and Carboxylic Acids");
        listDataHeader.add("Class 12 - Chapter 13 - Amines");
        listDataHeader.add("Class 12 - Chapter 14 - Biomolecules");
        listDataHeader.add("Class 12 - Chapter 15 - Polymers");
        listDataHeader.add("Class 12 - Chapter 16 - Chemistry in Everyday Life");

        // Adding child data
        List<Chapter> class11ch1 = new ArrayList<>();
        // Each Chapter pairs a relative path with a label. OpenPdf opens the path with fromAsset
        // and picks the PDF password by testing whether it contains "class11" or "class12". A path
        // whose folder lacks those prefixes gets the empty password.
        class11ch1.add(new Chapter("class11ch1/1.exem_ver_1.pdf", "Ch 1 - Exemplar"));
        // Every chapter has exactly two children, the exercise file at child 0 and the answers
        // file at child 1, so childPosition is only ever 0 or 1.
        class11ch1.add(new Chapter("class11ch1/1.exemans_ver_1.pdf", "Ch 1 - Exemplar Answers"));

        List<Chapter> class11ch2 = new ArrayList<>();
        class11ch2.add(new Chapter("class11ch2/2.exem_ver_1.pdf", "Ch 2 - Exemplar"));
        class11ch2.add(new Chapter("class11ch2/2.exemans_ver_1.pdf", "Ch 2 - Exemplar Answers"));

        List<Chapter> class11ch3 = new ArrayList<>();
        class11ch3.add(new Chapter("class11ch3/3.exem_ver_1.pdf", "Ch 3 - Exemplar"));
        class11ch3.add(new Chapter("class11ch3/3.exemans_ver_1.pdf", "Ch 3 - Exemplar Answers"));

        List<Chapter> class11ch4 = new ArrayList<>();
        class11ch4.add(new Chapter("class11ch4/4.exem_ver_1.pdf", "Ch 4 - Exemplar"));
        class11ch4.add(new Chapter("class11ch4/4.exemans_ver_1.pdf", "Ch 4 - Exemplar Answers"));

        List<Chapter> class11ch5 = new ArrayList<>();
        class11ch5.add(new Chapter("class11ch5/5.exem_ver_1.pdf", "Ch 5 - Exemplar"));
        class11ch5.add(new Chapter("class11ch5/5.exemans_ver_1.pdf", "Ch 5 - Exemplar Answers"));

        List<Chapter> class11ch6 = new ArrayList<>();
        class11ch6.add(new Chapter("class11ch6/6.exem_ver_1.pdf", "Ch 6 - Exemplar"));
        class11ch6.add(new Chapter("class11ch6/6.exemans_ver_1.pdf", "Ch 6 - Exemplar Answers"));

        List<Chapter> class11ch7 = new ArrayList<>();
        class11ch7.add(new Chapter("class11ch7/7.exem_ver_1.pdf", "Ch 7 - Exemplar"));
        class11ch7.add(new Chapter("class11ch7/7.exemans_ver_1.pdf", "Ch 7 - Exemplar Answers"));

        List<Chapter> class11ch8 = new ArrayList<>();
        class11ch8.add(new Chapter("class11ch8/8.exem_ver_1.pdf", "Ch 8 - Exemplar"));
        class11ch8.add(new Chapter("class11ch8/8.exemans_ver_1.pdf", "Ch 8 - Exemplar Answers"));

        List<Chapter> class11ch9 = new ArrayList<>();
        class11ch9.add(new Chapter("class11ch9/9.exem_ver_1.pdf", "Ch 9 - Exemplar"));
        class11ch9.add(new Chapter("class11ch9/9.exemans_ver_1.pdf", "Ch 9 - Exemplar Answers"));

        List<Chapter> class11ch10 = new ArrayList<>();
        class11ch10.add(new Chapter("class11ch10/10.exem_ver_1.pdf", "Ch 10 - Exemplar"));
        class11ch10.add(new Chapter("class11ch10/10.exemans_ver_1.pdf", "Ch 10 - Exemplar Answers"));

        List<Chapter> class11ch11 = new ArrayList<>();
        class11ch11.add(new Chapter("class11ch11/11.exem_ver_1.pdf", "Ch 11 - Exemplar"));
        class11ch11.add(new Chapter("class11ch11/11.exemans_ver_1.pdf", "Ch 11 - Exemplar Answers"));

        List<Chapter> class11ch12 = new ArrayList<>();
        class11ch12.add(new Chapter("class11ch12/12.exem_ver_1.pdf", "Ch 12 - Exemplar"));
        class11ch12.add(new Chapter("class11ch12/12.exemans_ver_1.pdf", "Ch 12 - Exemplar Answers"));

        List<Chapter> class11ch13 = new ArrayList<>();
        class11ch13.add(new Chapter("class11ch13/13.exem_ver_1.pdf", "Ch 13 - Exemplar"));
        class11ch13.add(new Chapter("class11ch13/13.exemans_ver_1.pdf", "Ch 13 - Exemplar Answers"));

        List<Chapter> class11ch14 = new ArrayList<>();
        class11ch14.add(new Chapter("class11ch14/14.exem_ver_1.pdf", "Ch 14 - Exemplar"));
        class11ch14.add(new Chapter("class11ch14/14.exemans_ver_1.pdf", "Ch 14 - Exemplar Answers"));

        List<Chapter> class12ch1 = new ArrayList<>();
        // File names restart at 1 for Class 12, so "1.exem_ver_1.pdf" exists in two folders. The
        // folder prefix is what tells them apart.
        class12ch1.add(new Chapter("class12ch1/1.exem_ver_1.pdf", "Ch 1 - Exemplar"));
        class12ch1.add(new Chapter("class12ch1/1.exemans_ver_1.pdf", "Ch 1 - Exemplar Answers"));

        List<Chapter> class12ch2 = new ArrayList<>();
        class12ch2.add(new Chapter("class12ch2/2.exem_ver_1.pdf", "Ch 2 - Exemplar"));
        class12ch2.add(new Chapter("class12ch2/2.exemans_ver_1.pdf", "Ch 2 - Exemplar Answers"));

        List<Chapter> class12ch3 = new ArrayList<>();
        class12ch3.add(new Chapter("class12ch3/3.exem_ver_1.pdf", "Ch 3 - Exemplar"));
        class12ch3.add(new Chapter("class12ch3/3.exemans_ver_1.pdf", "Ch 3 - Exemplar Answers"));

        List<Chapter> class12ch4 = new ArrayList<>();
        class12ch4.add(new Chapter("class12ch4/4.exem_ver_1.pdf", "Ch 4 - Exemplar"));
        class12ch4.add(new Chapter("class12ch4/4.exemans_ver_1.pdf", "Ch 4 - Exemplar Answers"));

        List<Chapter> class12ch5 = new ArrayList<>();
        class12ch5.add(new Chapter("class12ch5/5.exem_ver_1.pdf", "Ch 5 - Exemplar"));
        class12ch5.add(new Chapter("class12ch5/5.exemans_ver_1.pdf", "Ch 5 - Exemplar Answers"));

        List<Chapter> class12ch6 = new ArrayList<>();
        class12ch6.add(new Chapter("class12ch6/6.exem_ver_1.pdf", "Ch 6 - Exemplar"));
        class12ch6.add(new Chapter("class12ch6/6.exemans_ver_1.pdf", "Ch 6 - Exemplar Answers"));

        List<Chapter> class12ch7 = new ArrayList<>();
        class12ch7.add(new Chapter("class12ch7/7.exem_ver_1.pdf", "Ch 7 - Exemplar"));
        class12ch7.add(new Chapter("class12ch7/7.exemans_ver_1.pdf", "Ch 7 - Exemplar Answers"));

        List<Chapter> class12ch8 = new ArrayList<>();
        class12ch8.add(new Chapter("class12ch8/8.exem_ver_1.pdf", "Ch 8 - Exemplar"));
        class12ch8.add(new Chapter("class12ch8/8.exemans_ver_1.pdf", "Ch 8 - Exemplar Answers"));

        List<Chapter> class12ch9 = new ArrayList<>();
        class12ch9.add(new Chapter("class12ch9/9.exem_ver_1.pdf", "Ch 9 - Exemplar"));
        class12ch9.add(new Chapter("class12ch9/9.exemans_ver_1.pdf", "Ch 9 - Exemplar Answers"));

        List<Chapter> class12ch10 = new ArrayList<>();
        class12ch10.add(new Chapter("class12ch10/10.exem_ver_1.pdf", "Ch 10 - Exemplar"));
        class12ch10.add(new Chapter("class12ch10/10.exemans_ver_1.pdf", "Ch 10 - Exemplar Answers"));

        List<Chapter> class12ch11 = new ArrayList<>();
        class12ch11.add(new Chapter("class12ch11/11.exem_ver_1.pdf", "Ch 11 - Exemplar"));
        class12ch11.add(new Chapter("class12ch11/11.exemans_ver_1.pdf", "Ch 11 - Exemplar Answers"));

        List<Chapter> class12ch12 = new ArrayList<>();
        class12ch12.add(new Chapter("class12ch12/12.exem_ver_1.pdf", "Ch 12 - Exemplar"));
        class12ch12.add(new Chapter("class12ch12/12.exemans_ver_1.pdf", "Ch 12 - Exemplar Answers"));

        List<Chapter> class12ch13 = new ArrayList<>();
        class12ch13.add(new Chapter("class12ch13/13.exem_ver_1.pdf", "Ch 13 - Exemplar"));
        class12ch13.add(new Chapter("class12ch13/13.exemans_ver_1.pdf", "Ch 13 - Exemplar Answers"));

        List<Chapter> class12ch14 = new ArrayList<>();
        class12ch14.add(new Chapter("class12ch14/14.exem_ver_1.pdf", "Ch 14 - Exemplar"));
        class12ch14.add(new Chapter("class12ch14/14.exemans_ver_1.pdf", "Ch 14 - Exemplar Answers"));

        List<Chapter> class12ch15 = new ArrayList<>();
        class12ch15.add(new Chapter("class12ch15/15.exem_ver_1.pdf", "Ch 15 - Exemplar"));
        class12ch15.add(new Chapter("class12ch15/15.exemans_ver_1.pdf", "Ch 15 - Exemplar Answers"));

        List<Chapter> class12ch16 = new ArrayList<>();
        class12ch16.add(new Chapter("class12ch16/16.exem_ver_1.pdf", "Ch 16 - Exemplar"));
        class12ch16.add(new Chapter("class12ch16/16.exemans_ver_1.pdf", "Ch 16 - Exemplar Answers"));

        // Ties each header to its chapters by index, not by text. Inserting or reordering a header
        // above means shifting these indices, or groups will open the wrong files.
        listDataChild.put(listDataHeader.get(0), class11ch1);
        listDataChild.put(listDataHeader.get(1), class11ch2);
        listDataChild.put(listDataHeader.get(2), class11ch3);
        listDataChild.put(listDataHeader.get(3), class11ch4);
        listDataChild.put(listDataHeader.get(4), class11ch5);
        listDataChild.put(listDataHeader.get(5), class11ch6);
        listDataChild.put(listDataHeader.get(6), class11ch7);
        listDataChild.put(listDataHeader.get(7), class11ch8);
        listDataChild.put(listDataHeader.get(8), class11ch9);
        listDataChild.put(listDataHeader.get(9), class11ch10);
        listDataChild.put(listDataHeader.get(10), class11ch11);
        listDataChild.put(listDataHeader.get(11), class11ch12);
        listDataChild.put(listDataHeader.get(12), class11ch13);
        listDataChild.put(listDataHeader.get(13), class11ch14);

        // Index 14 is the first Class 12 header, right after the 14 Class 11 headers at 0 to 13.
        listDataChild.put(listDataHeader.get(14), class12ch1);
        listDataChild.put(listDataHeader.get(15), class12ch2);
        listDataChild.put(listDataHeader.get(16), class12ch3);
        listDataChild.put(listDataHeader.get(17), class12ch4);
        listDataChild.put(listDataHeader.get(18), class12ch5);
        listDataChild.put(listDataHeader.get(19), class12ch6);
        listDataChild.put(listDataHeader.get(20), class12ch7);
        listDataChild.put(listDataHeader.get(21), class12ch8);
        listDataChild.put(listDataHeader.get(22), class12ch9);
        listDataChild.put(listDataHeader.get(23), class12ch10);
        listDataChild.put(listDataHeader.get(24), class12ch11);
        listDataChild.put(listDataHeader.get(25), class12ch12);
        listDataChild.put(listDataHeader.get(26), class12ch13);
        listDataChild.put(listDataHeader.get(27), class12ch14);
        listDataChild.put(listDataHeader.get(28), class12ch15);
        // After this put, all 30 headers have entries. A header with no put would return null from
        // the map, and the child lookup in the click listener would fail.
        listDataChild.put(listDataHeader.get(29), class12ch16);
    }

    /**
     * Replaces the default Back behaviour entirely; super is not called, so the activity stays
     * open until a dialog button finishes it.
     */
    @Override
    public void onBackPressed() {
        exitApp();
    }
    private void exitApp(){
        // The dialog's three buttons map to cancel (neutral), rate (positive) and exit (negative).
        // Only the last two end the activity.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("RATE US");
        alert.setMessage("Provide feedback and Rate the App! Help us to improve the App.");
        alert.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Only dismisses the dialog, which returns the user to the list unchanged.
                dialog.dismiss();
            }
        });
        alert.setPositiveButton("Rate US", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Tries the store app first through the market scheme with this app's package
                // name.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // If no installed app handles the market scheme, startActivity throws
                // ActivityNotFoundException. The catch then opens the same listing as a Play Store
                // web page.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                // Runs after either branch, so the activity finishes whether the store app or the
                // browser opened.
                dialog.dismiss();
                finish();
            }
        });
        alert.setNegativeButton("Exit App", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Sends the whole task to the background before finishing, so the user lands
                // outside the app rather than on an earlier screen.
                moveTaskToBack(true);
                dialog.dismiss();
                finish();
            }
        });
        alert.create();
        // Shows the dialog on top of the list; nothing happens until the user taps one of the
        // three buttons.
        alert.show();
    }
}
