/*
 * Shows one notice: the header (image, title, date, time, background) is filled in directly from a
 * Message, and the body is rendered in a child WebviewFragment chosen by the ReviewRepository
 * presenter. onCreateView binds the views and hands this fragment to the presenter through
 * showData. It then either takes the message from the arguments and asks the presenter to load it,
 * or restores it from saved state without calling loadMessage. The presenter answers through
 * showWebview, which swaps the child fragment into the container. Each lifecycle callback is
 * forwarded to the presenter before the superclass call.
 */
package app.notice.detail;

import android.support.v4.app.FragmentTransaction;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.base.BaseFragment;
import app.notice.detail.presenter.ReviewRepository;
import app.webview.WebviewFragment;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.webview.strategy.WebviewStrategy;
import com.galsato.eventelling.edprhs.data.model.Message;
import com.midatix.zapptypography.ZappTextView;
import com.midatix.zapptypography.ZappTypography;

import app.event.detail2.EventDetailDisplay;
import app.event.detail2.PendingStatusItem;

public class NoticeDetailFragment extends BaseFragment implements NoticeDetailView {
    public ReviewRepository presenter;

    public RoundedImageView imageView;
    public ZappTextView dateView;
    public ZappTextView timeView;
    public RelativeLayout contentView;
    public ZappTextView titleView;
    public FrameLayout webviewContainer;

    public Message message;

    /**
     * Stores the message under the key "message", the same key that onCreateView and
     * onSaveInstanceState read and write.
     */
    public static NoticeDetailFragment newInstance(Message message) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("message", message);
        NoticeDetailFragment fragment = new NoticeDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_notice_detail, container, false);
        contentView = (RelativeLayout) rootView.findViewById(R.id.rvContent);
        titleView = (ZappTextView) rootView.findViewById(R.id.tvTitle);
        dateView = (ZappTextView) rootView.findViewById(R.id.tvDate);
        timeView = (ZappTextView) rootView.findViewById(R.id.tvTime);
        imageView = (RoundedImageView) rootView.findViewById(R.id.rivImage);
        webviewContainer = (FrameLayout) rootView.findViewById(R.id.frmWebview);

        // showData must run before loadMessage, because the presenter uses the stored view to show
        // progress and to deliver the webview strategy.
        presenter = getComponent().reviewRepository();
        presenter.showData(this);
        presenter.showLoading();

        // Only the first creation passes the message to the presenter, which may start a network
        // request; on recreation the message comes from saved state and loadMessage is not called
        // again.
        if (savedInstanceState == null && getArguments().containsKey("message")) {
            message = getArguments().getParcelable("message");
            presenter.loadMessage(message);

        } else if (savedInstanceState != null && savedInstanceState.containsKey("message"))
            message = savedInstanceState.getParcelable("message");

        String imageUrl = message.getImageUrl();
        // The image is loaded only for a non-null, non-empty string that matches Patterns.WEB_URL;
        // otherwise the image view keeps what the layout gives it.
        if (imageUrl != null && !imageUrl.isEmpty() && Patterns.WEB_URL.matcher(imageUrl).matches()) {
            // The same pixel size is used for width and height, so centerCrop fills the view with
            // a square crop of the image.
            int imageViewSize = getResources().getDimensionPixelSize(R.dimen.notice_row_image_size);
            Picasso.with(getHostContext()).load(imageUrl).resize(imageViewSize, imageViewSize).centerCrop().into(imageView);
        }

        // PendingStatusItem supplies the header text, one font style resource used by all three
        // text views, and the background resource.
        EventDetailDisplay display = new PendingStatusItem<>(message);
        titleView.setText(display.getTitle());
        titleView.setTypeface(ZappTypography.getInstance().getTypeface(getString(display.getFontStyle()), getHostContext()));
        dateView.setText(display.getFullDate());
        dateView.setTypeface(ZappTypography.getInstance().getTypeface(getString(display.getFontStyle()), getHostContext()));
        timeView.setText(display.getTimeLabel());
        timeView.setTypeface(ZappTypography.getInstance().getTypeface(getString(display.getFontStyle()), getHostContext()));
        // Passing 0 for all four sides removes any compound drawables from the time label.
        timeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        contentView.setBackgroundResource(display.getReadIcon());
        return rootView;
    }

    @Override public void onDestroyView() {
        presenter.hideLoading();
        super.onDestroyView();
    }

    @Override public void onStart() {
        presenter.start();
        super.onStart();
    }

    @Override public void onResume() {
        presenter.refresh();
        super.onResume();
        // The screen name is formatted with the message title, so message must already be set by
        // onCreateView when this runs.
        setScreenName(getString(R.string.fa_sv_notices_title, message.getTitle()));
    }

    @Override public void onPause() {
        presenter.pause();
        super.onPause();
    }

    @Override public void onStop() {
        presenter.stop();
        super.onStop();
    }

    /**
     * replace removes any webview child already in the container, so a later call shows only the
     * new strategy.
     */
    @Override public void showWebview(WebviewStrategy strategy) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(webviewContainer.getId(), WebviewFragment.newInstance(strategy));
        transaction.commit();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("message", message);
        super.onSaveInstanceState(outState);
    }
}
