/*
 * Loads a notice page from its URL on a color_5 background and closes the whole activity on back.
 * Like HomeStrategy, it adds a Base64 header from the signed-in user's receiver id, user id and
 * app GUID, and may append the same value to the URL. Unlike HomeStrategy, a missing user still
 * gets the page, just without that header. The stored headers field is not sent by this load.
 */
package com.galsato.eventelling.edprhs.app.webview.strategy;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;

import android.content.Context;
import android.util.Base64;
import android.webkit.WebView;

import app.message.net.SessionManager;
import app.model.UserProfile;
import app.webview.WebviewFragment;

import com.galsato.eventelling.edprhs.R;

import java.util.HashMap;
import java.util.Map;

public class NoticeFromUrlStrategy extends FromUrlStrategy {

    public NoticeFromUrlStrategy(String url, String title) {
        this(url, title, new HashMap<String, String>());
    }

    public NoticeFromUrlStrategy(String url, String title, Map<String, String> headers) {
        super(url, title, headers);
    }

    @Override
    public void loadInto(WebView webView) {
        Context context = webView.getContext();
        // The background is set before the user check, so both the plain load and the load with
        // the header get it.
        webView.setBackgroundColor(ContextCompat.getColor(webView.getContext(), R.color.color_5));

        UserProfile userProfile = SessionManager.getInstance().getUser(context);
        if (userProfile == null) {
            // With no user signed in, this is a plain load with no extra headers.
            webView.loadUrl(url);
            return;
        }

        Map<String, String> authHeaders = new HashMap<>();
        String encodedBytes = Base64.encodeToString(String.format(context.getString(R.string.url_formatted_params), userProfile.getReceiverId(), userProfile.getUserId(), userProfile.getAppGuid()).getBytes(), Base64.NO_WRAP);
        authHeaders.put("addUEvePmcEdu", encodedBytes);

        // The encoded value is appended to the stored URL when it ends with the parameter name
        if (url.endsWith("addUEvePmcEdu")) {
            // This changes the field itself; after one load the URL no longer ends with the name,
            // so the first value stays.
            url = url + "=" + encodedBytes;
        }
        webView.loadUrl(url, authHeaders);
    }

    @Override
    public boolean handleBack(WebviewFragment fragment) {
        // Finishes the host activity instead of stepping back within the page, then returns true.
        fragment.getActivity().finish();
        return true;
    }

    /**
     * Its own creator, so that a restored strategy is a NoticeFromUrlStrategy again and not its parent's kind.
     */
    public NoticeFromUrlStrategy(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<NoticeFromUrlStrategy> CREATOR = new Parcelable.Creator<NoticeFromUrlStrategy>() {
        public NoticeFromUrlStrategy createFromParcel(Parcel in) {
            return new NoticeFromUrlStrategy(in);
        }

        public NoticeFromUrlStrategy[] newArray(int size) {
            return new NoticeFromUrlStrategy[size];
        }
    };
}
