/*
 * Loads its URL with an identity header built from the signed-in user, and treats back as a return
 * to this start page. Each load formats the user's receiver id, user id and app GUID through a
 * string resource, Base64-encodes the result and sends it under the addUEvePmcEdu header. Back
 * clears the fragment's history, loads again and consumes the event.
 */
package com.galsato.eventelling.edprhs.app.webview.strategy;

import android.os.Parcel;
import android.os.Parcelable;
import android.content.Context;
import android.util.Base64;
import android.webkit.WebView;

import app.message.net.SessionManager;
import app.model.UserProfile;
import app.webview.WebviewFragment;

import com.galsato.eventelling.edprhs.R;

import java.util.HashMap;
import java.util.Map;

public class HomeStrategy extends FromUrlStrategy {

    public HomeStrategy(String url, String title) {
        this(url, title, new HashMap<String, String>());
    }

    public HomeStrategy(String url, String title, Map<String, String> headers) {
        super(url, title, headers);
    }

    @Override
    public void loadInto(WebView webView) {
        Context context = webView.getContext();
        UserProfile userProfile = SessionManager.getInstance().getUser(context);
        if (userProfile == null) {
            // When no user is signed in, nothing is loaded at all.
            return;
        }

        Map<String, String> authHeaders = new HashMap<>();
        // NO_WRAP keeps the Base64 text on one line, so no line breaks end up inside a header
        // value or the URL.
        String encodedBytes = Base64.encodeToString(String.format(context.getString(R.string.url_formatted_params), userProfile.getReceiverId(), userProfile.getUserId(), userProfile.getAppGuid()).getBytes(), Base64.NO_WRAP);
        authHeaders.put("addUEvePmcEdu", encodedBytes);

        // The encoded value is appended to the stored URL when it ends with the parameter name
        if (url.endsWith("addUEvePmcEdu")) {
            // This rewrites the field, so later loads find that the URL no longer ends with the
            // name and reuse the first appended value.
            url = url + "=" + encodedBytes;
        }
        webView.loadUrl(url, authHeaders);
    }

    @Override
    public boolean handleBack(WebviewFragment fragment) {
        fragment.requestClearHistory();
        loadInto(fragment.getWebView());
        return true;
    }

    @Override
    public boolean isHome() {
        return true;
    }

    @Override
    public int getLabelRes() {
        return R.string.fa_sv_home;
    }

    /**
     * Its own creator, so that a restored strategy is a HomeStrategy again and not its parent's kind.
     */
    public HomeStrategy(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<HomeStrategy> CREATOR = new Parcelable.Creator<HomeStrategy>() {
        public HomeStrategy createFromParcel(Parcel in) {
            return new HomeStrategy(in);
        }

        public HomeStrategy[] newArray(int size) {
            return new HomeStrategy[size];
        }
    };
}
