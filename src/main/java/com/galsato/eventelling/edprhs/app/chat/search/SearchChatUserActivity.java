package com.galsato.eventelling.edprhs.app.chat.search;

import a.b.i.a.r;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galsato.eventelling.edprhs.R;
import app.base.BaseToolbarActivity;

public class SearchChatUserActivity extends BaseToolbarActivity {
    public ChatSearchFragment chatFragment;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, SearchChatUserActivity.class);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_only_frame);
        setLeftIcon(R.drawable.selector_button_toolbar_back, new BackClickListener());
        setTitle(R.string.users);

        // A fresh start creates the fragment. A restore fetches it under "current_fragment", which
        // must match the key used in onSaveInstanceState.
        if (savedInstanceState == null) {
            chatFragment = new ChatSearchFragment();
            r ft = getSupportFragmentManager().a();
            ft.b(R.id.frmContent, chatFragment);
            ft.b();
        } else{
            chatFragment = (ChatSearchFragment) getSupportFragmentManager()
                    .a(savedInstanceState, "current_fragment");
        }

        // This runs after both branches, so one of them must have set chatFragment before its icon
        // and listener are read.
        setRightIcon(chatFragment.getRightIcon(), chatFragment.getRightIconListener());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //Saving state of UI elements with Activity class.
        getSupportFragmentManager().a(outState,
                "current_fragment", chatFragment);
        super.onSaveInstanceState(outState);
    }
}
