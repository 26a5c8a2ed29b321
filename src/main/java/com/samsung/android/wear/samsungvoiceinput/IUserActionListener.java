package com.samsung.android.wear.samsungvoiceinput;

public interface IUserActionListener {

    /**
     * Pass text to editorinfo
     */
    void commitText(CharSequence text, int cusrorPos);

    /**
     * Specific action over click of delete icon on floating UI
     */
    void onDeleteIconClick();

    /**
     * Specific action over click of MIC icon on floating & normal UI
     */
    void onMicClick(int inputState );

    /**
     * Specific action over changing the state of view
     */
    void setState(int state);

    /**
     * Performs the given editor action; IME_ACTION_PREVIOUS, the fallback, goes as an Enter key event.
     */
    void sendEnterKeyHandle(int editorAction);

    /**
     * Returns the user to the input method used before this one.
     */
    void switchToLastIME();

    void updateLanguage();

    /**
     * Begins continuous deletion, started by a long press on the delete button.
     */
    void startDelete();
}
