/*
 * Hosts a ChatSearchFragment in a toolbar screen with a back arrow, titled with R.string.users. On
 * first creation the fragment is built and committed into frmContent. After recreation the
 * instance stored by onSaveInstanceState under "current_fragment" is fetched instead, and in
 * either case the toolbar's right icon and its listener are taken from that fragment.
 */
package com.galsato.eventelling.edprhs.app.chat.search;

import android.support.v4.app.FragmentTransaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galsato.eventelling.edprhs.R;
import app.base.BaseToolbarActivity;
import app.chat.search.ChatSearchFragment;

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

        if (savedInstanceState == null) {
            chatFragment = new ChatSearchFragment();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.frmContent, chatFragment);
            ft.commit();
        } else{
            // The key has to match the one used in onSaveInstanceState.
            chatFragment = (ChatSearchFragment) getSupportFragmentManager()
                    .getFragment(savedInstanceState, "current_fragment");
        }

        // Runs after both branches, so chatFragment must be non-null here, and the icon comes from
        // whichever fragment instance is live.
        setRightIcon(chatFragment.getIconResource(), chatFragment.getToggleListener());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //Saving state of UI elements with Activity class.
        getSupportFragmentManager().putFragment(outState,
                "current_fragment", chatFragment);
        super.onSaveInstanceState(outState);
    }
}
