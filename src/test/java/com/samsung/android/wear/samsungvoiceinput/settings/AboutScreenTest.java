/*
 * Exercises the About screen against a local update server. Each test publishes a version code for
 * the app's package, builds the screen, and waits for the update check to fill the status text.
 * The first test compares against a newer release, then clicks each link and reads each launched
 * intent, in order, from the application's started-activity queue. The second test uses the
 * installed version, then removes the network to check the privacy link's dialog.
 */
package com.samsung.android.wear.samsungvoiceinput.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.samsung.android.wear.samsungvoiceinput.R;
import com.samsung.galaxyapps.GalaxyAppsApiClient;
import com.samsung.galaxyapps.stub.UpdateServer;
import com.samsung.vsf.tos.TermDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {
    private Application app;

    @Before
    public void pointAtUpdateServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // This runs before each test and before any screen is built, so the update client reads
        // the local server's address. UpdateServer.start returns the base URL set here.
        System.setProperty(GalaxyAppsApiClient.BASE_URL_PROPERTY, UpdateServer.start());
    }

    @Test
    public void aboutShowsVersionUpdateAndLinks() throws Exception {
        PackageInfo installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // One version code above the installed one, so the screen should report an available
        // update.
        UpdateServer.release(app.getPackageName(), installed.versionCode + 1L);
        AboutScreen about = Robolectric.buildActivity(AboutScreen.class).setup().get();
        TextView status = awaitUpdateStatus(about);

        assertEquals("Version " + installed.versionName, ((TextView) about.findViewById(R.id.title_text_version)).getText().toString());
        assertEquals(app.getString(R.string.update_available), status.getText().toString());
        View update = about.findViewById(R.id.btn_update);
        assertEquals(View.VISIBLE, update.getVisibility());
        update.performClick();
        // getNextStartedActivity removes the intent from the queue, so each later click is checked
        // against its own intent.
        assertEquals("samsungapps://ProductDetail/" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());

        about.findViewById(R.id.link_privacy).performClick();
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(TermDetailActivity.class.getName(), privacy.getComponent().getClassName());
        assertTrue(privacy.getBooleanExtra("IS_PRIVACY_CONTENT", false));
        assertEquals("en-US", privacy.getStringExtra("locale"));

        about.findViewById(R.id.link_license).performClick();
        Intent license = shadowOf(app).getNextStartedActivity();
        assertEquals(TermDetailActivity.class.getName(), license.getComponent().getClassName());
        String url = license.getStringExtra("EXTRA_TERM_URL");
        try (InputStream asset = app.getAssets().open(url.substring("file:///android_asset/".length()))) {
            // read gives -1 at end of stream, so a first byte above zero shows the asset opened
            // and is not empty.
            assertTrue(asset.read() > 0);
        }

        ((Toolbar) about.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_app_info, 0);
        // performIdentifierAction runs the menu item's handler directly, without a touch on the
        // toolbar.
        Intent appInfo = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", appInfo.getAction());
        assertEquals("package:" + app.getPackageName(), appInfo.getDataString());
    }

    /** The latest version installed hides the update button; privacy with no network shows a dialog instead. */
    @Test
    public void upToDateAndOffline() throws Exception {
        // Publishing exactly the installed version code should make the screen report the latest
        // version as installed.
        UpdateServer.release(app.getPackageName(), app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
        AboutScreen about = Robolectric.buildActivity(AboutScreen.class).setup().get();
        assertEquals(app.getString(R.string.latest_version_installed), awaitUpdateStatus(about).getText().toString());
        assertEquals(View.GONE, about.findViewById(R.id.btn_update).getVisibility());

        // A null active network makes the screen's connectivity check see no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        about.findViewById(R.id.link_privacy).performClick();
        // A null intent shows the click started nothing. The dialog appears in place of the terms
        // screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static TextView awaitUpdateStatus(AboutScreen about) throws InterruptedException {
        TextView status = about.findViewById(R.id.update_status_text);
        // Polls up to 100 rounds of 50 ms, about 5 seconds. Idling the main looper each round runs
        // whatever the background check posted back, and the loop ends as soon as the text is
        // non-empty. The view is returned even if still empty, so the caller's assertion reports
        // the failure.
        for (int i = 0; i < 100 && status.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return status;
    }
}
