/*
 * Builds a full-width, dimmed dialog from the dialog_splash layout, with cancel and agree buttons
 * and two tappable spans inside the content text. builder() must run before show(), because only
 * builder() creates the dialog. Button clicks go to OnClickListener and then dismiss the dialog.
 * Span taps go to StartIntentListener.jump with the span's index and leave the dialog open.
 */
package com.selrono.wx100_80.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.selrono.wx100_80.R;

public class SplashDlg {
    private Context context;
    private Dialog dialog;
    private View view;
    private OnClickListener listener;
    private StartIntentListener intentListener;

    public interface OnClickListener {
        void cancel();

        void agree();
    }

    public interface StartIntentListener {
        void jump(int which);
    }

    public SplashDlg(Context context, OnClickListener listener, StartIntentListener intentListener) {
        this.context = context;
        this.listener = listener;
        this.intentListener = intentListener;
    }

    /**
     * Returns this so that a call like new SplashDlg(...).builder().show() can be chained.
     */
    public SplashDlg builder() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_splash, null);

        TextView contentTxt = view.findViewById(R.id.tv_content);
        // The clickable text is taken from the layout's own string, so the span offsets below
        // depend on that string's exact wording.
        SpannableString spannableString = new SpannableString(contentTxt.getText().toString());
        // The spans are fixed character ranges: 80 to 85 reports index 2, and 87 to 92 reports
        // index 1, since the end offsets are exclusive. If the string is shorter than 86 or 93
        // characters, setSpan throws.
        spannableString.setSpan(new ClickSpan(2), 80, 86, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickSpan(1), 87, 93, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTxt.setText(spannableString);
        // LinkMovementMethod is what sends taps to the ClickableSpans. Without it the spans are
        // drawn but do nothing.
        contentTxt.setMovementMethod(LinkMovementMethod.getInstance());
        // A highlight color of 0 is fully transparent, so a tapped span shows no background flash.
        contentTxt.setHighlightColor(0);


        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancel();
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.agree();
                dialog.dismiss();
            }
        });


        dialog = new Dialog(context, R.style.DialogStyle);
        // Touching outside does not close the dialog, so the user has to choose cancel or agree.
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setDimAmount(0.5f);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Setting the width to MATCH_PARENT makes the window span the screen width instead of
        // wrapping its content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.setContentView(view);

        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Checks for null, so it can be called before builder() or after the dialog is already closed.
     */
    public void dissmiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    class ClickSpan extends ClickableSpan {
        private int index;

        public ClickSpan(int index) {
            this.index = index;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Draws the span text in a fixed opaque ARGB color with no underline, replacing the
            // default link style.
            ds.setColor(0xFF357FF9);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {
            intentListener.jump(index);
        }
    }


}
