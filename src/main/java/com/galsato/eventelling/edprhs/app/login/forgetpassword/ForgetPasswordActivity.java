/*
 * Hosts a ForgotPasswordFragment seeded with an email from the caller, in the frmContent frame.
 * newIntent stores the email under EXTRA_EMAIL, and onCreate reads it only when there is no saved
 * fragment; after recreation the fragment saved under "current_fragment" is reused instead. A Back
 * press finishes with RESULT_CANCELED, so a caller that started this activity for a result sees a
 * cancel.
 */
package com.galsato.eventelling.edprhs.app.login.forgetpassword;

import android.support.v4.app.FragmentTransaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galsato.eventelling.edprhs.R;
import app.base.BaseActivity;
import forgotpassword.ForgotPasswordFragment;

public class ForgetPasswordActivity extends BaseActivity {


    public ForgotPasswordFragment forgetPasswordFragment;


    public static Intent newIntent(Context context, String email) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        intent.putExtra("EXTRA_EMAIL", email);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // An empty Intent is passed as the result data, so the caller receives a non-null intent
        // that carries no extras.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_only_frame);

        if (savedInstanceState != null && savedInstanceState.containsKey("current_fragment")) {
            forgetPasswordFragment = (ForgotPasswordFragment) getSupportFragmentManager().getFragment(savedInstanceState, "current_fragment");
        } else {
            // getExtras() needs the launch intent to carry extras, as newIntent ensures. A missing
            // or null EXTRA_EMAIL gives the default, so newIntent(context, null) seeds the
            // fragment with "".
            forgetPasswordFragment = ForgotPasswordFragment.newInstance(getIntent().getExtras().getString("EXTRA_EMAIL", ""));
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frmContent, forgetPasswordFragment);
        transaction.commit();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Same key as the check in onCreate; without it, every recreation would rebuild the
        // fragment from the launch email.
        getSupportFragmentManager().putFragment(outState, "current_fragment", forgetPasswordFragment);
        super.onSaveInstanceState(outState);
    }


}
