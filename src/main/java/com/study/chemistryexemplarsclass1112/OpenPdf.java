package com.study.chemistryexemplarsclass1112;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows one bundled PDF, named by the "filePath" extra, with a page counter in the title bar.
 */
public class OpenPdf extends AppCompatActivity implements OnPageChangeListener, OnRenderListener {
    private PDFView pdfView;
    private int pageNumber = 0;
    private String filePath = "";
    private String fileDisplayName = "";
    private AdView mAdView;
    private AdRequest adRequest;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.open_pdf);
        String password = "";

        //get data from ExpandableListView
        filePath = getIntent().getExtras().getString("filePath");

        //display file name
        fileDisplayName = getIntent().getExtras().getString("fileDisplayName");

        //password for the PDF assets of each class
        if(filePath.contains("class11")){
            // The password is chosen by path substring, and "class11" is tested first. A path with
            // neither substring keeps the value set above.
            password = "k=6BV*7]@7Z~{Gdn";
        }
        else if(filePath.contains("class12")){
            password = "Jx``k]U7tJmRm@2v";
        }

        setTitle(fileDisplayName);
        pdfView = findViewById(R.id.pdfView);
        pdfView.useBestQuality(true);
        // pageNumber is 0 whenever this activity is created, so every document opens on its first
        // page.
        pdfView.fromAsset(filePath).enableSwipe(true).swipeHorizontal(false).enableDoubletap(true).defaultPage(pageNumber).onPageChange(this).onRender(this).enableAnnotationRendering(false).password(password).enableAntialiasing(true).load();

        //Load interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Listen for the ad being closed
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                //when ad closed,request again for Ad so the ad will be ready for the next time
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        //load banner ad
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        // The page index is zero-based, so 1 is added. For example, page 0 of 12 shows "Page
        // 1/12".
        setTitle(String.format("%s, Page %s/%s", fileDisplayName, page + 1, pageCount));
    }

    @Override
    public void onInitiallyRendered(int pages, float pageWidth, float pageHeight) {
        // Width is fitted only after the first render, once page sizes are known.
        pdfView.fitToWidth();
    }

    //Show Interstitial Ad if it is loaded on view Pdf and press back button
    @Override
    public void onBackPressed(){
        //if Interstitial Ad is loaded then Show it
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
        // super runs whether or not an ad was shown, so the viewer closes beneath the
        // interstitial.
        super.onBackPressed();
    }
}
