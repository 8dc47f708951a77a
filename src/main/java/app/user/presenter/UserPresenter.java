/*
 * Actions the user screen forwards to its presenter: logout, avatar photo from camera or gallery,
 * sharing.
 */
package app.user.presenter;

import android.app.Activity;

import app.di.Presenter;
import app.user.UserView;

public interface UserPresenter extends Presenter<UserView>
{
    void logout();

    void takeCameraPhoto(Activity activity);

    void pickGalleryPhoto(Activity activity);

    void shareApp();
}
