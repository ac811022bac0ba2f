/*
 * Shows the four book covers in a two-column grid and loads a banner ad. The adapter is created
 * lazily with this activity and is filled once in onCreate with the cover drawables. Their order
 * matches the cover list that ChapterListActivity indexes by book index.
 */
package com.obralia.fourgreatclassics;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.ui.BaseActivity;

public final class MainActivity extends BaseActivity {

    /**
     * Created on first access, so the same CoverAdapter instance is attached to the RecyclerView
     * and then given its list.
     */
    public final Lazy adapter = LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            return new CoverAdapter(MainActivity.this);
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_main);
        // Two spans per row, so the four covers lay out as two rows of two.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter((CoverAdapter) adapter.getValue());
        ((CoverAdapter) adapter.getValue())
                .setList(CollectionsKt.arrayListOf(R.drawable.sanguoyanyi, R.drawable.hongloumeng, R.drawable.shuihuzhuan,
                        R.drawable.xiyouji));
    }
}
