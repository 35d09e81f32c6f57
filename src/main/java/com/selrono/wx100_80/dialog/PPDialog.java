/*
 * A FrameLayout that inflates the dialog_ppua layout into itself when created from code.
 */
package com.selrono.wx100_80.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.selrono.wx100_80.R;

public class PPDialog extends FrameLayout {
    public PPDialog(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.dialog_ppua, this);
    }
}
