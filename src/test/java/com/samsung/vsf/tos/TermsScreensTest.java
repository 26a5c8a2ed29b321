/*
 * Drives TermDetailActivity, TosActivity with its dialogs, and CheckYourPhone in Robolectric
 * against a local TermsServer, whose base address starts every expected page URL. setUp runs
 * before every test: it builds the watch environment, starts the server and sets the country ISO
 * property to GB, which shows up in the expected URLs. That way a stopped server or an emptied
 * country in one test is set again for the next. Page loads, dialogs and started activities arrive
 * asynchronously, so checks go through await, which idles the main looper until the condition
 * holds.
 */
package com.samsung.vsf.tos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.samsung.android.wear.samsungvoiceinput.WatchTestSupport;
import com.samsung.vsf.asrsdk.R;
import com.samsung.vsf.asrsdk.databinding.SettingsAboutImeTermDetailBinding;
import com.samsung.vsf.stub.TermsServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemProperties;

import java.net.URLEncoder;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TermsScreensTest {
    private Application app;
    private String base;

    @Before
    public void setUp() throws Exception {
        app = WatchTestSupport.setUpWatch();
        base = TermsServer.start();
        ShadowSystemProperties.override("ro.csc.countryiso_code", "GB");
    }

    /** The privacy page's address comes from the terms service and loads into the web view, dark. */
    @Test
    public void termDetailLoadsPrivacyPageFromTermsService() throws Exception {
        SettingsAboutImeTermDetailBinding binding = termDetail("en-GB", true);
        // The expected URL is made of base, a fixed service-code segment, the country from the
        // property (GB), the requested locale, the URL-encoded device model, and privacy.html. For
        // en-GB that is base + ".../GB/en-GB/<model>/privacy.html".
        String expected = base + "YOUR_SERVICE_CODE/GB/en-GB/" + URLEncoder.encode(Build.MODEL, "UTF-8") + "/privacy.html";
        // The page loads only after the terms service answers, so the web view's last loaded URL
        // is polled rather than checked once.
        await(() -> expected.equals(shadowOf(binding.webView).getLastLoadedUrl()));
        // The binding gets the theme asked for (forced dark itself needs a WebView APK that offers it).
        assertEquals(Boolean.TRUE, binding.getIsDarkTheme());
        // A second screen with dark false shows the flag is passed through, not fixed at true. Its
        // page is not awaited.
        assertEquals(Boolean.FALSE, termDetail("de-AT", false).getIsDarkTheme());
    }

    /** Offline, or an answer without terms (no country known), shows the no-network dialog instead of a page. */
    @Test
    public void termsFailuresShowErrorDialog() throws Exception {
        // With the server stopped, the terms request fails. The finally restarts it even if an
        // assertion throws, because the second half of this test needs it running.
        TermsServer.stop();
        try {
            SettingsAboutImeTermDetailBinding offline = termDetail("en-GB", false);
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            assertEquals(app.getString(R.string.web_tos_no_network_connection_title),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
            // The dialog replaces the page, so nothing was loaded into the web view.
            assertEquals(null, shadowOf(offline.webView).getLastLoadedUrl());
        } finally {
            TermsServer.start();
        }
        // reset clears the offline dialog so the next await cannot pass on it.
        ShadowAlertDialog.reset();
        ShadowSystemProperties.override("ro.csc.countryiso_code", "");
        SettingsAboutImeTermDetailBinding noCountry = termDetail("en-GB", false);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(null, shadowOf(noCountry.webView).getLastLoadedUrl());
    }

    /** The notice link opens the privacy page on the phone, then CheckYourPhone; accepting the terms. */
    @Test
    public void tosLinkOpensOnPhoneThenCheckYourPhone() throws Exception {
        // fr-FR differs from the other tests' locales and appears in the URL expected below,
        // showing the locale comes from this extra.
        Intent tosIntent = new Intent(app, TosActivity.class).putExtra("locale", "fr-FR");
        // No app on the phone takes the link: the error dialog.
        Robolectric.buildActivity(TosActivity.class, tosIntent).setup();
        // clickLink fires the first ClickableSpan in the privacy text of the newest dialog, the
        // one this TosActivity showed.
        clickLink(ShadowDialog.getLatestDialog().findViewById(R.id.privacy_text));
        await(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog);

        // Registers an activity for http ACTION_VIEW with the DEFAULT and BROWSABLE categories, so
        // the second TosActivity finds a handler for the link.
        ComponentName browser = new ComponentName("com.phone.browser", "com.phone.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
        Activity tos = Robolectric.buildActivity(TosActivity.class, tosIntent).setup().get();
        TosAlertDialog dialog = (TosAlertDialog) ShadowDialog.getLatestDialog();
        clickLink(dialog.findViewById(R.id.privacy_text));
        // Peeking leaves the intent queued. The test waits until the first queued start is one
        // with a component, and getNextStartedActivity then takes it.
        await(() -> shadowOf(app).peekNextStartedActivity() != null && shadowOf(app).peekNextStartedActivity().getComponent() != null);
        // The first started intent is CheckYourPhone's and the next one carries the privacy URL,
        // so these two getNextStartedActivity calls must stay in this order.
        Intent checkIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(CheckYourPhone.class.getName(), checkIntent.getComponent().getClassName());
        assertEquals(base + "YOUR_SERVICE_CODE/GB/fr-FR/" + URLEncoder.encode(Build.MODEL, "UTF-8") + "/privacy.html",
                shadowOf(app).getNextStartedActivity().getDataString());
        Activity check = Robolectric.buildActivity(CheckYourPhone.class, checkIntent).setup().get();
        // CheckYourPhone, built from that intent, must not show the couldn't-open-on-phone text.
        assertNotEquals(app.getString(R.string.couldnt_open_app_on_phone),
                ((TextView) check.findViewById(R.id.toast_text)).getText().toString());

        // Next on the same dialog accepts the terms.
        dialog.findViewById(R.id.next).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(tos).getResultCode());
        assertTrue(tos.isFinishing());
    }

    /**
     * Opens TermDetailActivity for privacy content in the given locale and theme. It returns the
     * binding, which setRootTag stored as the tag of the content view's first child.
     */
    private SettingsAboutImeTermDetailBinding termDetail(String locale, boolean dark) {
        Intent intent = new Intent(app, TermDetailActivity.class).putExtra("locale", locale)
                .putExtra("IS_PRIVACY_CONTENT", true).putExtra("isDarkTheme", dark);
        Activity activity = Robolectric.buildActivity(TermDetailActivity.class, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (SettingsAboutImeTermDetailBinding) content.getChildAt(0).getTag();
    }

    /**
     * Expects a Spanned with at least one ClickableSpan and clicks the first; otherwise the cast
     * or the [0] index throws.
     */
    private static void clickLink(TextView text) {
        Spanned spanned = (Spanned) text.getText();
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
    }

    /**
     * Polls up to 500 times: sleep 10 ms, then idle the main looper so posted work runs, about 5 s
     * in all. The final assertTrue fails the test if the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
