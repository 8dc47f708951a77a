/*
 * Shows the signed-in user's profile screen with name, phone, email, avatar, a rotating sponsor
 * carousel and links for password change, logout, privacy policy, app sharing and the powered-by
 * page. onCreateView binds the views, gets the presenter from getComponent, registers itself
 * through showData and then calls showLoading, which loads sponsors. It then reads the session
 * user and either fills the fields and click listeners or opens the init screen. The start, stop,
 * pause, resume and destroy-view callbacks are forwarded to the presenter. The presenter calls
 * back into showSponsors, showSponsorPage, showAvatar and showLogoutDialog.
 */
package app.user;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.base.Navigator;
import app.carousel.image.ImageCarouselAdapter;
import app.message.net.SessionManager;
import app.model.UserProfile;
import searchtoolbar.ToolbarHostFragment;
import app.ui.dialog.OneOptionDialog;
import app.ui.dialog.PickImageDialog;
import app.ui.dialog.TwoOptionDialog;
import app.user.presenter.UserPresenter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.carousel.image.ImageCarouselable;
import com.galsato.eventelling.edprhs.app.components.CustomViewPager;
import com.galsato.eventelling.edprhs.app.webview.strategy.FromUrlStrategy;
import com.viewpagerindicator.CirclePageIndicator;
import com.midatix.zapptypography.ZappTextView;

import java.util.List;

public class UserFragment extends ToolbarHostFragment implements UserView, View.OnClickListener
{
    /**
     * The public view references are assigned only in onCreateView from fragment_user, so they are
     * null until the view has been created.
     */
    public ZappTextView shareText;

    public ZappTextView privacyText;

    public ZappTextView logoutText;

    public ZappTextView changePasswordText;

    public ZappTextView emailText;

    public ZappTextView nameText;

    public ZappTextView phoneText;

    public ZappTextView sponsorsTitle;

    public CustomViewPager sponsorsPager;

    public CirclePageIndicator sponsorsIndicator;

    public RoundedImageView avatarView;

    public ImageView poweredByView;

    public FrameLayout avatarFrame;

    /**
     * Set in onCreateView; the lifecycle overrides below dereference it, which relies on a
     * fragment creating its view before onStart runs.
     */
    public UserPresenter presenter;

    @Override
    public void showAvatar(String imageUrl)
    {
        // The presenter calls this after a new profile photo's URL has been saved, so the avatar
        // refreshes without rebuilding the view.
        loadAvatar(imageUrl);
    }

    public final void loadAvatar(String imageUrl)
    {
        // Picasso only allows centerCrop after resize, so the image is first scaled to a square of
        // avatar_user_size pixels and then cropped to fill it without distortion.
        final int imageSize = this.getResources()
                                  .getDimensionPixelSize(R.dimen.avatar_user_size);
        Picasso.with(getHostContext())
               .load(imageUrl)
               .resize(imageSize, imageSize)
               .centerCrop()
               .into(this.avatarView);
    }

    @Override
    public View.OnClickListener getToggleListener()
    {
        return null;
    }

    @Override
    public int getIconResource()
    {
        return 0;
    }

    @Override
    public int getContainerId()
    {
        return R.string.user;
    }

    @Override
    public void onClick(View view)
    {
        // Each case matches one of the six views that received this listener in onCreateView; ids
        // from other views fall through to default.
        switch (view.getId())
        {
            case R.id.frmAvatar:
                // The picker dialog only reports the user's choice; the presenter starts the
                // camera or gallery flow and needs the host activity for that.
                PickImageDialog.PickerDialogBuilder dialogBuilder = new PickImageDialog.PickerDialogBuilder();
                dialogBuilder.setListener(new PickImageDialog.PickImageListener()
                {
                    @Override
                    public void onCameraPicked()
                    {
                        UserFragment.this.presenter.takeCameraPhoto(UserFragment.this.getActivity());
                    }

                    @Override
                    public void onGalleryPicked()
                    {
                        UserFragment.this.presenter.pickGalleryPhoto(UserFragment.this.getActivity());
                    }
                });
                // Showing the dialog through the child fragment manager ties it to this fragment
                // rather than to the activity.
                dialogBuilder.build().show(UserFragment.this.getChildFragmentManager(), PickImageDialog.TAG);
                break;
            case R.id.tvChangePassword:
                Navigator.openChangePassword(this.getHostContext());
                break;
            case R.id.tvLogout:
                // Logout asks for confirmation first, and only the accept action calls
                // presenter.logout; the cancel button has no listener.
                TwoOptionDialog.ConfirmDialogBuilder logoutDialogBuilder = new TwoOptionDialog.ConfirmDialogBuilder();
                logoutDialogBuilder.setTitle(this.getString(R.string.logout_dialog_title));
                logoutDialogBuilder.setMessage(this.getString(R.string.logout_dialog_text));
                logoutDialogBuilder.setAcceptButton(this.getString(R.string.accept), new TwoOptionDialog.ActionListener()
                {
                    @Override
                    public void onAction()
                    {
                        UserFragment.this.presenter.logout();
                    }
                });
                logoutDialogBuilder.setCancelButton(this.getString(android.R.string.cancel), null);
                logoutDialogBuilder.build().show(this.getChildFragmentManager(), OneOptionDialog.TAG);
                break;
            case R.id.tvPrivacy:
                Navigator.openWebview(getHostContext(), new FromUrlStrategy(
                        this.getString(R.string.url_privacy_policy),
                        this.getString(R.string.privacy_policy_)), true);
                break;
            case R.id.tvShareApp:
                // The share event logs the session user's email; this listener is only attached
                // when the session user was non-null in onCreateView.
                this.presenter.shareApp();
                Bundle bundle = new Bundle();
                String email = SessionManager.getInstance()
                                             .getUser(getHostContext())
                                             .getEmail();
                bundle.putString(this.getString(R.string.fa_param_email), email);
                this.logEvent("share", bundle);
                break;
            case R.id.ivPoweredBy:
                final String poweredUrl = getString(R.string.url_powered_by);
                Navigator.openUrl(getHostContext(), poweredUrl);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_user, container, false);
        sponsorsIndicator = v.findViewById(R.id.cpiSponsors);
        sponsorsPager = v.findViewById(R.id.vpSponsors);
        privacyText = v.findViewById(R.id.tvPrivacy);
        shareText = v.findViewById(R.id.tvShareApp);
        logoutText = v.findViewById(R.id.tvLogout);
        changePasswordText = v.findViewById(R.id.tvChangePassword);
        emailText = v.findViewById(R.id.tvEmail);
        nameText = v.findViewById(R.id.tvName);
        phoneText = v.findViewById(R.id.tvPhone);
        sponsorsTitle = v.findViewById(R.id.tvSponsorsTitle);
        avatarFrame = v.findViewById(R.id.frmAvatar);
        ImageView editProfileImageView = v.findViewById(R.id.ivEdit);
        poweredByView = v.findViewById(R.id.ivPoweredBy);
        this.avatarView = v.findViewById(R.id.rivAvatar);

        // showData must run before showLoading, because the presenter stores the view there and
        // showLoading uses it at once for the progress indicator and lifecycle binding.
        presenter = this.getComponent()
                        .userPresenter();
        this.presenter.showData(this);
        this.presenter.showLoading();

        UserProfile userProfile = SessionManager.getInstance()
                                                .getUser(getHostContext());

        if (userProfile != null)
        {
            // The avatar is loaded only when the URL is non-null, non-empty and matches
            // Patterns.WEB_URL; a null or empty value shows the user_empty drawable instead.
            boolean hasAvatar = userProfile.getImageUrl() != null && !userProfile.getImageUrl()
                                                                                 .isEmpty() && Patterns.WEB_URL.matcher(
                    userProfile.getImageUrl())
                                                                                                               .matches();

            if (hasAvatar)
            {
                loadAvatar(userProfile.getImageUrl());
            }
            else
            {
                this.avatarView.setImageResource(R.drawable.user_empty);
            }
            nameText.setText(userProfile.getName());
            phoneText.setText(userProfile.getMobilePhone());
            emailText.setText(userProfile.getEmail());

            // Click listeners are registered only on this branch, so with no session user none of
            // the links respond.
            avatarFrame.setOnClickListener(this);

            changePasswordText.setOnClickListener(this);
            logoutText.setOnClickListener(this);
            privacyText.setOnClickListener(this);
            shareText.setOnClickListener(this);
            poweredByView.setOnClickListener(this);
        }
        else
        {
            // Without a session user, the init screen is opened and the inflated view is still
            // returned, with no data and no listeners.
            Navigator.openInitScreen(getHostContext());
        }
        return v;
    }

    @Override
    public void onDestroyView()
    {
        // Each lifecycle override calls the presenter before the superclass method.
        presenter.hideLoading();
        super.onDestroyView();
    }

    @Override
    public void onPause()
    {
        this.presenter.pause();
        super.onPause();
    }

    @Override
    public void onResume()
    {
        // refresh runs on every resume, and the analytics screen name is set after super.onResume.
        this.presenter.refresh();
        super.onResume();
        this.setScreenName(getString(R.string.fa_sv_user));
    }

    @Override
    public void onStart()
    {
        this.presenter.start();
        super.onStart();
    }

    @Override
    public void onStop()
    {
        this.presenter.stop();
        super.onStop();
    }

    @Override
    public void showSponsors(List<ImageCarouselable> logos)
    {
        // A null or empty list makes the title INVISIBLE, which keeps its layout space, and leaves
        // the pager without an adapter; otherwise the pager gets a new adapter and the indicator
        // is bound to it.
        if (logos != null && !logos.isEmpty())
        {
            sponsorsTitle.setVisibility(View.VISIBLE);
            ImageCarouselAdapter adapter = new ImageCarouselAdapter(getChildFragmentManager(), logos);
            sponsorsPager.setAdapter(adapter);
            sponsorsIndicator.setViewPager(sponsorsPager);
        }
        else
        {
            sponsorsTitle.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showSponsorPage(Integer page)
    {
        // The page comes from the presenter's rotation timer, which wraps from 0 to pageCount - 1,
        // and the change is animated.
        this.sponsorsPager.setCurrentItem(page, true);
    }

    @Override
    public void showLogoutDialog(String message, String email)
    {
        // The logout analytics event is logged before the dialog is built. Because the dialog
        // cannot be cancelled, its accept button, which opens the init screen, is the only way
        // out.
        Bundle bundle = new Bundle();
        bundle.putString(this.getString(R.string.fa_param_email), email);
        logEvent(getString(R.string.fa_e_logout), bundle);
        OneOptionDialog.AlertDialogBuilder alertDialogBuilder = new OneOptionDialog.AlertDialogBuilder();
        alertDialogBuilder.setTitle(this.getString(R.string.app_name));
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton(this.getString(R.string.accept), new OneOptionDialog.DialogAcceptListener()
        {
            @Override
            public void onAccept()
            {
                Navigator.openInitScreen(getHostContext());
            }
        });
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.build().show(this.getChildFragmentManager(), OneOptionDialog.TAG);
    }
}
