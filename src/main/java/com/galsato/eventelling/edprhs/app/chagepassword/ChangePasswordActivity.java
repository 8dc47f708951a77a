/*
 * Hosts a single ChangePasswordFragment in a frame-only layout, and keeps the same fragment
 * instance across activity recreation through the saved state bundle.
 */
package com.galsato.eventelling.edprhs.app.chagepassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import app.base.BaseActivity;
import app.password.change.ChangePasswordFragment;

import com.galsato.eventelling.edprhs.R;

public class ChangePasswordActivity extends BaseActivity {

    public ChangePasswordFragment fragment;

    public static Intent createIntent(Context context) {
        return new Intent(context, ChangePasswordActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_only_frame);

        // On recreation the fragment manager has already restored the fragment, so it is looked up
        // by key rather than added again, which would put a second copy into frmContent.
        if (savedInstanceState != null && savedInstanceState.containsKey("current_fragment")) {
            fragment = (ChangePasswordFragment) getSupportFragmentManager().getFragment(savedInstanceState, "current_fragment");
        } else {
            fragment = new ChangePasswordFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frmContent, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves a reference under the same key that onCreate checks, so the next onCreate reuses
        // the restored fragment instead of creating a new one.
        getSupportFragmentManager().putFragment(outState, "current_fragment", fragment);
        super.onSaveInstanceState(outState);
    }
}
