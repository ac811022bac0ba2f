/*
 * Shows one book's cover, introduction and chapter list, and loads a banner ad. The book index
 * comes from the launching intent's "index" extra and is read lazily, once. It selects one of four
 * chapter lists held by MainApp and, in onResume, the matching cover drawable and intro string.
 * onCreate sets up the vertical list, the adapter and the ad; onResume refills the adapter each
 * time the activity returns, then posts a ConvertPreviewsRunnable to the list.
 */
package com.obralia.fourgreatclassics;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.ui.BaseActivity;
import app.ui.ConvertPreviewsRunnable;

public final class ChapterListActivity extends BaseActivity {

    /**
     * Used when the intent carries no "index" extra, which selects the first book.
     */
    public static final int defaultIndex = 0;

    /**
     * Lazy, so getIntent() is read on first access rather than while the activity is being
     * constructed. getBookIndex unboxes the stored Integer.
     */
    public final Lazy bookIndex = LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            return getIntent().getIntExtra("index", defaultIndex);
        }
    });

    public final Lazy chapters = LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            ArrayList chapters;
            // Index 0 and any index other than 1 to 3 use chaptersGroup0.
            switch (getBookIndex()) {
                case 1:
                    // The list object held by MainApp is handed over as is.
                    chapters = MainApp.getInstance().chaptersGroup1;
                    break;
                case 2:
                    chapters = MainApp.getInstance().chaptersGroup2;
                    break;
                case 3:
                    chapters = MainApp.getInstance().chaptersGroup3;
                    break;
                default:
                    chapters = MainApp.getInstance().chaptersGroup0;
            }
            return chapters;
        }
    });

    /**
     * Created on first use with this activity, so onCreate and onResume share the same adapter
     * instance.
     */
    public final Lazy adapter = LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            return new ChapterAdapter(ChapterListActivity.this);
        }
    });

    public final int getBookIndex() {
        return ((Number) bookIndex.getValue()).intValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_list);
        ((RecyclerView) findViewById(R.id.recycler_chapter)).setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,
                false));
        ((RecyclerView) findViewById(R.id.recycler_chapter)).setAdapter((ChapterAdapter) adapter.getValue());
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
    }

    @Override
    public View getStatusBarView() {
        return findViewById(R.id.status_bar_view);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ChapterAdapter) adapter.getValue()).setList((ArrayList) chapters.getValue());
        // The cover list follows the same order as the chapter switch, so for example index 2
        // gives R.drawable.shuihuzhuan and R.string.sh_intro. An index outside 0..3 makes get
        // throw IndexOutOfBoundsException here, even though the switch falls back to
        // chaptersGroup0.
        int coverId =
                ((Number) CollectionsKt.arrayListOf(R.drawable.sanguoyanyi, R.drawable.hongloumeng, R.drawable.shuihuzhuan, R.drawable.xiyouji)
                        .get(getBookIndex())).intValue();
        int introId =
                ((Number) CollectionsKt.arrayListOf(
                        R.string.sg_intro, R.string.hl_intro, R.string.sh_intro, R.string.xy_intro)
                        .get(getBookIndex())).intValue();
        ((AppCompatImageView) findViewById(R.id.iv_cover)).setImageResource(coverId);
        ((TextView) findViewById(R.id.tv_intro)).setText(introId);
        ((RecyclerView) findViewById(R.id.recycler_chapter)).post(new ConvertPreviewsRunnable(this));
    }
}
