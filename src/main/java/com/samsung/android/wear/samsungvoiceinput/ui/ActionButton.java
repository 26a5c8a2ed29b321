/*
 * A layout holding a text button and an image button that reflects an editor action, with only one
 * of the two shown at a time. onFinishInflate looks up both children. setAction then shows the
 * matching child, gives it its text or icon and records the action. getAction returns what was
 * recorded.
 */
package com.samsung.android.wear.samsungvoiceinput.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.samsung.android.wear.samsungvoiceinput.R;
import com.samsung.android.wear.samsungvoiceinput.util.Utils;

public class ActionButton extends RelativeLayout {

    private Button button;
    private ImageButton imageButton;

    /**
     * getAction reports this until setAction runs, and the children keep the visibility the layout
     * gave them until then.
     */
    private int editorAction = EditorInfo.IME_ACTION_DONE;

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        imageButton = findViewById(R.id.enter_btn);
        button = findViewById(R.id.go_btn);
    }

    /**
     * Must run after onFinishInflate, because it dereferences both child fields, which stay null
     * until inflation completes.
     */
    public void setAction(int action) {
        switch (action) {

            // Each known action records itself unchanged and swaps which child is visible, so the
            // previous state never leaks through.
            case EditorInfo.IME_ACTION_NEXT:
                editorAction = action;
                imageButton.setVisibility(GONE);
                button.setVisibility(VISIBLE);
                button.setText(R.string.next_btn_text);
                button.setContentDescription(
                        Utils.getStringInSystemLocale(getContext(), R.string.next_btn_text));
                break;

            case EditorInfo.IME_ACTION_SEARCH:
                editorAction = action;
                imageButton.setVisibility(VISIBLE);
                imageButton.setImageResource(R.drawable.textinput_qwerty_ic_search);

                button.setVisibility(GONE);
                break;

            case EditorInfo.IME_ACTION_GO:
                editorAction = action;
                imageButton.setVisibility(GONE);
                button.setVisibility(VISIBLE);
                button.setText(R.string.go_btn_text);
                button.setContentDescription(
                        Utils.getStringInSystemLocale(getContext(), R.string.go_btn_text));
                break;

            case EditorInfo.IME_ACTION_DONE:
                editorAction = action;
                imageButton.setVisibility(GONE);
                button.setVisibility(VISIBLE);
                button.setText(R.string.done_btn_text);
                button.setContentDescription(
                        Utils.getStringInSystemLocale(getContext(), R.string.done_btn_text));
                break;

            // Any other value, for example IME_ACTION_SEND, is stored as IME_ACTION_PREVIOUS, so
            // getAction does not echo the argument back. The enter icon replaces the text button.
            default:
                editorAction = EditorInfo.IME_ACTION_PREVIOUS;
                imageButton.setVisibility(VISIBLE);
                imageButton.setImageResource(R.drawable.ic_enter_dream);
                imageButton.setContentDescription(
                        Utils.getStringInSystemLocale(getContext(), R.string.talkback_enter));
                button.setVisibility(GONE);
        }

    }

    public int getAction() {
        return editorAction;
    }
}
