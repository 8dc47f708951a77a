/*
 * Hosts a WebView that loads a page chosen by a parcelable strategy and bridges that page to the
 * app. onCreateView reads the strategy from the arguments or the saved state, configures the
 * WebView, installs the WebViewClient field, the WebChromeFileClient and this fragment as the
 * JavaScript interface, and wires up the presenter; onSaveInstanceState writes back the same keys.
 * The WebViewClient records the current page host in pageHost, which gates the jsHandler bridge
 * and geolocation through isOwnHost. It also adds encoded session parameters to links and sends
 * each link to the WebView, a video screen or another app. The chrome client answers page file
 * choosers through a pick dialog, a FilePicker completed in onActivityResult, or camera and
 * gallery streams.
 */
package app.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Browser;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galsato.eventelling.edprhs.R;
import app.ui.dialog.PickImageDialog;
import app.media.ImageResizer;
import searchtoolbar.ToolbarHostFragment;
import app.chat.presenter.ChatContract;
import app.message.net.MediaFileValidator;
import app.message.net.SessionManager;
import com.galsato.eventelling.edprhs.core.location.LocationSettingsHelper;
import app.model.UserProfile;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.location.LocationRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kbeanie.multipicker.api.FilePicker;
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenFile;
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.galsato.eventelling.edprhs.app.location.EventellingLocationService;
import com.galsato.eventelling.edprhs.app.video.VideoActivity;
import com.galsato.eventelling.edprhs.app.video.VideoModel;
import com.galsato.eventelling.edprhs.app.webview.strategy.FromUrlStrategy;
import com.galsato.eventelling.edprhs.app.webview.strategy.HomeStrategy;
import com.galsato.eventelling.edprhs.app.webview.strategy.WebviewStrategy;
import com.midatix.zapptypography.ZappTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebviewFragment extends ToolbarHostFragment implements ConnectivityListener {

    public static final String TAG = WebviewFragment.class.getSimpleName();

    /**
     * Key used in both the arguments and the saved state; onCreateView reads it from whichever
     * bundle applies.
     */
    private static final String EXTRA_WEBVIEW_STRATEGY = "wv_strategy";
    private static final String EXTRA_FORCE_LOAD_SELF = "force_load_self"; // force loading in Webview (don't open browser)

    public WebView webView;
    public View networkErrorView;
    public ZappTextView emptyContentView;
    /**
     * Receives the page title; set in onAttach from the activity or the parent fragment.
     */
    public TitleView host;

    public ChatContract.Presenter presenter;

    /**
     * Decides what is loaded, the title, back handling and whether progress shows; read in
     * onCreateView from the arguments or the saved state.
     */
    public WebviewStrategy strategy;

    /**
     * Set by requestClearHistory and consumed by the next onPageFinished, which clears the back
     * stack once so the page just loaded is the only entry left.
     */
    public boolean clearHistoryOnLoad = false;
    /**
     * When true, links that are neither cached videos nor mailto or tel links load inside the
     * WebView instead of going to another app.
     */
    public boolean forceLoadSelf;
    /**
     * Host of the page shown now, as onPageStarted reports it; inline HTML has none.
     */
    public volatile String pageHost;

    /**
     * Same as the two-argument form with forceLoadSelf false, so ordinary links go to other apps
     * unless they match target=_self or the display and appmobile rule.
     */
    public static WebviewFragment newInstance(WebviewStrategy strategy) {
        return newInstance(strategy, false);
    }

    /**
     * Both values go into the arguments so they survive fragment recreation; onCreateView reads
     * them only when there is no saved state and both keys are present.
     */
    public static WebviewFragment newInstance(WebviewStrategy strategy, boolean forceLoadSelf) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_WEBVIEW_STRATEGY, strategy);
        bundle.putBoolean(EXTRA_FORCE_LOAD_SELF, forceLoadSelf);

        WebviewFragment fragment = new WebviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The toolbar toggle forces a fresh fetch: clearCache(true) also deletes the disk cache, so
     * the reload cannot be served from cache.
     */
    @Override
    public View.OnClickListener getToggleListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.clearCache(true);
                webView.reload();
            }
        };
    }

    /**
     * Takes effect at the next onPageFinished, so call it before starting the load whose page
     * should become the first history entry.
     */
    public void requestClearHistory() {
        clearHistoryOnLoad = true;
    }



    /**
     * Emits true only when fine location is granted and the high-accuracy settings check passes,
     * which may ask the user to change settings. A denial emits false, and any error is also
     * turned into false, so subscribers never see onError.
     */
    @SuppressLint("CheckResult")
    public final Single<Boolean> requestLocationPermission() {
        return Single.create(emitter -> new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .flatMapSingle(aBoolean -> {
                    if (aBoolean) {
                        return LocationSettingsHelper.from(getHostContext()).location().settings()
                                .checkAndHandleResolution(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY));
                    } else {
                        return Single.just(false);
                    }
                })
                .subscribe(emitter::onSuccess, throwable -> emitter.onSuccess(false)));
    }

    /**
     * Whether a host is the one of the page that this screen was opened for: only that site may
     * use the bridge and the location. Inline HTML has no host.
     */
    public boolean isOwnHost(String host) {
        // Only a FromUrlStrategy has an own host; every other strategy counts as inline HTML,
        // whose own host is null.
        String own = strategy instanceof FromUrlStrategy ? Uri.parse(((FromUrlStrategy) strategy).url).getHost() : null;
        // With an own host, letter case is ignored and a null host fails; without one, only a null
        // host passes, so a page that has moved on to any real site is refused.
        return own == null ? host == null : own.equalsIgnoreCase(host);
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Pages whose URL holds "#gf_" leave back handling to the strategy; otherwise the WebView
     * steps back through its history. Returning false lets the caller apply the default back
     * action.
     */
    public boolean handleBackPress() {
        if (webView != null) {
            if (webView.getUrl() != null && webView.getUrl().contains("#gf_")) {
                return strategy.handleBack(this);
            } else if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return false;
    }

    /**
     * Page script calls this as android.jsHandler(json) on a WebView thread rather than the main
     * thread, which is why pageHost is volatile.
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void jsHandler(String message){
        // Messages are dropped unless the host of the page shown now passes isOwnHost.
        if (!isOwnHost(pageHost)) {
            return;
        }
        JsonParser parser = new JsonParser();
        JsonObject messageJson = parser.parse(message).getAsJsonObject();
        String logMessage = "jsHandler: " + messageJson.toString();
        if(messageJson.has("command")){
            String command = messageJson.get("command").getAsString();
            // startGPSTracker needs a body object with selectedRouteGuid and routePathTimeStamp
            // strings; the tracking service starts only after the permission and settings check
            // emits true.
            if(command.equals("startGPSTracker")){
                JsonObject body = messageJson.get("body").getAsJsonObject();
                String selectedRouteGuid = body.get("selectedRouteGuid").getAsString();
                String routePathTimeStamp = body.get("routePathTimeStamp").getAsString();

                // subscribeOn moves the permission request onto the main thread, because this
                // method runs on the bridge thread.
                requestLocationPermission()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(isPermissionGranted -> {
                            if(isPermissionGranted) {
                                EventellingLocationService.start(getHostContext(), selectedRouteGuid, routePathTimeStamp);
                            }
                        });
            } else if(command.equals("stopGPSTracker")){
                EventellingLocationService.stop(getHostContext());
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 7555 with RESULT_OK is handed to the FilePicker, which reports through
        // filePickerCallback. Any other result, including a cancel, answers the page's pending
        // chooser with nothing.
        if(requestCode == 7555 && resultCode == Activity.RESULT_OK){
            // If no picker is held, a new one wired to the same callback is made so submit still
            // reaches filePickerCallback.
            if (chromeClient.filePicker == null) {
                chromeClient.filePicker = new FilePicker(this);
                chromeClient.filePicker.setFilePickerCallback(chromeClient.filePickerCallback);
            }
            chromeClient.filePicker.submit(data);
        } else {
            chromeClient.cancelPendingCallbacks();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An activity that implements TitleView takes precedence over a parent fragment; with
        // neither, attaching fails at once.
        if (context instanceof TitleView) {
            host = (TitleView)context;
        } else if (getParentFragment() instanceof TitleView){
            host = (TitleView)getParentFragment();
        } else {
            throw new IllegalStateException("Fragment's parent must implement " + TitleView.class.getSimpleName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);

        webView = (WebView) view.findViewById(R.id.webView);
        networkErrorView = view.findViewById(R.id.llNetworkConnection);
        emptyContentView = (ZappTextView) view.findViewById(R.id.tvEmptyContent);
        // The empty-content view is preset to the no-network message; onConnectivityChanged
        // toggles networkErrorView.
        emptyContentView.setText(R.string.check_your_internet_connection);
        emptyContentView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_network, 0 ,0);

        // Both clients are set before any load, so the first page already passes through
        // onPageStarted and the chooser handling.
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(chromeClient);

        if (savedInstanceState == null && getArguments().containsKey(EXTRA_WEBVIEW_STRATEGY) && getArguments().containsKey(EXTRA_FORCE_LOAD_SELF)) {
            this.strategy = getArguments().getParcelable(EXTRA_WEBVIEW_STRATEGY);
            // loadInto starts the first load; onPageStarted then records pageHost for the bridge
            // and location checks.
            strategy.loadInto(webView);

            forceLoadSelf = getArguments().getBoolean(EXTRA_FORCE_LOAD_SELF);

            // Progress at first load is requested only for a home strategy, and showProgress
            // further requires keepsHistory.
            if (strategy.isHome()) {
                showProgress();
            }
        } else if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_WEBVIEW_STRATEGY) && savedInstanceState.containsKey(EXTRA_FORCE_LOAD_SELF)) {
            // restore webstate
            this.strategy = savedInstanceState.getParcelable(EXTRA_WEBVIEW_STRATEGY);
            // After recreation the page comes back from the bundle written by onSaveInstanceState
            // instead of being loaded again.
            webView.restoreState(savedInstanceState);
            forceLoadSelf = savedInstanceState.getBoolean(EXTRA_FORCE_LOAD_SELF);
        }

        host.setTitle(strategy.getTitle(getHostContext()));

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        // Remote debugging of web content is turned on only in debuggable builds; the switch is
        // static and applies to every WebView in the process.
        if ((inflater.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }


        // Exposes the @JavascriptInterface methods of this fragment, here jsHandler, to page
        // script as the global object android.
        webView.addJavascriptInterface(this, "android");
        // Only the home strategy may use the HTTP cache and the app cache; every other strategy
        // loads without cache.
        if (strategy != null && strategy instanceof HomeStrategy) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            webView.getSettings().setAppCachePath(getActivity().getApplicationContext().getCacheDir().getAbsolutePath());
            webView.getSettings().setAppCacheEnabled(true);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }


        // The presenter receives this fragment through showData before the start, pause, refresh
        // and stop calls made by the lifecycle methods below.
        presenter = getComponent().webviewPresenter();
        presenter.showData(this);
        presenter.showLoading();

        return view;
    }



    @Override
    public void onDestroyView() {
        presenter.hideLoading();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        presenter.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // The presenter is refreshed first; the analytics screen name is then set from the
        // strategy's label, where 0 or less means there is none.
        presenter.refresh();
        super.onResume();
        int resId = strategy.getLabelRes();
        if (resId > 0) {
            setScreenName(getString(resId));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes exactly the keys that the restore branch of onCreateView checks for; the WebView
        // state shares the same bundle.
        outState.putParcelable(EXTRA_WEBVIEW_STRATEGY, strategy);
        outState.putBoolean(EXTRA_FORCE_LOAD_SELF, forceLoadSelf);
        webView.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        presenter.start();
        super.onStart();
    }

    @Override
    public void onStop() {
        presenter.stop();
        super.onStop();
    }


    /**
     * Shows progress while pages load, adds the encoded session parameters to URLs and decides
     * which links are loaded in the Webview and which are handed to other apps.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Ends the progress started in onPageStarted or in the link handler, then clears
            // history if requestClearHistory asked for it; clearing here keeps the page just
            // loaded as the only entry.
            hideProgress();
            if (clearHistoryOnLoad) {
                clearHistoryOnLoad = false;
                webView.clearHistory();
            }

        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Written on the main thread and read by jsHandler on the bridge thread; a URL without
            // a host, as with inline HTML, leaves it null.
            pageHost = Uri.parse(url).getHost();
            showProgress();

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The failure is only logged to Crashlytics; the default handling still runs.
            Crashlytics.log( "errorCode: " + errorCode +
                    " Description: " + description +
                    " FallingUrl: " + failingUrl);

            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @TargetApi(21)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // On API levels above 19 the request form defers to the String overload, so both entry
            // points share one handler.
            if(Build.VERSION.SDK_INT > 19) {
                return shouldInterceptRequest(view, request.getUrl().toString());
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            if (url.contains("addUEvePmcEdu") && getHostContext() != null) {
                UserProfile userProfile = SessionManager.getInstance().getUser(getHostContext());
                Map<String, String> extraHeaders = new HashMap<>();

                String formattedParams = String.format(getHostContext().getString(R.string.url_formatted_params), userProfile.getReceiverId(), userProfile.getUserId(), userProfile.getAppGuid());
                formattedParams = Base64.encodeToString(formattedParams.getBytes(), Base64.NO_WRAP);
                extraHeaders.put("addUEvePmcEdu", formattedParams);

                if (url.endsWith("addUEvePmcEdu")) {
                    url = url.replace("addUEvePmcEdu", "addUEvePmcEdu=" + formattedParams);
                }

            }

            return super.shouldInterceptRequest(view, url);
        }

        @TargetApi(21)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Defers to the String overload, where every link is routed; the false fallback lets
            // the WebView load the URL itself.
            if(Build.VERSION.SDK_INT > 19) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returns true on every path: the URL is loaded again through loadUrl with extra
            // headers, opened in the video screen or handed to another app, so the engine never
            // continues the original navigation itself.
            UserProfile userProfile = SessionManager.getInstance().getUser(getHostContext());
            Map<String, String> extraHeaders = new HashMap<>();
            Bundle headerBundle = new Bundle();

            // pass the encoded session parameters in the URL and as request headers
            if (url.contains("addUEvePmcEdu")) {
                // The url_formatted_params resource is filled with receiver id, user id and app
                // guid, then Base64-encoded with NO_WRAP, so no line break ends up in the URL or
                // in the header value.
                String formattedParams = String.format(getHostContext().getString(R.string.url_formatted_params), userProfile.getReceiverId(), userProfile.getUserId(), userProfile.getAppGuid());
                formattedParams = Base64.encodeToString(formattedParams.getBytes(), Base64.NO_WRAP);
                // A URL that already carries a value keeps it; otherwise every bare marker is
                // replaced, so "?addUEvePmcEdu" becomes "?addUEvePmcEdu=" followed by the encoded
                // value.
                if(!url.contains("addUEvePmcEdu=")) {
                    url = url.replace("addUEvePmcEdu", "addUEvePmcEdu=" + formattedParams);
                }
                extraHeaders.put("addUEvePmcEdu", formattedParams);
                // The bundle copy is what Browser.EXTRA_HEADERS carries when the link is opened by
                // another app.
                headerBundle.putString("addUEvePmcEdu", formattedParams);

            }

            // Links tagged with EZ_TAG are logged as an analytics click event, with the user's
            // email and the tag value, before they are routed.
            if(url.contains("EZ_TAG")){
                String tag;

                Uri uri = Uri.parse(url);
                // getQueryParameter throws UnsupportedOperationException on opaque URIs such as
                // mailto or tel; the fallback takes the text after the first EZ_TAG, so
                // "tel:1?EZ_TAG=x" gives "=x".
                try {
                    tag = uri.getQueryParameter("EZ_TAG");
                } catch (UnsupportedOperationException e) {
                    e.printStackTrace();
                    tag = url.split("EZ_TAG")[1];
                }

                Bundle bundle = new Bundle();
                bundle.putString(getString(R.string.fa_param_email), SessionManager.getInstance().getUser(getHostContext()).getEmail());
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, tag);
                logEvent(getString(R.string.fa_e_webview_click), bundle);
            }

            // Branch order matters: a cached video wins over every other rule, and mailto and tel
            // links go to other apps even when forceLoadSelf is set.
            if (MediaFileValidator.isCachedVideo(getHostContext(), url)) {
                VideoModel video = VideoModel.fromUrl(url);
                startActivity(VideoActivity.newIntent(getHostContext(), video));
                return true;
            } else if (url.toLowerCase().startsWith("mailto:") || url.toLowerCase().startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            } else if (url.toLowerCase().contains("target=_self") || forceLoadSelf) {
                showProgress();
                webView.loadUrl(url, extraHeaders);
                // We've handled the URL manually, do not allow web engine to continue loading
                return true;
            } else if(url.toLowerCase().contains("display") && url.toLowerCase().contains("appmobile")) {
                showProgress();
                webView.loadUrl(url, extraHeaders);
                return true;

            }

            // Every remaining link opens in another app through ACTION_VIEW, with the header
            // bundle attached.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.putExtra(Browser.EXTRA_HEADERS, headerBundle);
            startActivity(intent);
            // The URL was handed to another app, do not allow web engine to continue loading
            return true;
        }


    };

    /**
     * One instance, installed in onCreateView and fed chooser results by onActivityResult.
     */
    public WebChromeFileClient chromeClient = new WebChromeFileClient();

    /**
     * Answers page file choosers and geolocation prompts. A pending chooser callback has to be
     * answered, either with a file or through cancelPendingCallbacks, or the WebView will not open
     * another chooser.
     */
    public class WebChromeFileClient extends WebChromeClient {

        /**
         * When both callbacks are set, the single-Uri one is answered and the array one is left
         * alone.
         */
        public ValueCallback<Uri> filePathCallback;
        public ValueCallback<Uri[]> filePathsCallback;

        /**
         * Created in onFilePicked or, if missing, in onActivityResult just before the result is
         * submitted.
         */
        public FilePicker filePicker;
        public FilePickerCallback filePickerCallback = new FilePickerCallback() {
            @Override
            public void onFilesChosen(List<ChosenFile> list) {
                // Only the first chosen file is passed on; a null or empty list delivers nothing
                // and leaves the callbacks set.
                if (list != null && !list.isEmpty()){
                    ChosenFile chosenFile = list.get(0);

                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(Uri.parse(chosenFile.getQueryUri()));
                    } else if (filePathsCallback != null) {
                        filePathsCallback.onReceiveValue(new Uri[]{Uri.parse(chosenFile.getQueryUri())});
                    }
                }
            }

            @Override
            public void onError(String s) {
                // A picker error answers the page with no file.
                cancelPendingCallbacks();
            }
        };


        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Location is allowed only for an origin whose host passes isOwnHost; retain false
            // means the answer is not remembered, so every request is decided again.
            callback.invoke(origin, isOwnHost(Uri.parse(origin).getHost()), false);
        }


        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Keeps the array callback and returns true, taking over the chooser; the callback is
            // answered later by a picked file or by cancelPendingCallbacks.
            this.filePathsCallback = filePathCallback;
            showFileChooserDialog();
            return true;
        }

        /**
         * Answers null to the single-Uri callback and an empty array to the array callback, then
         * drops both, so the page sees nothing chosen and a later chooser can open.
         */
        public final void cancelPendingCallbacks(){
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = null;

            if (filePathsCallback != null) {
                filePathsCallback.onReceiveValue(new Uri[0]);
            }
            filePathsCallback = null;
        }



        /**
         * Offers camera, gallery and file picking; dismissing the dialog cancels the pending
         * callbacks.
         */
        public final void showFileChooserDialog(){
            PickImageDialog.PickerDialogBuilder builder = new PickImageDialog.PickerDialogBuilder();
            builder.setListener(new PickImageDialog.PickImageListener() {
                @Override
                public void onCameraPicked() {

                    // Camera: the first capture is resized by ImageResizer and the file goes to
                    // FileResultObserver; singleOrError fails when no capture arrives, which
                    // cancels through onError.
                    RxPaparazzo.single(getActivity())
                            .usingCamera()
                            .take(1)
                            .singleOrError()
                            .flatMap(response -> ImageResizer.resizeImageAsync(response.data().getFile().getPath()))
                            .toObservable()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new FileResultObserver());
                }

                @Override
                public void onGalleryPicked() {
                    // Gallery: the chosen file is passed on as it is, without resizing.
                    RxPaparazzo.single(getActivity())
                            .usingGallery()
                            .flatMap(response -> Observable.just(response.data().getFile()))
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new FileResultObserver());
                }
            });

            builder.setFileListener(new PickImageDialog.FileListener() {
                @Override
                public void onFilePicked() {

                    // File: needs READ_EXTERNAL_STORAGE. On grant a FilePicker is launched and its
                    // result returns through onActivityResult; a denial becomes an error that
                    // cancels the callbacks.
                    new RxPermissions(getActivity())
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                                @Override
                                public ObservableSource<Boolean> apply(@NonNull Boolean isGranted) {

                                    if(isGranted){
                                        return Observable.create(new ObservableOnSubscribe<Boolean>() {
                                            @Override
                                            public void subscribe(@NonNull ObservableEmitter<Boolean> e) {
                                                filePicker = new FilePicker(WebviewFragment.this);
                                                filePicker.setFilePickerCallback(filePickerCallback);

                                                filePicker.pickFile();

                                                // true only signals that the picker was launched;
                                                // the chosen file arrives later through
                                                // filePickerCallback.
                                                e.onNext(true);
                                                e.onComplete();
                                            }
                                        });
                                    } else {
                                        return Observable.error(new Throwable());
                                    }
                                }
                            })
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(isPicked -> { }, throwable -> cancelPendingCallbacks());

                }
            });
            builder.setCancelable(true);
            builder.setCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    cancelPendingCallbacks();
                }
            });
            builder.build().show(getChildFragmentManager(), PickImageDialog.TAG);
        }

        /**
         * Hands one camera or gallery file to whichever chooser callback is waiting; a failure is
         * logged to Crashlytics and answered with no file.
         */
        public class FileResultObserver extends DisposableObserver<File> {

            @Override
            public void onNext(@NonNull File file) {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(Uri.fromFile(file));
                } else if (filePathsCallback != null) {
                    filePathsCallback.onReceiveValue(new Uri[]{Uri.fromFile(file)});
                }
            }

            @Override
            public void onError(Throwable e) {
                Crashlytics.logException(e);
                cancelPendingCallbacks();

            }

            @Override
            public void onComplete() {

            }
        }
    }

    @Override
    public void showProgress() {
        // Progress shows only for strategies that keep history; the others load without it.
        if (strategy.keepsHistory()) {
            super.showProgress();
        }
    }


    @Override
    public void onConnectivityChanged(boolean isConnected) {
        String logMessage = "NETWORK CONNECTIVITY: " + isConnected;
        // Shows the network error view while disconnected and hides it once connected.
        networkErrorView.setVisibility(isConnected ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getIconResource() {
        return R.drawable.selector_button_toolbar_refresh;
    }

    @Override
    public int getContainerId() {
        return 0;
    }
}
