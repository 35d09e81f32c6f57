/*
 * Builds an AlertDialog from a custom layout with a title, a content text and one or two buttons.
 * The dialog is shown from inside the constructor. A type of 1 adds a visible cancel button and
 * relabels confirm. Each button reports to the listener registered with setIDialogBtnListener and
 * then dismisses the dialog.
 */
package com.selrono.wx100_80.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selrono.wx100_80.R;

public class MyDialog extends AlertDialog.Builder {

    private View dialog;
    private TextView title;
    private TextView content;
    private IDialogBtnListener mListenr;
    /**
     * The field is static, so the most recently constructed dialog's type is shared by every
     * instance. initEvent reads it only once, during construction.
     */
    private static int mDialogType = 0;
    private Context mContext;
    private AlertDialog show;

    public MyDialog(Context context, int dialogType) {
        this(context, 0, dialogType);
    }


    /**
     * The steps run in order: inflate and show, then wire the buttons, because initEvent looks its
     * buttons up in the view that initView inflated.
     */
    public MyDialog(Context context, int themeResId, int dialogType) {
        super(context, themeResId);
        mDialogType = dialogType;
        mContext = context;
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        dialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_write_message, null, false);
        title = dialog.findViewById(R.id.dialog_title);
        content = dialog.findViewById(R.id.dialog_content);
        setView(dialog);
        // The dialog becomes visible here, before any title, content or listener is set. Later
        // setTitle and setContent calls update views that are already on screen.
        show = show();
    }

    private void initData() {

    }

    private void initEvent() {
        Button confirm = dialog.findViewById(R.id.dialog_writeMessage_confirm);
        // Only type 1 gets a cancel button and the queding label on confirm. Other types keep the
        // layout defaults.
        if (mDialogType == 1) {
            confirm.setText(mContext.getString(R.string.queding));
            Button cannal = dialog.findViewById(R.id.dialog_writeMessage_cancel);
            cannal.setVisibility(View.VISIBLE);
            cannal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListenr.cancel();
                    show.dismiss();
                }
            });
        }

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss, and it is read at click time, so setting
                // it after construction still takes effect.
                mListenr.confirm();
                show.dismiss();
            }
        });
    }

    public void setIDialogBtnListener(IDialogBtnListener iDialogBtnListener) {
        mListenr = iDialogBtnListener;
    }

    /**
     * A null argument leaves the current title text unchanged instead of clearing it.
     */
    public void setTitle(String titletext) {
        if (titletext != null) {
            title.setText(titletext);
        }
    }

    public void setContent(String contenttext) {
        if (contenttext != null) {
            content.setText(contenttext);
        }
    }

    /**
     * This only stores the value. The button setup done at construction is not redone.
     */
    public void setDialogType(int dialogType) {
        mDialogType = dialogType;
    }

    public void dismiss() {
        show.dismiss();
    }

    public interface IDialogBtnListener {
        public void cancel();

        public void confirm();

    }


}
