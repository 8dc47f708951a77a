/*
 * Shows a screen where the user types an email and requests a password reset; the fragment binds
 * its views, registers itself with a presenter as that presenter's view, and forwards lifecycle
 * events to it. The send button passes the typed email to the presenter, which later calls
 * showResetDialog with a message. Accepting that dialog returns the email to the calling activity
 * as RESULT_OK and finishes it. An email given to newInstance prefills the input field.
 */
package forgotpassword;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.ui.dialog.OneOptionDialog;
import presenter.ForgotPasswordPresenter;

import com.galsato.eventelling.edprhs.R;
import com.midatix.zapptypography.ZappEditView;
import com.midatix.zapptypography.ZappTextView;

public class ForgotPasswordFragment extends BaseFragment implements ForgotPasswordView {
    private ZappEditView emailInput;
    private ZappTextView sendButton;
    private ZappTextView backButton;
    private ForgotPasswordPresenter presenter;

    /**
     * Stores the email under "EXTRA_EMAIL", the same key initPresenter reads back and the accept
     * handler writes into the result intent; a null mail leaves the field empty.
     */
    public static ForgotPasswordFragment newInstance(String mail) {
        Bundle arguments = new Bundle();
        arguments.putString("EXTRA_EMAIL", mail);
        ForgotPasswordFragment forgotPasswordFragment = new ForgotPasswordFragment();
        forgotPasswordFragment.setArguments(arguments);
        return forgotPasswordFragment;
    }

    /**
     * Must run after bindViews because it writes into emailInput; showData hands this fragment to
     * the presenter before any other presenter call.
     */
    private void initPresenter() {
        presenter = getComponent().forgotPasswordPresenter();
        presenter.showData(this);
        presenter.showLoading();
        // Expects the arguments bundle that newInstance sets.
        if (getArguments().getString("EXTRA_EMAIL") != null) {
            emailInput.setText(getArguments().getString("EXTRA_EMAIL"));
        }
    }

    @Override
    public void showResetDialog(String chatName) {
        final OneOptionDialog.AlertDialogBuilder builder = new OneOptionDialog.AlertDialogBuilder();
        builder.setTitle(this.getString(R.string.warning));
        builder.setMessage(chatName);
        builder.setPositiveButton(this.getString(R.string.accept), new OneOptionDialog.DialogAcceptListener() {
            @Override
            public void onAccept() {
                final Intent data = new Intent();
                // The email is read when Accept is pressed and returned under the same key
                // newInstance uses.
                data.putExtra("EXTRA_EMAIL", emailInput.getText().toString());
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            }
        });
        // With cancel disabled, Accept is the only way out of the dialog, and it always finishes
        // the activity.
        builder.setCancelable(false);
        builder.build().show(getChildFragmentManager(), OneOptionDialog.TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_forget_password, container, false);
        bindViews(fragmentView);
        // Views are bound first so that initPresenter can prefill the email field.
        initPresenter();
        return fragmentView;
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
        this.setScreenName(this.getString(R.string.fa_sv_forgot_email));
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

    private void bindViews(View fragmentView) {
        sendButton = fragmentView.findViewById(R.id.tvSend);
        backButton = fragmentView.findViewById(R.id.tvBack);
        emailInput = fragmentView.findViewById(R.id.etEmail);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without setResult, so the caller receives no email back.
                getActivity().finish();
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.requestReset(emailInput.getText().toString());
            }
        });
    }
}
