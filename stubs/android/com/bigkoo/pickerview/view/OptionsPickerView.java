// Stand-in for Android-PickerView's OptionsPickerView: a Dialog with cancel/submit buttons and up to three linked NumberPicker columns.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String cancelText;
    private final String submitText;
    private List<T> items1;
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String cancelText, String submitText) {
        this.context = context;
        this.listener = listener;
        this.cancelText = cancelText;
        this.submitText = submitText;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
    }

    /**
     * The flag is ignored and a Dialog is always used, whereas the library by default adds its
     * picker to the activity's decor view and uses a dialog only when configured to.
     */
    public void show(boolean withDialog) {
        show();
    }

    public void show() {
        // Each call builds a fresh dialog whose columns all start at index 0; the library keeps
        // its wheel views between shows, so they reopen at the last pick.
        final Dialog dialog = new Dialog(context);
        final NumberPicker[] cols = new NumberPicker[items3 != null ? 3 : items2 != null ? 2 : 1];
        LinearLayout columns = new LinearLayout(context);
        NumberPicker.OnValueChangeListener linker = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refill(cols, picker == cols[0] ? 1 : 2);
            }
        };
        for (int i = 0; i < cols.length; i++) {
            cols[i] = new NumberPicker(context);
            cols[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (i < cols.length - 1) {
                cols[i].setOnValueChangedListener(linker);
            }
            columns.addView(cols[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        fill(cols[0], items1);
        refill(cols, 1);

        Button cancel = new Button(context);
        cancel.setText(cancelText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button submit = new Button(context);
        submit.setText(submitText);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOptionsSelect(cols[0].getValue(), cols.length > 1 ? cols[1].getValue() : 0,
                        cols.length > 2 ? cols[2].getValue() : 0, v);
                dialog.dismiss();
            }
        });
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(buttons);
        root.addView(columns);
        dialog.setContentView(root);
        dialog.show();
    }

    /** Refills the columns after {@code from - 1} from the current selection of the earlier ones. */
    private void refill(NumberPicker[] cols, int from) {
        if (from <= 1 && cols.length > 1) {
            fill(cols[1], at(items2, cols[0].getValue()));
        }
        if (cols.length > 2) {
            fill(cols[2], at(at(items3, cols[0].getValue()), cols[1].getValue()));
        }
    }

    private static List<?> at(List<?> lists, int i) {
        return lists != null && i < lists.size() ? (List<?>) lists.get(i) : null;
    }

    /** An empty or missing list shows one blank row. */
    private static void fill(NumberPicker picker, List<?> items) {
        int n = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(n, 1)];
        labels[0] = "";
        for (int i = 0; i < n; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        // Displayed values must be cleared before maxValue shrinks below their length.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(0);
    }
}
