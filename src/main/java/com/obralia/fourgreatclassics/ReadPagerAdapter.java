/*
 * Feeds ReadActivity's ViewPager2 one ReadFragment per chapter. The page count and the page
 * content are both read from the activity's chapter list each time they are asked for.
 */
package com.obralia.fourgreatclassics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.ReadFragment;

public final class ReadPagerAdapter extends FragmentStateAdapter {
    public final ReadActivity activity;

    @Override
    public int getItemCount() {
        // Follows the list's current size, so an empty list gives no pages.
        return activity.getChapters().size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Each page shows one chapter, handed to the fragment as its "CONTENT" argument.
        ReadFragment fragment = new ReadFragment();
        Bundle arguments = new Bundle();
        arguments.putString("CONTENT", activity.getChapters().get(position).content);
        fragment.setArguments(arguments);
        return fragment;
    }

    public ReadPagerAdapter(ReadActivity activity) {
        super(activity);
        this.activity = activity;
    }
}
