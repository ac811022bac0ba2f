/*
 * Binds each item, an integer drawable resource id, to the iv_cover image of an item_main row.
 * That image also gets a CoverClickListener built from MainActivity and the row's holder.
 */
package com.obralia.fourgreatclassics;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.CoverClickListener;

public final class CoverAdapter extends BaseQuickAdapter {
    public final MainActivity activity;

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        // Items must be Numbers holding drawable resource ids, which setImageResource then loads.
        int value = ((Number) o).intValue();
        ((AppCompatImageView) holder.itemView.findViewById(R.id.iv_cover)).setImageResource(value);
        ImageView coverView = (AppCompatImageView) holder.itemView.findViewById(R.id.iv_cover);
        MainActivity mainActivity = this.activity;
        coverView.setOnClickListener(new CoverClickListener(mainActivity, holder));
    }

    public CoverAdapter(MainActivity activity) {
        super(R.layout.item_main, null);
        this.activity = activity;
    }
}
