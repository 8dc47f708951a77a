/*
 * Hosts a single InitFragment in the frmContent frame of a frame-only layout. newIntent adds
 * NEW_TASK and CLEAR_TASK, so launching it wipes the current task and makes this activity its
 * root. onCreate reuses the fragment saved under "current_fragment" after recreation, or else
 * creates a new one, and in both cases replaces the frame's contents. onSaveInstanceState stores
 * the reference under that same key.
 */
package com.galsato.eventelling.edprhs.app.init;

import android.support.v4.app.FragmentTransaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galsato.eventelling.edprhs.R;
import app.base.BaseActivity;
import app.init.view.InitFragment;

public class InitActivity extends BaseActivity {


    public InitFragment contentFragment;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, InitActivity.class);
        // Clearing the task means Back from here leaves the app and does not return to any earlier
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_only_frame);

        if (savedInstanceState != null && savedInstanceState.containsKey("current_fragment")) {
            contentFragment = (InitFragment) getSupportFragmentManager().getFragment(savedInstanceState, "current_fragment");
        } else {
            contentFragment = new InitFragment();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frmContent, contentFragment);
        transaction.commit();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The key must match the one checked in onCreate, or every recreation would build a new
        // InitFragment.
        getSupportFragmentManager().putFragment(outState, "current_fragment", contentFragment);
        super.onSaveInstanceState(outState);
    }


}
