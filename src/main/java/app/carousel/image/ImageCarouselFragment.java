/*
 * Shows one carousel image per fragment page. The item travels in the fragment arguments under the
 * ImageCarouselable simple class name, so the fragment can be rebuilt with the empty constructor.
 * onCreateView finds the ImageView first, then reads the item back, loads the picture with Picasso
 * and sets the tap handler, which calls the item's loadImage and logs an analytics event.
 */
package app.carousel.image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.carousel.image.ImageCarouselable;
import app.base.BaseFragment;
import app.message.net.SessionManager;
import app.model.UserProfile;

public class ImageCarouselFragment extends BaseFragment {

    public ImageView ivImage;
    public ImageCarouselable carouselable;


    public ImageCarouselFragment() {
        // Required empty public constructor
    }

    /**
     * The item goes in the argument Bundle rather than a field because the framework rebuilds
     * fragments with the no-argument constructor and restores only the arguments.
     */
    public static ImageCarouselFragment newInstance(ImageCarouselable carouselable){
        Bundle args = new Bundle();
        args.putParcelable(ImageCarouselable.class.getSimpleName(),carouselable);

        ImageCarouselFragment fragment = new ImageCarouselFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_image,container,false);
        bindViews(layout);

        bindImage();
        return layout;
    }

    /**
     * Must run after bindViews, since it writes into ivImage and sets its click listener.
     */
    public final void bindImage() {
        carouselable = getArguments().getParcelable(ImageCarouselable.class.getSimpleName());
        Picasso.with(getContext()).load(carouselable.getTitle()).into(ivImage);
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                carouselable.loadImage(getContext());

                Bundle params = new Bundle();
                // The email parameter is added only when a session user exists; the event is
                // logged either way.
                UserProfile profile = SessionManager.getInstance().getUser(getHostContext());
                if(profile != null)
                    params.putString(getString(R.string.fa_param_email), profile.getEmail());
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, carouselable.getUrl());
                logEvent(getString(R.string.fa_e_sponsor_click),params);
            }
        });
    }

    public final void bindViews(View layout){
        ivImage = (ImageView)layout.findViewById(R.id.ivImage);
    }

}
