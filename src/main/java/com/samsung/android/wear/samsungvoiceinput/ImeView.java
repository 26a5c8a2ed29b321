/*
 * Base layout for the input views that tracks whether the delete button is held. A long click on
 * it sets the flag and asks userActionListener to start deleting, and a later up or cancel touch
 * on it clears the flag. userActionListener must be set before a delete long click arrives.
 */
package com.samsung.android.wear.samsungvoiceinput;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.samsung.android.wear.samsungvoiceinput.util.PhLog;

public class ImeView extends RelativeLayout implements View.OnTouchListener, View.OnLongClickListener {

    private static final String TAG = ImeView.class.getSimpleName();
    protected IUserActionListener userActionListener;
    protected static final String VAL_FILENAME = "filename";
    private boolean isDeletePressed = false;

    public ImeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Configures the private (appspecific) options for the editor info
     */
    public void setPrivateImeOptions(String privateImeOptions) {

    }

    /**
     * Configures the options for the editor info
     */
    public void setImeOptions(int imeOptions) {

    }

    /**
     * True from a delete long click until the next up or cancel touch on the delete button.
     */
    public boolean isDeletePressed(){
        return  isDeletePressed;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {


        if(view.getId() == R.id.delete_btn) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {

                if (isDeletePressed) {
                    isDeletePressed = false;

                }
            }

        }
        // Returning false leaves the event unconsumed, so the button's own long-click and click
        // handling still run.
        return false;
    }

    @Override
    public boolean onLongClick(View view) {

        PhLog.v(TAG,"long click");
        if(view.getId() == R.id.delete_btn){
            isDeletePressed = true;
            userActionListener.startDelete();


            return  true;}

        return false;
    }
}
