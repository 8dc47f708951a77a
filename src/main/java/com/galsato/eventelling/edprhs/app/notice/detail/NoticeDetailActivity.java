/*
 * Shows the detail of one message. The message either arrives directly in the Intent or, when the
 * screen is opened from a notification, is looked up by a hexadecimal id through the repository.
 * The repository answers through showMessagesAndSelect, and the activity's lifecycle callbacks
 * drive it with start, refresh, pause and stop. The share button sends the message's title and
 * body as plain text, and pressing back on the task's only screen opens the main screen.
 */
package com.galsato.eventelling.edprhs.app.notice.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.View;

import com.galsato.eventelling.edprhs.R;
import app.base.BaseToolbarActivity;
import com.galsato.eventelling.edprhs.app.main.MainActivity;
import com.galsato.eventelling.edprhs.app.main.strategy.PushStartDrawerClosedStrategy;
import app.notices.NoticesView;
import app.notice.detail.NoticeDetailFragment;
import app.notice.list.WishlistRepository;
import app.webview.TitleView;
import com.galsato.eventelling.edprhs.data.model.Message;

import java.util.List;

public class NoticeDetailActivity extends BaseToolbarActivity implements TitleView, NoticesView {

    public Message message;

    public WishlistRepository presenter;

    public static Intent createIntent(Context context, Message message) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra("message", message);
        return intent;
    }

    /**
     * The id must be a hexadecimal string, because onCreate parses it in base 16.
     */
    public static Intent createIntentForNotification(Context context, String notificationId) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra("notificationId", notificationId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_only_frame);
        setLeftIcon(R.drawable.selector_button_toolbar_back, new BackClickListener());
        setRightIcon(R.drawable.selector_button_toolbar_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing does nothing until a message is known, for example while the
                // notification lookup is still running.
                if (message == null) {
                    return;
                }
                Intent emailIntent = new Intent();
                emailIntent.setAction(Intent.ACTION_SEND);
                // The title is wrapped in an h1 heading and joined to the body, then Html.fromHtml
                // removes the markup, so the text/plain extra carries readable text.
                String span = "<h1>" + message.getTitle() + "</h1>" + message.getMessage();
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.subject_new));
                emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(span).toString());
                emailIntent.setType("text/plain");

                startActivity(Intent.createChooser(emailIntent, getString(R.string.share_with)));

            }
        });
        setTitle(R.string.a_new);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and only the message field is read back from saved state.
        if (savedInstanceState == null && getIntent().hasExtra("message")) {
            message = getIntent().getExtras().getParcelable("message");
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frmContent, NoticeDetailFragment.newInstance(message));
            fragmentTransaction.commit();
        } else if (savedInstanceState != null && savedInstanceState.containsKey("message")) {
            message = savedInstanceState.getParcelable("message");
        }
        if (getIntent().hasExtra("notificationId")) {
            // This branch ignores savedInstanceState, so a recreated notification screen runs the
            // lookup again. A hex id "ff" becomes page 255.
            int notificationId = Integer.parseInt(getIntent().getStringExtra("notificationId"), 16);
            showProgress();
            // The presenter exists only on the notification path, so every lifecycle forward below
            // checks it for null.
            presenter = getComponent().wishlistRepository();
            // The view is attached before the page is set and loading begins, so the results have
            // a screen to go to.
            presenter.showData(this);
            presenter.setPage(notificationId);
            presenter.showLoading();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The message is saved even when it is null; onCreate reads it back only when the key is
        // present.
        outState.putParcelable("message", message);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.pause();
        }
    }

    @Override
    public void onStop() {
        // The presenter is stopped before the superclass stops the activity.
        if (presenter != null) {
            presenter.stop();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.hideLoading();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When this screen is the only one in its task, as after opening a notification, back
        // first starts the main screen so the user does not leave the app.
        if (isTaskRoot()) {
            startActivity(MainActivity.createIntent(this, new PushStartDrawerClosedStrategy(String.valueOf(1))));
        }
        super.onBackPressed();
    }

    /**
     * These callbacks are left empty; this screen reacts only to showMessagesAndSelect.
     */
    @Override
    public void showMessages(List<Message> messages) {

    }

    @Override
    public void openMessages() {

    }

    @Override
    public void navigateTo(int reference) {

    }

    @Override
    public void onMessageUpdated(Message message) {

    }

    @Override
    public void removeMessage(Message message) {
    }

    @Override
    public void showMessagesAndSelect(List<Message> messages, int page) {
        Message payment = null;
        // page was parsed from hex, but it is compared as a decimal string, so notification id
        // "1a" matches a message whose id is "26". The first match wins.
        for (Message message : messages) {
            if (message.getAppMobileMessageId().equals(String.valueOf(page))) {
                payment = message;
                break;
            }
        }
        // If no message matches, no fragment is shown, but the progress indicator is still hidden.
        if (payment != null) {
            this.message = payment;
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frmContent, NoticeDetailFragment.newInstance(message));
            fragmentTransaction.commit();
        }
        hideProgress();
    }
}
