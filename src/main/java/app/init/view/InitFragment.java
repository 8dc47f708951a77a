/*
 * Start-screen fragment that inflates its layout, binds its widgets and wires the access and
 * register buttons to the presenter, then shows the sponsor carousel the presenter delivers.
 * onCreateView binds the views before it creates the presenter, because the presenter's callbacks
 * showSponsors and showPage use the title, pager and indicator fields. Each lifecycle callback
 * forwards to the presenter: onResume calls refresh, onPause calls pause, onStart calls start,
 * onStop calls stop and onDestroyView calls hideLoading.
 */
package app.init.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsato.eventelling.edprhs.R;
import app.base.BaseFragment;
import app.base.Navigator;
import app.carousel.image.ImageCarouselAdapter;
import com.galsato.eventelling.edprhs.app.carousel.image.ImageCarouselable;
import com.galsato.eventelling.edprhs.app.components.CustomViewPager;
import app.init.presenter.InitPresenter;
import com.viewpagerindicator.CirclePageIndicator;
import com.midatix.zapptypography.ZappTextView;

import java.util.List;

public class InitFragment extends BaseFragment implements InitView {
    public ZappTextView accessButton;
    public ZappTextView registerButton;
    public ZappTextView sponsorsTitle;
    public CustomViewPager sponsorsPager;
    public CirclePageIndicator sponsorsIndicator;

    /**
     * Set in initPresenter; the lifecycle callbacks assume it is not null, which holds once
     * onCreateView has run, since the fragment lifecycle calls onStart and onResume after it.
     */
    public InitPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_init, container, false);
        bindViews(view);
        initPresenter();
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
        // Runs on every resume, including the first; refresh only acts once a carousel ticker
        // exists.
        presenter.refresh();
        super.onResume();
        setScreenName(getString(R.string.fa_sv_intro));
    }

    public final void initPresenter() {
        // Taken from the injection component and handed this fragment before loading starts, since
        // showLoading calls back into the view.
        presenter = getComponent().animalArticlePresenter();
        presenter.showData(this);
        presenter.showLoading();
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

    public final void bindViews(View view) {
        accessButton = view.findViewById(R.id.tvAccess);
        registerButton = view.findViewById(R.id.tvRegister);
        sponsorsTitle = view.findViewById(R.id.tvSponsorsTitle);
        sponsorsPager = view.findViewById(R.id.vpSponsors);
        sponsorsIndicator = view.findViewById(R.id.cpiSponsors);

        sponsorsPager.setPagingEnabled(false);

        accessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onAccessClicked();
            }
        });

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onRegisterClicked();
            }
        });
    }

    @Override
    public void navigateToAccess() {
        Navigator.openLogin(getHostContext());
    }

    @Override
    public void navigateToRegister() {
        Navigator.openRegister(getHostContext());
    }

    @Override
    public void showSponsors(List<ImageCarouselable> sponsors) {
        // A null or empty list hides the title and leaves the pager without an adapter; INVISIBLE
        // keeps the title's layout space.
        if(sponsors == null || sponsors.isEmpty())
        {
            sponsorsTitle.setVisibility(View.INVISIBLE);
            return;
        }
        else
        {
            sponsorsTitle.setVisibility(View.VISIBLE);
            // Each call sets a new adapter, and the indicator is attached only after the pager has
            // it.
            sponsorsPager.setAdapter(new ImageCarouselAdapter(getChildFragmentManager(), sponsors));
            sponsorsIndicator.setViewPager(sponsorsPager);
        }
    }

    @Override
    public void showPage(Integer i) {
        // Scrolls with animation to page i; i comes from the carousel ticker, which keeps it below
        // the sponsor count.
        sponsorsPager.setCurrentItem(i, true);
    }
}
