/*
 * Shows a caller-supplied view inside a floating PopupWindow with a drag handle, using this
 * zero-height view as the anchor. The popup opens and closes with this view's window. init must
 * run before that window becomes visible, because showKeyboard and hideKeyboard use the popup that
 * init creates. The position lives in mCurrentLocation in window coordinates, with y kept
 * negative. It is clamped on every move and saved to default SharedPreferences under separate
 * portrait and landscape keys. init copies values from an external keyboard settings provider into
 * those preferences, and onDetachedFromWindow writes the saved positions back to that provider.
 */
package com.samsung.android.wear.samsungvoiceinput;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.samsung.android.wear.samsungvoiceinput.util.PhLog;
import com.samsung.android.wear.samsungvoiceinput.util.Utils;

public class PopupSvoiceWindowView extends View{
    private static final String TAG = "PopupSvoiceWindowView";
    /**
     * Window type handed to setWindowLayoutType in setProperties.
     */
    private static final int TYPE_INPUT_METHOD_PANEL = 1100;
    private static final int FIRST_SUB_WINDOW = WindowManager.LayoutParams.FIRST_SUB_WINDOW;

    /**
     * Portrait position keys in the default SharedPreferences; the H variants below hold the
     * landscape position. releaseDownPoint, writeFloatingKeyboardDefaultLocationToPref and
     * getFloatingKeyboardSettings write them, and getFloatingKeyboardDefaultLocation reads them.
     */
    private static final String KEY_FLOATING_LOCATION_X = "floating_location_x";
    private static final String KEY_FLOATING_LOCATION_Y = "floating_location_y";
    private static final String KEY_FLOATING_H_LOCATION_X = "floating_h_location_x";
    private static final String KEY_FLOATING_H_LOCATION_Y = "floating_h_location_y";
    /**
     * Written by initFloatingDimensions from dimension resources and by
     * getFloatingKeyboardSettings from the provider.
     */
    private static final String KEY_FLOATING_WIDTH = "floating_width";
    private static final String KEY_FLOATING_HEIGHT = "floating_height";

    /**
     * Column and key names shared with the keyboard settings provider, used both in the
     * ContentValues sent to it and in the cursor read from it.
     */
    private static final String FLOATING_KEYBOARD_INFO = "floating_keyboard_info";
    private static final String FLOATING_KEYBOARD_ON = "floating_keyboard_on";
    private static final String FLOATING_KEYBOARD_LOCATION_X = "floating_keyboard_location_x";
    private static final String FLOATING_KEYBOARD_LOCATION_Y = "floating_keyboard_location_y";
    private static final String FLOATING_KEYBOARD_LOCATION_LAND_X = "floating_keyboard_location_land_x";
    private static final String FLOATING_KEYBOARD_LOCATION_LAND_Y = "floating_keyboard_location_land_y";
    private static final String FLOATING_KEYBOARD_WIDTH = "floating_keyboard_width";
    private static final String FLOATING_KEYBOARD_HEIGHT = "floating_keyboard_height";

    private static final int mFloatingKeyboardHeight_MinValue = 700;
    private static final int mFloatingKeyboardWidth_MinValue = 899;
    /**
     * True from ACTION_DOWN on the handle until ACTION_UP or a configuration change; ACTION_MOVE
     * moves the popup only while it is set.
     */
    private boolean mFloatingMoveButtonTouched;

    private View mFloatingView;
    private View mFloatingRootView;
    private View mFloatingMoveButton;
    private View mFloatingMoveButtonLayout;
    private View.OnTouchListener mFloatingMoveButtonTouchListener;

    private PopupKeyboardViewLinearLayout mPopupParentView;

    /**
     * Popup position in window coordinates; (-1,-1) until initLocation fills it from preferences
     * or the default.
     */
    private Point mCurrentLocation;

    /**
     * (-1,-1) marks that no drag is in progress; updateKeyboard moves the popup only when this
     * differs from that marker.
     */
    private Point mMovingDownPoint;
    private int mFloatingKeyboardWidth;
    private int mFloatingKeyboardHeight;
    /**
     * Handle height in pixels (20dp) when the handle is used, otherwise 0; it is added to the
     * popup height everywhere a size or clamp is computed.
     */
    private int mMoveHandlerHeight;
    private int mWindowHeight;
    private int mWindowWidth;

    private PopupWindow mFloatingKeyboard;
    /**
     * Set true by both constructors; decides the handle's visibility and whether
     * mMoveHandlerHeight is nonzero.
     */
    private boolean mIsUsedFloatingMoveButton;

    private Context context;

    public PopupSvoiceWindowView(Context context) {
        super(context);
        this.context = context;
        this.mMovingDownPoint = new Point(-1,-1);
        this.mCurrentLocation = new Point(-1,-1);
        this.mIsUsedFloatingMoveButton = true;
    }

    public PopupSvoiceWindowView(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.context = context;
        this.mMovingDownPoint = new Point(-1,-1);
        this.mCurrentLocation = new Point(-1,-1);
        this.mIsUsedFloatingMoveButton = true;

    }

    /**
     * Builds the popup once per view. Provider settings are copied into preferences first, then
     * the dimensions are set, and initLocation runs last because its default position needs the
     * keyboard width, height and handle height. The popup is sized to the keyboard width and the
     * keyboard height plus the handle.
     */
    public void init(View floatingView){
        getScreenHeight();
        getScreenWidth();
        mFloatingView = floatingView;

        LayoutInflater inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The null checks keep the root layout and parent panel inflated only once across repeated
        // init calls.
        if(this.mFloatingRootView == null){
            mFloatingRootView = inflater.inflate(R.layout.popup_keyboard_layout,null);
        }

        if (this.mPopupParentView == null) {
            mPopupParentView = (PopupKeyboardViewLinearLayout) mFloatingRootView.findViewById(R.id.popup_parentPanel);
        }

        // Copies provider values into preferences. initFloatingDimensions then overwrites the
        // width and height keys with the resource dimensions, so only the copied positions outlast
        // init.
        getFloatingKeyboardSettings(context);
        this.initFloatingDimensions();

        this.setBackgroundColor(Color.argb(0, 255, 255, 255));

        this.setInputView(mFloatingRootView, mFloatingView);

        // Not focusable, so the popup does not take key focus from the host window.
        mFloatingKeyboard = new PopupWindow(mFloatingRootView, mFloatingKeyboardWidth, mFloatingKeyboardHeight + mMoveHandlerHeight, false);
        this.setProperties(mFloatingKeyboard);

        // The handle is looked up and wired only once. Its background calls depend on this lookup
        // having succeeded.
        if (mFloatingMoveButton == null) {
            mFloatingMoveButton = this.mFloatingRootView.findViewById(R.id.floating_move_btn);
            if (mFloatingMoveButton != null) {
                mFloatingMoveButton.setOnTouchListener(getFloatingMoveButtonTouchListener());
                setFloatingMoveButtonBackground(false);
                mFloatingMoveButtonLayout = mFloatingRootView.findViewById(R.id.floating_move_btn_layout);
            }
        }

        if( mFloatingMoveButtonLayout != null ) {
            if( mIsUsedFloatingMoveButton ) {
                mFloatingMoveButtonLayout.setVisibility(View.VISIBLE);
            } else {
                mFloatingMoveButtonLayout.setVisibility(View.GONE);
            }
        }

        initLocation();
    }

    /**
     * Keeps the popup in step with the host window: it is shown when the window becomes visible
     * and dismissed for both INVISIBLE and GONE.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        if (visibility == View.VISIBLE) {
            showKeyboard();
        } else {
            hideKeyboard();
        }
    }

    private void hideKeyboard() {
        mFloatingKeyboard.dismiss();
    }

    /**
     * Shows the popup at (0,0) and then moves it to mCurrentLocation through
     * updateFloatingKeyboard, which also applies the clamps. A BadTokenException, raised when the
     * anchor's window token is not usable, is logged and leaves the popup hidden.
     */
    private void showKeyboard() {
        try {
            mFloatingKeyboard.setAttachedInDecor(false);
            mFloatingKeyboard.showAtLocation(this, Gravity.NO_GRAVITY, 0, 0);
            updateFloatingKeyboard(mCurrentLocation);
        } catch (WindowManager.BadTokenException e) {
            Log.d(TAG, "PopupKeyboardView::showKeyboard()-->BadTokenException while trying to show floating keyboard.");
        }
    }

    /**
     * Read from the context's current configuration on every call, so the portrait and landscape
     * preference keys follow the live orientation.
     */
    public boolean isOrientationLandscape() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Refreshes the cached mWindowWidth as a side effect; getScreenHeight does the same for
     * mWindowHeight.
     */
    public int getScreenWidth() {
        mWindowWidth = context.getResources().getDisplayMetrics().widthPixels;
        return mWindowWidth;
    }

    public int getScreenHeight() {
        mWindowHeight = context.getResources().getDisplayMetrics().heightPixels;
        return mWindowHeight;
    }

    /**
     * Clamps the point and moves the showing popup there, then stores it. The point is changed in
     * place, and the same object becomes mCurrentLocation. Nothing happens while the popup is
     * hidden or no floating view is set.
     */
    private void updateFloatingKeyboard(Point location) {

        if (mFloatingKeyboard == null) {
            Log.d(TAG, "mFloatingKeyboard is null !!");
            return;
        }

        // System status bar height, looked up by resource name in the framework package.
        int statusbarHeight = Resources.getSystem().getDimensionPixelSize(
                Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"));
        int navigationBarHeight = Utils.getNavigationBarHeight();

        if (mFloatingKeyboard.isShowing() && this.getFloatingView() != null) {

            // y is kept in [-(windowHeight - statusBar), -(keyboardHeight + handle + navBar)].
            // With windowHeight 2000, statusBar 60, keyboardHeight 400, handle 40 and navBar 100,
            // the range is [-1940, -540], so y = -300 becomes -540. If the range is inverted on a
            // short window, the second clamp runs last and wins.
            if (location.y < -(mWindowHeight - statusbarHeight)) {
                location.y = -(mWindowHeight - statusbarHeight);
            }
            if (location.y >  -(mFloatingKeyboardHeight+mMoveHandlerHeight+navigationBarHeight)) {
                location.y = -(mFloatingKeyboardHeight+mMoveHandlerHeight+navigationBarHeight);
            }
            // x is kept in [0, windowWidth - keyboardWidth]. With 1080 and 800, x = 500 becomes
            // 280.
            if (location.x < 0) {
                location.x = 0;
            }
            if (location.x > (mWindowWidth - mFloatingKeyboardWidth)) {
                location.x = mWindowWidth - mFloatingKeyboardWidth;
            }
            mFloatingKeyboard.update(location.x, location.y, mFloatingKeyboardWidth, mFloatingKeyboardHeight + mMoveHandlerHeight, true);

            this.setCurrentLocation(location);
        }
    }

    /**
     * Takes the keyboard size from dimension resources and records it in preferences. It also
     * refreshes the cached screen size and sets the handle height from mIsUsedFloatingMoveButton.
     */
    private void initFloatingDimensions() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Resources res = context.getResources();

        mFloatingKeyboardWidth = (int)res.getDimension(R.dimen.floating_ui_layout_width);
        mFloatingKeyboardHeight = (int)res.getDimension(R.dimen.floating_ui_layout_height);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_FLOATING_WIDTH, mFloatingKeyboardWidth);
        editor.putInt(KEY_FLOATING_HEIGHT, mFloatingKeyboardHeight);
        editor.apply();

        if( mIsUsedFloatingMoveButton ) {
            mMoveHandlerHeight = getMoveHandlerHeight();
        } else {
            mMoveHandlerHeight = 0;
        }
        mWindowHeight = getScreenHeight();
        mWindowWidth = getScreenWidth();
    }

    /**
     * Disabling clipping lets the popup be placed partly outside the screen bounds.
     * INPUT_METHOD_NOT_NEEDED keeps the popup from interacting with the soft input window.
     */
    private void setProperties(PopupWindow popupWindow){
        popupWindow.setSplitTouchEnabled(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        popupWindow.setWindowLayoutType(TYPE_INPUT_METHOD_PANEL);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Created lazily and reused. onTouch returns false, so the handle's own touch handling still
     * runs after each event. DOWN starts a drag and shows the pressed background. MOVE follows the
     * finger. UP makes a final move, saves the position through releaseDownPoint and restores the
     * normal background.
     */
    private View.OnTouchListener getFloatingMoveButtonTouchListener() {
        if (mFloatingMoveButtonTouchListener == null) {
            mFloatingMoveButtonTouchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            mFloatingMoveButtonTouched = true;
                            setFloatingMoveButtonBackground(true);
                            // Only used as a marker that a drag started; its coordinates are not
                            // read by updateKeyboard.
                            Point downPoint = new Point((int) event.getX(), (int) event.getY());
                            PopupSvoiceWindowView popupSVoice = getInstance();
                            if (popupSVoice != null) {
                                popupSVoice.setMovingDownPoint(downPoint);
                            }
                            break;

                        case MotionEvent.ACTION_UP:
                            PopupSvoiceWindowView floatingkeyboard = getInstance();

                            if (mFloatingMoveButtonTouched && floatingkeyboard != null) {
                                floatingkeyboard.moveUpPopupKeyboard(event);
                            }

                            if (floatingkeyboard != null) {
                                floatingkeyboard.releaseDownPoint();
                            }
                            mFloatingMoveButtonTouched = false;
                            setFloatingMoveButtonBackground(false);
                            break;

                        case MotionEvent.ACTION_MOVE:
                            if (mFloatingMoveButtonTouched) {
                                floatingkeyboard = getInstance();
                                if (mFloatingView != null) {
                                    floatingkeyboard.moveUpPopupKeyboard(event);
                                }
                            }
                            break;
                    }
                    return false;
                }
            };
        }
        return mFloatingMoveButtonTouchListener;
    }

    /**
     * Converts a raw screen touch into a popup position. The handle height subtracted here is
     * added back in updateKeyboard, so the net y is rawY minus the keyboard height. With rawY
     * 1500, handle 40 and keyboardHeight 400: 1460, then 1460 - 400 + 40 = 1100.
     */
    public void moveUpPopupKeyboard(MotionEvent event) {
        int mCurrentX;
        int mCurrentY;
        mCurrentX = (int) event.getRawX();
        mCurrentY = (int) event.getRawY() - getMoveHandlerHeight();
        PopupSvoiceWindowView popupKeyboardView = getInstance();
        popupKeyboardView.updateKeyboard(mCurrentX, mCurrentY);
    }

    /**
     * Takes the full offered width but zero height, so the anchor adds no visible area to its
     * parent.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height =0;
        setMeasuredDimension(width, height);
    }

    /**
     * Centers the popup horizontally on x. With x 540 and keyboardWidth 800, the left edge is 140.
     * The point is then converted to window coordinates and applied only while a drag is active.
     */
    public void updateKeyboard(int x, int y){
        Point currentPoint = new Point(x - mFloatingKeyboardWidth / 2, y - mFloatingKeyboardHeight + getMoveHandlerHeight());

        Point clickPoint = getScreenToWindowLocation(this, currentPoint);

        if (!mMovingDownPoint.equals(-1, -1)) {
            updateFloatingKeyboard(clickPoint);
        }
    }

    public void setMovingDownPoint(Point point){
        this.mMovingDownPoint = point;
    }

    /**
     * Swaps between the pressed and normal handle drawables, scaled for density. It requires
     * mFloatingMoveButton to have been found in init.
     */
    private void setFloatingMoveButtonBackground(boolean pressed) {
        Drawable mMoveHandleBackgroud;
        Resources res = context.getResources();

        if (pressed) {
            mMoveHandleBackgroud = res.getDrawable(R.drawable.keyboard_floating_keypad_handler_pressed);
        } else {
            mMoveHandleBackgroud = res.getDrawable(R.drawable.textinput_floating_keypad_handler_xml);
        }
        Drawable drawable = resizeDrawableByDensity(context, mMoveHandleBackgroud);
        mFloatingMoveButton.setBackground(drawable);
    }

    /**
     * Stores the point after getValidLocation, which may change the caller's object in place.
     */
    public void setCurrentLocation(Point currentPoint) {
        mCurrentLocation = getValidLocation(currentPoint);
    }

    /**
     * Keeps y at or above the popup's own height. With keyboardHeight 400 and handle 40, y = -100
     * becomes -440, while y = -900 is kept.
     */
    private Point getValidLocation(Point currentpoint) {
        if (currentpoint.y > (-mFloatingKeyboardHeight - mMoveHandlerHeight)) {
            currentpoint.y = -mFloatingKeyboardHeight - mMoveHandlerHeight;
        }
        return currentpoint;
    }

    /**
     * Uses the root view's on-screen position while the popup shows, otherwise (0,0). A y of 0
     * counts as no position: with restoreDefaultLocation the default is used, and without it the
     * stored location is left unchanged.
     */
    public void updateCurrentLocation(boolean restoreDefaultLocation) {
        Point currentLocation = new Point();
        if (mFloatingKeyboard.isShowing()) {
            currentLocation = getViewLocationOnScreen(mFloatingRootView);
        }
        if (restoreDefaultLocation) {
            mCurrentLocation = getValidLocation((currentLocation.y == 0) ? getDefaultLocation() : getScreenToWindowLocation(this, currentLocation));
        } else if (currentLocation.y != 0) {
            mCurrentLocation = getValidLocation(getScreenToWindowLocation(this, currentLocation));
        }
    }

    private Point getDefaultLocation() {
        return getFloatingKeyboardDefaultLocation();
    }

    private Point getViewLocationOnScreen(View view) {
        Point location = new Point(-1,-1);
        int[] inWindowLocation = new int[2];
        view.getLocationOnScreen(inWindowLocation);
        location.set(inWindowLocation[0], inWindowLocation[1]);
        return location;
    }

    private Point getViewLocationInWindow(View view) {
        Point location = new Point(-1,-1);
        int[] inWindowLocation = new int[2];
        view.getLocationInWindow(inWindowLocation);
        location.set(inWindowLocation[0], inWindowLocation[1]);
        return location;
    }

    /**
     * Shifts a screen point by the offset between the view's screen and window positions. If the
     * view is at screen (0,100) and window (0,0), screen (140,1100) becomes (140,1000).
     */
    private Point getScreenToWindowLocation(View view, Point coordinate) {
        Point target = new Point();
        Point viewLocOnScreen = getViewLocationOnScreen(view);
        Point viewLocOnWindow = getViewLocationInWindow(view);
        target.set(coordinate.x - viewLocOnScreen.x + viewLocOnWindow.x,
                coordinate.y - viewLocOnScreen.y + viewLocOnWindow.y);
        return target;
    }

    /**
     * Moves the popup to the saved or default position for the new orientation, then reloads and
     * rewrites that position. Any drag in progress is ended: its position is saved and the handle
     * background reset.
     */
    protected void onConfigurationChanged (Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int orientation = newConfig.orientation;
        updateFloatingKeyboard(getFloatingKeyboardDefaultLocation());
        initLocation();
        if (mFloatingMoveButtonTouched) {
            PopupSvoiceWindowView FloatingKeyboard = getInstance();
            if (FloatingKeyboard != null) {
                FloatingKeyboard.releaseDownPoint();
            }
            mFloatingMoveButtonTouched = false;
            setFloatingMoveButtonBackground(false);
        }
    }

    /**
     * Saves mCurrentLocation under the current orientation's keys, then resets the drag marker so
     * later MOVE events do not move the popup.
     */
    public void releaseDownPoint(){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = prefs.edit();
        if(isOrientationLandscape()){
            editor.putInt(KEY_FLOATING_H_LOCATION_X, mCurrentLocation.x);
            editor.putInt(KEY_FLOATING_H_LOCATION_Y, mCurrentLocation.y);
        }else{
            editor.putInt(KEY_FLOATING_LOCATION_X, mCurrentLocation.x);
            editor.putInt(KEY_FLOATING_LOCATION_Y, mCurrentLocation.y);
        }
        editor.apply();
        mMovingDownPoint.set(-1,-1);
    }

    /**
     * Writes the resolved position back, so the current orientation's keys hold a value after the
     * first call.
     */
    private void initLocation() {
        Point defaultLocation = null;

        defaultLocation = getFloatingKeyboardDefaultLocation();
        writeFloatingKeyboardDefaultLocationToPref(defaultLocation);

        if (defaultLocation != null) {
            mCurrentLocation.set(defaultLocation.x, defaultLocation.y);
        }
    }

    /**
     * Starts from a horizontally centered x and y = -(keyboardHeight + handle), then takes any
     * saved values for the current orientation. A saved (0,0) is treated as unset and replaced by
     * the centered default. With width 1080, keyboardWidth 800, height 400 and handle 40, the
     * result is (140, -440). In landscape the width comes from mWindowHeight.
     */
    private Point getFloatingKeyboardDefaultLocation() {

        int screenWidth = 0;
        if(isOrientationLandscape()){
            screenWidth = mWindowHeight;
        }else{
            screenWidth = mWindowWidth;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Point location = new Point(-1,-1);

        location.x = (screenWidth - mFloatingKeyboardWidth) / 2;
        location.y = (-mFloatingKeyboardHeight)- mMoveHandlerHeight;

        if (isOrientationLandscape()) {
            location.x = prefs.getInt(KEY_FLOATING_H_LOCATION_X, location.x);
            location.y = prefs.getInt(KEY_FLOATING_H_LOCATION_Y, location.y);
        }
        else {
            location.x = prefs.getInt(KEY_FLOATING_LOCATION_X, location.x);
            location.y = prefs.getInt(KEY_FLOATING_LOCATION_Y, location.y);
        }

        if(location.x == 0 && location.y == 0){
            location.x = (screenWidth - mFloatingKeyboardWidth) / 2;
            location.y = (-mFloatingKeyboardHeight)- mMoveHandlerHeight;
        }

        return location;
    }

    private void writeFloatingKeyboardDefaultLocationToPref(Point location){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();

        if (isOrientationLandscape()) {
            editor.putInt(KEY_FLOATING_H_LOCATION_X, location.x);
            editor.putInt(KEY_FLOATING_H_LOCATION_Y, location.y);
        }
        else {
            editor.putInt(KEY_FLOATING_LOCATION_X, location.x);
            editor.putInt(KEY_FLOATING_LOCATION_Y, location.y);
        }
        editor.apply();
    }

    /**
     * The floating view fills the container's width and wraps its content height.
     */
    private void setInputView(View root, View view){
        FrameLayout container = (FrameLayout) root.findViewById(R.id.popup_keyboard);
        container.addView(view,FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    public View getFloatingView(){
        return mFloatingView;
    }

    /**
     * The ratio is stored as a string resource, and Float.parseFloat throws NumberFormatException
     * if it is not numeric.
     */
    private float getFloatingKeyboardHeightFraction() {
        String raw = context.getResources().getString(R.string.fraction_keyboard_height_ratio_floating);
        return Float.parseFloat(raw);
    }

    private float getFloatingKeyboardWidthFraction() {
        String raw = context.getResources().getString(R.string.fraction_keyboard_width_ratio_floating);
        return Float.parseFloat(raw);
    }

    /**
     * Scales the shorter screen side by the ratio. For 2000 x 1080 and a ratio of 0.5, the result
     * is 1080 * 0.5 = 540.
     */
    private int getFractionBaseFloatingKeyboardHeight() {
        int height = Math.min(context.getResources().getDisplayMetrics().heightPixels, context.getResources().getDisplayMetrics().widthPixels);
        return (int)(height * getFloatingKeyboardHeightFraction());
    }
    private int getFractionBaseFloatingKeyboardWidth() {
        int width = Math.min(context.getResources().getDisplayMetrics().heightPixels, context.getResources().getDisplayMetrics().widthPixels);
        return (int)(width * getFloatingKeyboardWidthFraction());
    }

    /**
     * 20dp in pixels, truncated. At density 2.0 this is 40, and at 2.625 it is 52.
     */
    private int getMoveHandlerHeight(){
        float dense = context.getResources().getDisplayMetrics().density;
        return (int)(20* dense);
    }

    /**
     * Sets bounds on the given drawable in place and returns that same instance, or null for null.
     * With intrinsic 90 x 45 at densityDpi 360, the ratio 0.8888889 gives 80 x 40.
     */
    private static Drawable resizeDrawableByDensity(Context context, Drawable origin) {
        int density = context.getResources().getDisplayMetrics().densityDpi;
        if (origin == null) {
            return null;
        }
        int WIDTH = origin.getIntrinsicWidth();
        int HEIGHT = origin.getIntrinsicHeight();
        float ratio = getRatioByDensity(density);
        origin.setBounds(0, 0, (int)(WIDTH * ratio), (int)(HEIGHT * ratio));
        return origin;
    }

    /**
     * Chooses a scale from the exact densityDpi matches below; any other density keeps 1.0.
     */
    private static float getRatioByDensity(int density) {
        if (isSmallDensity(density)) {
            return 1.1416667f;
        } else if (isLargeDensity(density)) {
            return 0.8888889f;
        } else {
            return 1.0f;
        }
    }

    /**
     * Sends the four saved positions to the keyboard settings provider, with a true info flag and
     * fixed width and height values. Positions that were never saved go out as 0. The provider URI
     * depends on the Utils keyboard check, and the update has no selection.
     */
    private void updateFloatingKeyboardSettings(Context context) {
        Log.d(TAG, "updateFloatingKeyboardSettings()");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        ContentValues cv = new ContentValues();
        if (prefs == null) {
            return;
        }
        int portraitX = prefs.getInt(KEY_FLOATING_LOCATION_X, 0);
        int portraitY = prefs.getInt(KEY_FLOATING_LOCATION_Y, 0);
        int landscapeX = prefs.getInt(KEY_FLOATING_H_LOCATION_X, 0);
        int landscapeY = prefs.getInt(KEY_FLOATING_H_LOCATION_Y, 0);
        cv.put(FLOATING_KEYBOARD_INFO, true);
        cv.put(FLOATING_KEYBOARD_LOCATION_X, portraitX);
        cv.put(FLOATING_KEYBOARD_LOCATION_Y, portraitY);
        cv.put(FLOATING_KEYBOARD_LOCATION_LAND_X, landscapeX);
        cv.put(FLOATING_KEYBOARD_LOCATION_LAND_Y, landscapeY);
        cv.put(FLOATING_KEYBOARD_WIDTH, 272);
        cv.put(FLOATING_KEYBOARD_HEIGHT, 111);

        if (context.getContentResolver() != null) {
            if (Utils.isHoneyBoardKeyboard()) {
                context.getContentResolver().update(Uri.parse("content://com.samsung.android.honeyboard.provider.KeyboardSettingsProvider"), cv, null, null);
            } else {
                context.getContentResolver().update(Uri.parse("content://com.sec.android.inputmethod.implement.setting.provider.KeyboardSettingsProvider"), cv, null, null);
            }
        }
        PhLog.d(TAG, "updateFloatingKeyboard(): width:" + 272 + " height:" + 111);
    }

    /**
     * Reads the first row from the provider and copies its positions and size into preferences. A
     * missing column or an empty cursor throws before apply is reached, so no keys are written
     * then. Any exception is printed and ignored, and the cursor is closed in finally.
     */
    private static void getFloatingKeyboardSettings(Context context){
        Cursor cursor = null;
        PhLog.d(TAG, "getFloatingKeyboardSettings() ");

        String[] projection = { FLOATING_KEYBOARD_INFO};

        try {
            if (Utils.isHoneyBoardKeyboard()) {
                cursor = context.getContentResolver().query(Uri.parse("content://com.samsung.android.honeyboard.provider.KeyboardSettingsProvider"), null, null, projection, null);
            }else{
                cursor = context.getContentResolver().query(Uri.parse("content://com.sec.android.inputmethod.implement.setting.provider.KeyboardSettingsProvider"), null, null, projection, null);
            }

            if(cursor != null) {
                cursor.moveToFirst();
                boolean mFloatingKeyboardOn = cursor.getInt(cursor.getColumnIndex(FLOATING_KEYBOARD_ON)) != 0;
                int floatingX = cursor.getInt(cursor.getColumnIndex(FLOATING_KEYBOARD_LOCATION_X));
                int floatingY = cursor.getInt(cursor.getColumnIndex(FLOATING_KEYBOARD_LOCATION_Y));
                int floatingHX = cursor.getInt(cursor.getColumnIndex(FLOATING_KEYBOARD_LOCATION_LAND_X));
                int floatingHY = cursor.getInt(cursor.getColumnIndex(FLOATING_KEYBOARD_LOCATION_LAND_Y));
                int floatingWidth = cursor.getInt(cursor.getColumnIndex(FLOATING_KEYBOARD_WIDTH));
                int floatingHeight = cursor.getInt(cursor.getColumnIndex(FLOATING_KEYBOARD_HEIGHT));

                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor editor = prefs.edit();

                editor.putInt(KEY_FLOATING_H_LOCATION_X, floatingHX);
                editor.putInt(KEY_FLOATING_H_LOCATION_Y, floatingHY);
                editor.putInt(KEY_FLOATING_LOCATION_X, floatingX);
                editor.putInt(KEY_FLOATING_LOCATION_Y, floatingY);
                editor.putInt(KEY_FLOATING_WIDTH, floatingWidth);
                editor.putInt(KEY_FLOATING_HEIGHT, floatingHeight);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(cursor != null) cursor.close();
        }
    }

    /**
     * Pushes the locally saved positions back to the provider each time the view leaves its
     * window.
     */
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        updateFloatingKeyboardSettings(context);
    }

    /**
     * Only exact densityDpi matches count; nearby values fall through to the 1.0 ratio.
     */
    private static boolean isLargeDensity(int density) {
        if (density == 360 ||
                density == 540 ||
                density == 720) {
            return true;
        } else {
            return false;
        }
    }

    private static boolean isSmallDensity(int density) {
        if (density == 280 ||
                density == 420 ||
                density == 560) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns this same object, so the listener's calls through it act on this view's own state.
     */
    public PopupSvoiceWindowView getInstance(){
        return this;
    }
}
