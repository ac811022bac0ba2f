/*
 * Text view that so far adds nothing to AppCompatTextView, offering only the constructor used for
 * layout inflation.
 */
package com.obralia.fourgreatclassics.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * @desc 阅读TextView
 */
public class ReadTextView extends AppCompatTextView {

    public ReadTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
