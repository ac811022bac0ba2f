/*
 * Reader screen for one book. The "index" extra picks one of MainApp's four chapter lists, and a
 * horizontal ViewPager2 shows one ReadFragment per chapter, starting at the "chapter_index" extra.
 * The seek bar and the page follow each other both ways, and each page change also refreshes the
 * title and favorite icon and may show an interstitial. The bottom controls hand this activity to
 * ReadActionClickListener and ReadNavClickListener with codes 0 to 2. Their labels start from
 * MainApp's text-size index, its script flag and the night-mode setting. An interstitial is
 * requested in onCreate and again after each one is shown.
 */
package com.obralia.fourgreatclassics;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import app.ui.BaseActivity;
import app.ui.HideBottomBarRunnable;
import app.ui.ReadActionClickListener;
import app.ui.ReadAdLoadCallback;
import app.ui.ReadNavClickListener;

import entity.ReadChapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReadActivity extends BaseActivity {
    /**
     * Lazy defers getIntent until first use; field initializers run at construction, before the
     * activity has its intent.
     */
    public final Lazy bookIndex = LazyKt.lazy(new IndexProvider());
    /**
     * Holds MainApp's own list rather than a copy, and its size drives both the pager's page count
     * and the seek bar arithmetic.
     */
    public final Lazy chapters = LazyKt.lazy(new ChaptersProvider());
    /**
     * Created on the first getValue in onCreate and then kept for the activity's lifetime.
     */
    public final Lazy pagerAdapter = LazyKt.lazy(new PagerAdapterProvider());
    /**
     * Zero-based index of the page on screen, seeded from the "chapter_index" extra and updated by
     * onPageSelected.
     */
    public int currentPage;
    public final String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Starts null. onPageSelected shows the ad only when it is non-null, and
     * onAdShowedFullScreenContent clears it.
     */
    public InterstitialAd interstitialAd;
    public final String logTag = "ReadActivity";
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        Intent intent = getIntent();
        // A missing intent or extra opens the first chapter, page 0.
        currentPage = intent == null ? 0 : intent.getIntExtra("chapter_index", 0);
        ((LinearLayout) findViewById(R.id.layout_btm)).post(new HideBottomBarRunnable(this));
        ((ViewPager2) findViewById(R.id.vp2)).setAdapter((ReadPagerAdapter) pagerAdapter.getValue());
        ((ViewPager2) findViewById(R.id.vp2)).setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        ViewPager2 vp2 = (ViewPager2) findViewById(R.id.vp2);
        ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                ReadActivity activity = ReadActivity.this;
                activity.currentPage = position;
                ((SeekBar) activity.findViewById(R.id.seek)).setProgress((int) ((activity.currentPage + 1) * 100.0F / activity.getChapters().size()));
                TextView titleView = (TextView) activity.findViewById(R.id.tv_read_title);
                String title = activity.getChapters().get(position).title;
                titleView.setText(title);
                ImageView favView = (AppCompatImageView) activity.findViewById(R.id.iv_fav);
                Boolean favorite = activity.getChapters().get(position).favorite;
                favView.setSelected(favorite == null ? false : favorite.booleanValue());
                InterstitialAd ad = activity.interstitialAd;
                // An interstitial is shown every sixth page after the fifth.
                if (!(ad != null && position > 5 && position % 6 == 0)) {
                    Log.d(activity.logTag, "The interstitial ad wasn't ready yet.");
                } else {
                    // After showing, a new load is requested right away with the same callback
                    // class.
                    ad.show(activity);
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest request = builder.build();
                    InterstitialAd.load(activity, activity.interstitialAdUnitId, request, new ReadAdLoadCallback(activity));
                    Log.d(activity.logTag, "show Add.");
                }
            }
        };
        vp2.registerOnPageChangeCallback(pageCallback);
        ((ViewPager2) findViewById(R.id.vp2)).setCurrentItem(currentPage);
        ((SeekBar) findViewById(R.id.seek)).setProgress((int) ((currentPage + 1) * 100.0F / getChapters().size()));
        ((SeekBar) findViewById(R.id.seek)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags move the pager. The setProgress calls from onCreate and
                // onPageSelected arrive with fromUser false, so they don't feed back into page
                // changes.
                if (fromUser) {
                    ((ViewPager2) findViewById(R.id.vp2)).setCurrentItem((int) (progress / 100.0F * getChapters().size() - 1));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        findViewById(R.id.tv_last).setOnClickListener(new ReadActionClickListener(this, 0));
        findViewById(R.id.tv_next).setOnClickListener(new ReadNavClickListener(this, 0));
        ((TextView) findViewById(R.id.tv_size)).setText((CharSequence) CollectionsKt.listOf(new String[]{"小", "中", "大"}).get(MainApp.getInstance().textSizeIndex));
        TextView simpleView = (TextView) findViewById(R.id.tv_simple);
        boolean isSimplified = MainApp.getInstance().isSimplified;
        // The label follows the script flag MainApp set from the locale.
        String simpleText = isSimplified ? getResources().getString(R.string.simple) : getResources().getString(R.string.not_simple);
        simpleView.setText(simpleText);
        ((LinearLayout) findViewById(R.id.ll_simple)).setOnClickListener(new ReadActionClickListener(this, 1));
        ((LinearLayout) findViewById(R.id.ll_size)).setOnClickListener(new ReadNavClickListener(this, 1));
        // Any mode but night shows the light-mode label.
        String modeText = ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) ? this.getResources().getString(R.string.light_mode) : this.getResources().getString(R.string.night_mode);
        ((TextView) findViewById(R.id.tv_light_mode)).setText(modeText);
        ((LinearLayout) findViewById(R.id.ll_light_mode)).setOnClickListener(new ReadActionClickListener(this, 2));
        ((AppCompatImageView) findViewById(R.id.iv_fav)).setOnClickListener(new ReadNavClickListener(this, 2));
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = builder.build();
        InterstitialAd.load(this, interstitialAdUnitId, request, new ReadAdLoadCallback(this));

        // InterstitialAd.load reports its result asynchronously to ReadAdLoadCallback, so this
        // check sees only what interstitialAd holds when onCreate reaches it.
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            return;
        }
        // Attached only to the ad held at this point; an ad stored later does not get this
        // callback from here.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d(logTag, "Ad was dismissed.");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.d(logTag, "Ad failed to show.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(logTag, "Ad showed fullscreen content.");
                ReadActivity activity = ReadActivity.this;
                // Cleared so onPageSelected cannot show the same ad twice, then a fresh one is
                // requested.
                activity.interstitialAd = null;
                AdRequest.Builder nextBuilder = new AdRequest.Builder();
                AdRequest nextRequest = nextBuilder.build();
                InterstitialAd.load(activity, activity.interstitialAdUnitId, nextRequest, new ReadAdLoadCallback(activity));
            }
        });
    }

    public final ArrayList<ReadChapter> getChapters() {
        // Unchecked cast of the lazy value; ChaptersProvider always returns one of MainApp's
        // ArrayList fields.
        return (ArrayList<ReadChapter>) this.chapters.getValue();
    }

    @Override
    public View getStatusBarView() {
        return findViewById(R.id.status_bar_view);
    }

    private final class IndexProvider extends Lambda implements Function0 {

        IndexProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Evaluated once; later getValue calls return the cached number.
            return ReadActivity.this.getIntent().getIntExtra("index", DEFAULT_INDEX);
        }
    }

    private final class ChaptersProvider extends Lambda implements Function0 {

        ChaptersProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Values 1, 2 and 3 pick the matching group. Any other value, including the default 0,
            // uses chaptersGroup0.
            int value = ((Number) ReadActivity.this.bookIndex.getValue()).intValue();
            if (value == 1) {
                return MainApp.getInstance().chaptersGroup1;
            }
            if (value == 2) {
                return MainApp.getInstance().chaptersGroup2;
            }
            if (value == 3) {
                return MainApp.getInstance().chaptersGroup3;
            }
            return MainApp.getInstance().chaptersGroup0;
        }
    }

    private final class PagerAdapterProvider extends Lambda implements Function0 {

        PagerAdapterProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new ReadPagerAdapter(ReadActivity.this);
        }
    }
}
