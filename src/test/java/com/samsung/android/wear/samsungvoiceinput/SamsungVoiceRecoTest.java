package com.samsung.android.wear.samsungvoiceinput;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SamsungVoiceRecoTest {

    @Test
    public void manifestServiceShowsKeyboard() throws Exception {
        Application app = WatchTestSupport.setUpWatch();
        assertTrue(app instanceof ImeApplication);
        List<ResolveInfo> ime = app.getPackageManager().queryIntentServices(
                new Intent("android.view.InputMethod").setPackage(app.getPackageName()), 0);
        Class<?> cls = Class.forName(ime.get(0).serviceInfo.name);
        SamsungVoiceReco service = (SamsungVoiceReco) Robolectric.buildService(cls.asSubclass(SamsungVoiceReco.class)).create().get();
        View view = service.onCreateInputView();
        assertTrue(view instanceof BixbyDictView);
        assertNotNull(view.findViewById(R.id.space_btn));
    }
}
