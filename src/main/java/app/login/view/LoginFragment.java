/*
 * Login-screen fragment that reads the email and password fields, passes them to the presenter and
 * reacts to the results by opening the main screen, showing an error dialog or starting the
 * forgotten-password flow. When that flow returns an OK result, it refills the email field. The
 * lifecycle callbacks forward to the presenter as on the other screens, and the presenter is
 * created in onCreateView after the widgets are bound, so the click listeners and callbacks find
 * both ready.
 */
package app.login.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsato.eventelling.edprhs.R;
import app.base.BaseFragment;
import app.base.Navigator;
import com.galsato.eventelling.edprhs.app.main.strategy.LoginStartStrategy;
import app.message.net.SessionManager;
import app.ui.dialog.OneOptionDialog;
import register.RegisterPresenter;
import com.midatix.zapptypography.ZappEditView;
import com.midatix.zapptypography.ZappTextView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import rx_activity_result2.Result;

public class LoginFragment extends BaseFragment implements LoginView {

    public ZappTextView backButton;
    public ZappTextView forgotPasswordButton;
    public ZappTextView loginButton;
    public ZappEditView passwordField;
    public ZappEditView emailField;

    /**
     * Typed as RegisterPresenter and obtained through registerPresenter; it is set in
     * initPresenter.
     */
    public RegisterPresenter presenter;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static LoginFragment newInstance() {
        Bundle data = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        bindViews(view);
        initPresenter();
        return view;
    }

    @Override
    public void onDestroyView() {
        presenter.hideLoading();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        presenter.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        presenter.refresh();
        super.onResume();
        setScreenName(getString(R.string.fa_sv_login));
    }

    public final void initPresenter() {
        // showData hands this fragment to the presenter before showLoading, so the presenter has a
        // view to call back.
        presenter = getComponent().registerPresenter();
        presenter.showData(this);
        presenter.showLoading();
    }

    @Override
    public void onStart() {
        presenter.start();
        super.onStart();
    }

    @Override
    public void onStop() {
        presenter.stop();
        super.onStop();
    }

    public final void bindViews(View view) {
        forgotPasswordButton = view.findViewById(R.id.tvForgetPassword);
        loginButton = view.findViewById(R.id.tvLogin);
        backButton = view.findViewById(R.id.tvBack);
        passwordField = view.findViewById(R.id.etPassword);
        emailField = view.findViewById(R.id.etEmail);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the raw field text, untrimmed and unchecked here, to the presenter's
                // register method.
                presenter.register(emailField.getText().toString(), passwordField.getText().toString());
            }
        });

        forgotPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The forgotten-password button goes through the presenter's openLogin rather than
                // navigating directly.
                presenter.openLogin();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes the whole hosting activity.
                getActivity().finish();
            }
        });
    }

    @Override
    public void navigateToMain() {
        Bundle extras = new Bundle();

        // The logged email is read from the session's stored user, so SessionManager must already
        // hold a user for the host context when this runs.
        extras.putString(getString(R.string.fa_param_email), SessionManager.getInstance().getUser(getHostContext()).getEmail());

        // The event is logged under the name login with the email as its parameter, before
        // navigation.
        logEvent("login", extras);

        // LoginStartStrategy is passed to the main screen.
        Navigator.openMain(getHostContext(), new LoginStartStrategy());
    }

    @Override
    public void showError(int messageId) {
        // messageId is a string resource id, resolved with getString for the dialog message.
        OneOptionDialog.AlertDialogBuilder builder = new OneOptionDialog.AlertDialogBuilder();
        builder.setTitle(getString(R.string.warning));
        builder.setMessage(getString(messageId));
        builder.setPositiveButton(getString(R.string.accept), null);
        builder.build().show(getChildFragmentManager(), OneOptionDialog.TAG);
    }

    @Override
    public void openEmailPicker() {
        // Opens the forgotten-password screen prefilled with the email typed so far, then handles
        // the result it returns.
        Navigator.openForgetPassword(this, emailField.getText().toString())
                .subscribe(new Consumer<Result<BaseFragment>>() {
                    @Override
                    public void accept(@NonNull Result<BaseFragment> result) {
                        // Only an OK result replaces the email field, using the EXTRA_EMAIL string
                        // from the returned extras; any other result leaves the field as typed.
                        if(result.resultCode() == Activity.RESULT_OK) {
                            emailField.setText(result.data().getExtras().getString("EXTRA_EMAIL"));
                        }
                    }
                });
    }
}
