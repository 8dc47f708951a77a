package com.galsato.eventelling.edprhs.app.chat.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.galsato.eventelling.edprhs.R;
import com.squareup.picasso.Picasso;

import app.base.BaseToolbarActivity;

/**
 * Shows a picture sent in a chat, under the chat's title.
 */
public class GalleryActivity extends BaseToolbarActivity {

    public static Intent createIntent(Context context, String title, String imageUrl) {
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("image_url", imageUrl);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        setLeftIcon(R.drawable.selector_button_toolbar_back, new BackClickListener());
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        String imageUrl = getIntent().getStringExtra("image_url");
        if (imageUrl != null) {
            Picasso.with(this)
                    .load(imageUrl)
                    .into((ImageView) findViewById(R.id.ivGallery));
        }
    }
}
