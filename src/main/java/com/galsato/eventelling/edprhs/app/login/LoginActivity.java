/*
 * Hosts the LoginFragment in the frmContent frame of a frame-only layout. After recreation
 * onCreate reuses the fragment saved under "current_fragment"; otherwise it builds one with
 * LoginFragment.newInstance. Either way it then replaces the frame's contents. onSaveInstanceState
 * stores the current fragment under that same key, so the two places must agree.
 */
package com.galsato.eventelling.edprhs.app.login;

import android.support.v4.app.FragmentTransaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galsato.eventelling.edprhs.R;
import app.base.BaseActivity;
import app.login.view.LoginFragment;

public class LoginActivity extends BaseActivity {

    public LoginFragment loginFragment;


    public static Intent newIntent(Context context) {
        // No extras or flags are set, so the activity goes onto the caller's task as a normal
        // entry.
        return new Intent(context, LoginActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_only_frame);

        if (savedInstanceState != null && savedInstanceState.containsKey("current_fragment")) {
            loginFragment = (LoginFragment) getSupportFragmentManager().getFragment(savedInstanceState, "current_fragment");
        } else {
            loginFragment = LoginFragment.newInstance();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frmContent, loginFragment);
        transaction.commit();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved by reference under the key that onCreate checks, so recreation keeps the user's
        // fragment state instead of starting over.
        getSupportFragmentManager().putFragment(outState, "current_fragment", loginFragment);
        super.onSaveInstanceState(outState);

    }
}
