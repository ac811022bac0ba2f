/*
 * Shows one page of reader text. The HTML string passed in the CONTENT argument is converted to
 * simplified or traditional script according to MainApp's flag and rendered into tv_read. A tap on
 * the text toggles the reader's bottom bar through ReadActionClickListener.
 */
package app.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obralia.fourgreatclassics.MainApp;
import com.obralia.fourgreatclassics.R;
import com.obralia.fourgreatclassics.TextFormatter;
import com.obralia.fourgreatclassics.widget.ReadTextView;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

public final class ReadFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Lazy, so the arguments are first read in onCreateView rather than in the constructor, where
     * arguments set after construction would not yet be visible.
     */
    public final Lazy contentText;

    public ReadFragment() {
        final class ContentSupplier extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Bundle arguments = ReadFragment.this.getArguments();
                // Yields null when no arguments were set or the CONTENT key is absent.
                return arguments == null ? null : arguments.getString("CONTENT");
            }

            public ContentSupplier() {
                super(0);
            }
        }
        this.contentText = LazyKt.lazy(new ContentSupplier());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_read, null, false);

        ((ReadTextView) v.findViewById(R.id.tv_read)).setText(Html.fromHtml(
                MainApp.getInstance().isSimplified ? TextFormatter.toSimplified((String) this.contentText.getValue()) : TextFormatter.toTraditional((String) this.contentText.getValue())));
        ((ReadTextView) v.findViewById(R.id.tv_read)).setOnClickListener(new ReadActionClickListener(this));

        // The script conversion runs only when the view is created. ReadActionClickListener
        // reconverts text already shown by walking the decor view.
        return v;
    }
}
