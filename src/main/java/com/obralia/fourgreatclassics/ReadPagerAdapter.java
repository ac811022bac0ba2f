package com.obralia.fourgreatclassics;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class ReadPagerAdapter extends FragmentStateAdapter {
    public final ReadActivity activity;

    @Override
    public int c() {
        return activity.getChapters().size();
    }

    public ReadPagerAdapter(ReadActivity activity) {
        super(activity);
        this.activity = activity;
    }
}
