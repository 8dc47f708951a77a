/*
 * Hosts the registration steps in one frame: first the form, then verification, swapping fragments
 * with slide animations. The presenter receives the finished model and reports back through the
 * navigator callbacks. currentFragment always points at the step shown last, so back presses and
 * saved state are routed to it. A successful registration shows a dialog, and accepting it opens
 * the main screen.
 */
package com.galsato.eventelling.edprhs.app.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.galsato.eventelling.edprhs.R;
import app.base.BaseActivity;
import app.base.Navigator;
import app.ui.dialog.OneOptionDialog;
import com.galsato.eventelling.edprhs.app.main.strategy.LoginStartStrategy;
import com.galsato.eventelling.edprhs.app.register.verification.presenter.VerificationPresenterBuilder;
import app.register.ui.RegisterNavigator;
import com.galsato.eventelling.edprhs.app.registration.RegisterStep;
import app.register.ui.RegisterStepContract;
import app.register.ui.form.RegisterFragment;
import app.register.presenter.RegisterPresenter;
import app.verification.view.VerificationFragment;
import com.galsato.eventelling.edprhs.data.model.RegisterModel;
import app.model.UserSession;

public class RegisterActivity extends BaseActivity implements RegisterNavigator, RegisterStepContract {

    public RegisterPresenter presenter;

    public RegisterStep currentFragment;

    public static Intent createIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_only_frame);

        // The presenter is attached and started before any step fragment is shown.
        this.presenter = getComponent().appRegisterPresenter();
        this.presenter.showData(this);
        this.presenter.start();

        // On recreation the step is found under the same key that onSaveInstanceState used.
        // Otherwise the flow starts at an empty form. In both cases the replace below commits it
        // again.
        if (savedInstanceState != null && savedInstanceState.containsKey("current_fragment")) {
            this.currentFragment = (RegisterStep) getSupportFragmentManager().getFragment(savedInstanceState, "current_fragment");
        } else {
            this.currentFragment = new RegisterFragment();
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frmContent, this.currentFragment);
        fragmentTransaction.commit();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores a reference to the current step in outState so that onCreate can find it with
        // getFragment.
        getSupportFragmentManager().putFragment(outState, "current_fragment", this.currentFragment);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // super is never called, so the current step alone decides what back does, including
        // whether the screen closes.
        this.currentFragment.performBack();
    }

    @Override
    public void onModelSaved(RegisterModel model) {
        // Goes back to the form, filled from the model, sliding from left to right.
        showFragment(RegisterFragment.newInstance(model), R.anim.left_to_right, R.anim.left_to_right_hide);
    }

    @Override
    public void onModelReady(RegisterModel model) {
        this.presenter.register(model);
    }

    @Override
    public void navigateToVerification(RegisterModel model, VerificationPresenterBuilder builder) {
        showFragment(VerificationFragment.newInstance(model, builder), R.anim.right_to_left, R.anim.right_to_left_hide);
    }

    /**
     * currentFragment is updated before the commit, so a back press goes to the new step at once.
     * Passing 0 for either animation skips the custom animations.
     */
    public final void showFragment(RegisterStep fragment, int enterAnimation, int exitAnimation) {
        this.currentFragment = fragment;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (exitAnimation > 0 && enterAnimation > 0) {
            fragmentTransaction.setCustomAnimations(enterAnimation, exitAnimation);
        }
        fragmentTransaction.replace(R.id.frmContent, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void setPhoneNumber(String email) {
        Bundle param = new Bundle();
        param.putString(getString(R.string.fa_param_email), email);
        logEvent("sign_up", param);
    }

    @Override
    public void showRegistrationMessage(UserSession userSession) {
        OneOptionDialog.AlertDialogBuilder alertDialogBuilder = new OneOptionDialog.AlertDialogBuilder();
        alertDialogBuilder.setTitle(getString(R.string.app_name));
        // The dialog text is the session token.
        alertDialogBuilder.setMessage(userSession.getToken());
        alertDialogBuilder.setPositiveButton(getString(R.string.accept), new OneOptionDialog.DialogAcceptListener() {
            @Override
            public void onAccept() {
                Navigator.openMain(getHostContext(), new LoginStartStrategy());
            }
        });
        alertDialogBuilder.build().show(getSupportFragmentManager(), OneOptionDialog.TAG);
    }

}
