/*
 * Screen operations the start-screen presenter calls: show the sponsor list, move the carousel to
 * a page, and navigate to access or register.
 */
package app.init.view;

import app.base.BaseView;
import com.galsato.eventelling.edprhs.app.carousel.image.ImageCarouselable;

import java.util.List;

public interface InitView extends BaseView {
    void showSponsors(List<ImageCarouselable> sponsors);

    void navigateToAccess();

    void navigateToRegister();

    void showPage(Integer i);
}
