/*
 * Inflates the input view for a UI type, choosing a layout from the isChineseDevice and
 * isKoreanDevice flags, which are read once when the factory is built. Each layout's root must be
 * an ImeView for the cast to succeed.
 */
package com.samsung.android.wear.samsungvoiceinput;

import android.content.Context;
import android.inputmethodservice.InputMethodService;

import com.samsung.android.wear.samsungvoiceinput.util.PhLog;
import com.samsung.android.wear.samsungvoiceinput.util.Utils;
import com.samsung.android.wear.samsungvoiceinput.util.ViewType;

public class IMEViewFactory {


    private String TAG = IMEViewFactory.class.getSimpleName();
    private ImeView view;

    private boolean isChinese = Utils.isChineseDevice();
    private boolean isKorean = Utils.isKoreanDevice();

    public ImeView getView(int type, Context context) {

// The context must be an InputMethodService, since its layout inflater is used. A type other than
// normal or floating leaves view unchanged, so the previous result, or null, comes back. The
// floating UI has only two layouts and no Korean one.
if (type == ViewType.NORMAL_UI) {
    if(isChinese){
        view = (ImeView) ((InputMethodService) context).getLayoutInflater().inflate(R.layout.normal_ui_cn_2_0, null);
    }else if(isKorean){
        view = (ImeView) ((InputMethodService) context).getLayoutInflater().inflate(R.layout.normal_ui_kr_2_0, null);
    }else {
        view = (ImeView) ((InputMethodService) context).getLayoutInflater().inflate(R.layout.normal_ui_2_0, null);
    }
} else if (type == ViewType.FLOATING_UI) {
    if(isChinese) {
        view = (ImeView) ((InputMethodService) context).getLayoutInflater().inflate(R.layout.floating_ui_cn_2_0, null);
    }else{
        view = (ImeView) ((InputMethodService) context).getLayoutInflater().inflate(R.layout.floating_ui_2_0, null);
    }
}

        PhLog.d(TAG, "ViewFactory::"+view);

        return view;
    }
}
