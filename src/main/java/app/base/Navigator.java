/*
 * Static helpers that build intents through each target activity's factory method and start them.
 * Methods taking a Context start the activity and return nothing; methods taking a fragment start
 * it through RxActivityResult and return an Observable of the activity's result. BaseActivity uses
 * openInitScreen when a session expires.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galsato.eventelling.edprhs.app.appointment.detail.EventDetailActivity;
import com.galsato.eventelling.edprhs.app.chagepassword.ChangePasswordActivity;
import com.galsato.eventelling.edprhs.app.chat.chatroom.ChatroomActivity;
import com.galsato.eventelling.edprhs.app.chat.chatroom.strategy.ChatStrategy;
import com.galsato.eventelling.edprhs.app.chat.gallery.GalleryActivity;
import com.galsato.eventelling.edprhs.app.chat.search.SearchChatUserActivity;
import com.galsato.eventelling.edprhs.app.documents.folder.FolderActivity;
import com.galsato.eventelling.edprhs.app.documents.viewer.DocumentViewerActivity;
import com.galsato.eventelling.edprhs.app.init.InitActivity;
import com.galsato.eventelling.edprhs.app.login.LoginActivity;
import com.galsato.eventelling.edprhs.app.login.forgetpassword.ForgetPasswordActivity;
import com.galsato.eventelling.edprhs.app.main.MainActivity;
import com.galsato.eventelling.edprhs.app.main.strategy.MainStartStrategy;
import com.galsato.eventelling.edprhs.app.notice.detail.NoticeDetailActivity;
import com.galsato.eventelling.edprhs.app.register.RegisterActivity;
import com.galsato.eventelling.edprhs.app.webview.WebviewActivity;
import com.galsato.eventelling.edprhs.app.webview.strategy.WebviewStrategy;
import com.galsato.eventelling.edprhs.data.model.Appointment;
import com.galsato.eventelling.edprhs.data.model.Document;
import com.galsato.eventelling.edprhs.data.model.Folder;
import com.galsato.eventelling.edprhs.data.model.Message;

import searchtoolbar.ToolbarHostFragment;

import io.reactivex.Observable;

import rx_activity_result2.Result;
import rx_activity_result2.RxActivityResult;

public class Navigator {

    public static void openUrl(Context context, String url) {
        if (!url.startsWith("https://") && !url.startsWith("http://")) {
            url = "http://" + url;
        }
        Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(openUrlIntent);
    }

    public static void openInitScreen(Context context) {
        Intent intent = InitActivity.newIntent(context);
        context.startActivity(intent);
    }

    public static void openLogin(Context context) {
        Intent intent = LoginActivity.newIntent(context);
        context.startActivity(intent);
    }

    public static void openRegister(Context context) {
        Intent intent = RegisterActivity.createIntent(context);
        context.startActivity(intent);
    }

    public static void openMain(Context context, MainStartStrategy strategy) {
        Intent intent = MainActivity.createIntent(context, strategy);
        context.startActivity(intent);
    }

    /**
     * Takes a ToolbarHostFragment rather than a BaseFragment, so the Result is typed to that
     * fragment.
     */
    public static Observable<Result<ToolbarHostFragment>> openNoticeDetail(ToolbarHostFragment fragment, Message message) {
        Intent intent = NoticeDetailActivity.createIntent(fragment.getHostContext(), message);
        // The returned Observable emits a Result carrying the result code and data, delivered to
        // the fragment once the opened activity finishes.
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    public static Observable<Result<BaseFragment>> openAppointmentDetail(BaseFragment fragment, Appointment appointment) {
        Intent intent = EventDetailActivity.createIntent(fragment.getHostContext(), appointment);
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    public static void openChangePassword(Context context) {
        Intent intent = ChangePasswordActivity.createIntent(context);
        context.startActivity(intent);
    }

    /**
     * Returns the Result so the calling fragment can react when the forget-password screen closes.
     */
    public static Observable<Result<BaseFragment>> openForgetPassword(BaseFragment fragment, String email){
        Intent intent = ForgetPasswordActivity.newIntent(fragment.getHostContext(), email);
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    public static Observable<Result<BaseFragment>> openFolder(BaseFragment fragment, Folder folder) {
        Intent intent = FolderActivity.createIntent(fragment.getHostContext(), folder);
        return RxActivityResult.on(fragment).startIntent(intent);
    }

    public static void openDocument(Context context, Document document) {
        Intent intent = DocumentViewerActivity.newIntent(context, document);
        context.startActivity(intent);
    }

    /**
     * startWithNewStack is only forwarded to WebviewActivity.newIntent; no intent flags are set
     * here.
     */
    public static void openWebview(Context context, WebviewStrategy strategy, boolean startWithNewStack) {
        Intent intent = WebviewActivity.newIntent(context, strategy, startWithNewStack);
        context.startActivity(intent);
    }

    /**
     * The strategy, like MainStartStrategy and WebviewStrategy, is passed unchanged to the
     * target's intent factory.
     */
    public static void openChatroom(Context context, ChatStrategy strategy) {
        Intent intent = ChatroomActivity.createIntent(context, strategy);
        context.startActivity(intent);
    }

    /**
     * title and imageUrl go to the gallery intent factory unchanged.
     */
    public static void openGallery(Context context, String title, String imageUrl) {
        Intent intent = GalleryActivity.createIntent(context, title, imageUrl);
        context.startActivity(intent);
    }

    /**
     * No result comes back here, unlike the fragment-based helpers that return an Observable.
     */
    public static void openSearchChatUser(Context context) {
        Intent intent = SearchChatUserActivity.createIntent(context);
        context.startActivity(intent);
    }
}
