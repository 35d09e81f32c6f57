// Stand-in for the LabelsView library: a LinearLayout showing one TextView per label.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends LinearLayout {

    private final List<String> labels = new ArrayList<String>();

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Labels are laid out in one row without wrapping, unlike the library's view, which flows them
     * onto further lines.
     */
    public void setLabels(List<String> labels) {
        this.labels.clear();
        this.labels.addAll(labels);
        removeAllViews();
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        for (String label : labels) {
            TextView view = new TextView(getContext());
            view.setText(label);
            view.setPadding(2 * pad, pad, 2 * pad, pad);
            addView(view);
        }
    }

    public List<String> getLabels() {
        return new ArrayList<String>(labels);
    }
}
