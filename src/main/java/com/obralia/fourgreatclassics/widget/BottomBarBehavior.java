/*
 * Moves a child view down as the AppBarLayout it depends on moves up, by the same fraction of the
 * child's height as the app bar has moved of its own.
 */
package com.obralia.fourgreatclassics.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class BottomBarBehavior extends CoordinatorLayout.Behavior<View> {
    public BottomBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // For example, an app bar 200 px high with its top at -50 and a child 120 px high give 50
        // * 120 / 200 = 30 px down; returning true reports that the child changed.
        child.setTranslationY(Math.abs((float) dependency.getTop()) * child.getHeight() / dependency.getHeight());
        return true;
    }
}
