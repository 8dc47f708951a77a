/*
 * Screen for changing the password. It reads the old, new and repeated password fields and hands
 * them to a presenter taken from the injected component, and it is also the view the presenter
 * reports back to. onCreateView binds the views, passes itself to the presenter through showData
 * and registers one click handler for all three buttons. The lifecycle callbacks forward start,
 * resume, pause and stop to the presenter. Errors appear in a warning dialog, and the success
 * dialog closes the activity when accepted.
 */
package app.password.change;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsato.eventelling.edprhs.R;
import app.base.BaseFragment;
import app.password.change.presenter.ChangePasswordPresenter;
import app.ui.dialog.OneOptionDialog;
import com.midatix.zapptypography.ZappEditView;
import com.midatix.zapptypography.ZappTextView;

public class ChangePasswordFragment extends BaseFragment implements ChangePasswordView, View.OnClickListener {

    public ZappTextView backButton;
    public ZappTextView forgotPasswordButton;
    public ZappTextView changePasswordButton;

    public ZappEditView reNewPasswordField;
    public ZappEditView newPasswordField;
    public ZappEditView oldPasswordField;

    public ChangePasswordPresenter presenter;

    @Override
    public void onClick(View v) {
        // One listener serves three buttons, so the clicked view's id picks the action; any other
        // id does nothing.
        if(v.getId() == forgotPasswordButton.getId()){
            presenter.onForgotPassword();

        }
        else if(v.getId() == backButton.getId()){
            getActivity().finish();
        }
        else if(v.getId() == changePasswordButton.getId()){
            // Passes the raw text without trimming; the presenter does the empty and match checks.
            String oldPassword = oldPasswordField.getText().toString();
            String newPassword = newPasswordField.getText().toString();
            String reNewPassword = reNewPasswordField.getText().toString();
            presenter.changePassword(oldPassword,newPassword,reNewPassword);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_change_password, container, false);
        backButton = (ZappTextView) layout.findViewById(R.id.tvBack);
        forgotPasswordButton = (ZappTextView) layout.findViewById(R.id.tvForgetPassword);
        changePasswordButton = (ZappTextView) layout.findViewById(R.id.tvChangePassword);

        reNewPasswordField = (ZappEditView) layout.findViewById(R.id.etReNewPassword);
        newPasswordField = (ZappEditView) layout.findViewById(R.id.etNewPassword);
        oldPasswordField = (ZappEditView) layout.findViewById(R.id.etOldPassword);

        presenter = getComponent().getChangePasswordPresenter();
        // The presenter must get this view before any button is pressed, since its checks report
        // through the view.
        presenter.showData(this);
        presenter.showLoading();

        backButton.setOnClickListener(this);
        forgotPasswordButton.setOnClickListener(this);
        changePasswordButton.setOnClickListener(this);

        return layout;
    }


    @Override
    public void showErrorRes(int errorRes) {

        OneOptionDialog.AlertDialogBuilder dialogBuilder = new OneOptionDialog.AlertDialogBuilder();
        dialogBuilder.setTitle(getString(R.string.warning));
        dialogBuilder.setMessage(getString(errorRes));
        // No accept action is given, so unlike the success dialog this one does not close the
        // activity.
        dialogBuilder.setPositiveButton(getString(R.string.accept),null);

        OneOptionDialog oneDialog = dialogBuilder.build();
        oneDialog.show(getChildFragmentManager(), OneOptionDialog.TAG);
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
        // The analytics screen name is set on every resume, so coming back to the screen records
        // it again.
        setScreenName(getString(R.string.fa_sv_change_password));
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

    @Override
    public void showMessage(String content) {

        OneOptionDialog.AlertDialogBuilder dialogBuilder = new OneOptionDialog.AlertDialogBuilder();
        dialogBuilder.setTitle(getString(R.string.change_password));
        dialogBuilder.setMessage(content);
        // Cannot be cancelled, so the accept button is the only way out, and it finishes the
        // activity after a successful change.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(getString(R.string.accept), new OneOptionDialog.DialogAcceptListener() {
            @Override
            public void onAccept() {
                getActivity().finish();
            }
        });


        OneOptionDialog oneDialog = dialogBuilder.build();
        oneDialog.show(getChildFragmentManager(), OneOptionDialog.TAG);
    }
}
