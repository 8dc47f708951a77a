/*
 * Callbacks the presenter uses to drive the user screen: sponsors, sponsor page, avatar and logout
 * dialog.
 */
package app.user;

import app.base.BaseView;

import com.galsato.eventelling.edprhs.app.carousel.image.ImageCarouselable;

import java.util.List;

public interface UserView extends BaseView
{
    void showSponsorPage(Integer page);

    void showLogoutDialog(String message, String email);

    void showSponsors(List<ImageCarouselable> logos);

    void showAvatar(String imageUrl);
}
