package com.galsato.eventelling.edprhs.app.registration;

import android.content.Context;

import app.base.BaseFragment;
import app.register.ui.RegisterNavigator;

/**
 * One screen of the sign-up (the form or a verification step). The hosting activity is its
 * navigator, and the back key is handed to the step that is showing.
 */
public abstract class RegisterStep extends BaseFragment {

    public RegisterNavigator navigator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.navigator = (RegisterNavigator) context;
    }

    public abstract void performBack();
}
