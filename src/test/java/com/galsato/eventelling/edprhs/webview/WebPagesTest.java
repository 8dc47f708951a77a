package com.galsato.eventelling.edprhs.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.app.Activity;
import android.net.Uri;
import android.os.Parcel;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import app.drawer.DrawerItem;
import app.ui.dialog.PickImageDialog;
import app.webview.WebviewFragment;

import com.galsato.eventelling.edprhs.AppRun;
import com.galsato.eventelling.edprhs.BackendTest;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.location.EventellingLocationService;
import com.galsato.eventelling.edprhs.app.webview.WebviewActivity;
import com.galsato.eventelling.edprhs.app.webview.strategy.EventMapStrategy;
import com.galsato.eventelling.edprhs.app.webview.strategy.FromHtmlStrategy;
import com.galsato.eventelling.edprhs.app.webview.strategy.FromUrlStrategy;
import com.galsato.eventelling.edprhs.app.webview.strategy.HomeStrategy;
import com.galsato.eventelling.edprhs.app.webview.strategy.NoticeFromHtmlStrategy;
import com.galsato.eventelling.edprhs.app.webview.strategy.NoticeFromUrlStrategy;
import com.galsato.eventelling.edprhs.app.webview.strategy.WebviewStrategy;
import com.galsato.eventelling.edprhs.domain.firebase.PushTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends BackendTest {

    @Before
    public void logIn() throws Exception {
        PushTest.logInAsAna();
    }

    static WebviewFragment webview(FragmentActivity activity, int container) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(container);
        return shown instanceof WebviewFragment && shown.getView() != null ? (WebviewFragment) shown : null;
    }

    @Test
    public void homeFromTheDrawerLoadsItsPageWithTheSessionParameters() throws Exception {
        FragmentActivity main = (FragmentActivity) AppRun.next(AppRun.startApp());
        // The start opens its first section; the user then picks HOME in the drawer.
        PushTest.await(() -> main.getSupportFragmentManager().getFragments().size() > 1);
        PushTest.await(() -> main.getWindow().getDecorView().findViewWithTag(DrawerItem.HOME) != null);
        main.getWindow().getDecorView().findViewWithTag(DrawerItem.HOME).performClick();
        PushTest.await(() -> webview(main, R.id.frmMainContent) != null);
        ShadowWebView page = shadowOf(webview(main, R.id.frmMainContent).getWebView());
        assertEquals(main.getString(R.string.eventelling_home_url), page.getLastLoadedUrl());
        assertTrue(page.getLastAdditionalHttpHeaders().containsKey("addUEvePmcEdu"));
    }

    @Test
    public void webviewScreenLoadsTheStandInPageKeepsItsStrategyAndSendsLinksOutOnce() throws Exception {
        String url = AppRun.server.mainUrl() + "files/notice.html";
        Intent intent = WebviewActivity.newIntent(AppRun.context(), new NoticeFromUrlStrategy(url, "Season programme"), false);
        ActivityController<WebviewActivity> screen = Robolectric.buildActivity(WebviewActivity.class, intent).setup();
        WebviewFragment fragment = webview(screen.get(), R.id.frmContent);
        assertEquals(url, shadowOf(fragment.getWebView()).getLastLoadedUrl());

        screen.recreate();
        assertSame(NoticeFromUrlStrategy.class, webview(screen.get(), R.id.frmContent).strategy.getClass());

        fragment = webview(screen.get(), R.id.frmContent);
        // The link is handed to another app, and the web view doesn't load it as well.
        assertTrue(fragment.webViewClient.shouldOverrideUrlLoading(fragment.getWebView(), "https://other.example/page"));
        Intent out = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://other.example/page", out.getDataString());
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
    }

    @Test
    public void strategiesComeBackFromAParcelAsTheSameKind() {
        WebviewStrategy[] strategies = {
                new HomeStrategy("https://h.example/?addUEvePmcEdu", "Home", Collections.singletonMap("k", "v")),
                new EventMapStrategy("https://m.example/", "Map"),
                new NoticeFromUrlStrategy("https://n.example/", "Notice"),
                new NoticeFromHtmlStrategy("<p>n</p>", "Notice"),
                new FromHtmlStrategy("<p>h</p>", "Html"),
                new FromUrlStrategy("https://u.example/", "Url")};
        for (WebviewStrategy strategy : strategies) {
            Parcel parcel = Parcel.obtain();
            parcel.writeParcelable(strategy, 0);
            parcel.setDataPosition(0);
            WebviewStrategy back = parcel.readParcelable(WebviewStrategy.class.getClassLoader());
            assertSame(strategy.getClass(), back.getClass());
            assertEquals(strategy.getTitle(AppRun.context()), back.getTitle(AppRun.context()));
            if (strategy instanceof FromUrlStrategy) {
                assertEquals(((FromUrlStrategy) strategy).url, ((FromUrlStrategy) back).url);
                assertEquals(((FromUrlStrategy) strategy).headers, ((FromUrlStrategy) back).headers);
            } else {
                assertEquals(((FromHtmlStrategy) strategy).html, ((FromHtmlStrategy) back).html);
            }
            parcel.recycle();
        }
    }

    @Test
    public void theBridgeStartsAndStopsTracking() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent intent = WebviewActivity.newIntent(AppRun.context(), new FromHtmlStrategy("<p>route</p>", "Route"), false);
        WebviewActivity screen = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        WebviewFragment fragment = webview(screen, R.id.frmContent);

        fragment.jsHandler("{\"command\":\"startGPSTracker\",\"body\":{\"selectedRouteGuid\":\"route-1\",\"routePathTimeStamp\":\"t-1\"}}");
        Intent[] started = new Intent[1];
        PushTest.await(() -> (started[0] = app.getNextStartedService()) != null);
        assertEquals(EventellingLocationService.class.getName(), started[0].getComponent().getClassName());
        assertEquals("route-1", started[0].getStringExtra("extra_guid"));

        fragment.jsHandler("{\"command\":\"stopGPSTracker\"}");
        Intent stopped = app.getNextStoppedService();
        assertNotNull(stopped);
        assertEquals(EventellingLocationService.class.getName(), stopped.getComponent().getClassName());

        // A page of another site, loaded in place, gets neither the bridge nor the location.
        fragment.webViewClient.onPageStarted(fragment.getWebView(), "https://other.example/route", null);
        fragment.jsHandler("{\"command\":\"startGPSTracker\",\"body\":{\"selectedRouteGuid\":\"route-2\",\"routePathTimeStamp\":\"t-2\"}}");
        AppRun.settle();
        assertNull(app.getNextStartedService());
        boolean[] granted = {true};
        fragment.chromeClient.onGeolocationPermissionsShowPrompt("https://other.example", (origin, allow, retain) -> granted[0] = allow);
        assertTrue(!granted[0]);
    }

    @Test
    public void theFileChooserHandsBackThePickedFile() throws Exception {
        Intent intent = WebviewActivity.newIntent(AppRun.context(), new FromHtmlStrategy("<input type=file>", "Form"), false);
        WebviewActivity screen = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        WebviewFragment fragment = webview(screen, R.id.frmContent);
        Uri[][] handedBack = new Uri[1][];
        fragment.chromeClient.onShowFileChooser(fragment.getWebView(), uris -> handedBack[0] = uris, null);
        PushTest.await(() -> fragment.getChildFragmentManager().findFragmentByTag(PickImageDialog.TAG) != null);
        View dialog = ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag(PickImageDialog.TAG)).getDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.tvGallery).performClick();
        dialog.findViewById(R.id.tvButton).performClick();

        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        PushTest.await(() -> (pick[0] = shadowOf(screen).getNextStartedActivityForResult()) != null);
        assertEquals(Intent.ACTION_GET_CONTENT, pick[0].intent.getAction());
        File photo = new File(AppRun.context().getCacheDir(), "picked.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(screen).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        PushTest.await(() -> handedBack[0] != null);
        assertTrue(handedBack[0][0].getLastPathSegment().endsWith("picked.png"));
        assertEquals(3, new File(handedBack[0][0].getPath()).length());
    }
}
