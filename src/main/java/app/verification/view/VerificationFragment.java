package app.verification.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.dialog.OneOptionDialog;
import app.verification.presenter.VerificationPresenter;

import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.register.verification.presenter.VerificationPresenterBuilder;
import com.galsato.eventelling.edprhs.app.registration.RegisterStep;
import com.galsato.eventelling.edprhs.data.model.RegisterModel;
import com.galsato.eventelling.edprhs.data.model.VerificationModel;
import com.midatix.zapptypography.ZappEditView;
import com.midatix.zapptypography.ZappTextView;

/**
 * One verification step; its behaviour comes from the presenter that the
 * VerificationPresenterBuilder in its arguments creates.
 */
public class VerificationFragment extends RegisterStep implements VerificationView, View.OnClickListener {

    public ZappTextView backView;
    public ZappTextView nextView;
    public ZappEditView  codeField;
    public ZappTextView messageView;

    public VerificationPresenter presenter;
    public RegisterModel registerModel;
    public VerificationPresenterBuilder presenterBuilder;

    /**
     * onCreateView and onSaveInstanceState use these same keys, so all three places must stay in
     * step.
     */
    public static VerificationFragment newInstance(RegisterModel registerModel, VerificationPresenterBuilder verificationStrategy) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("register_model", registerModel);
        bundle.putParcelable("verification_strategy", verificationStrategy);

        VerificationFragment registerFragment = new VerificationFragment();
        registerFragment.setArguments(bundle);

        return registerFragment;
    }

    @Override
    public void performBack(){
        backView.performClick();
    }

    @Override
    public void setCodeText(String smsCode) {
        codeField.setText(smsCode);
    }

    @Override
    public String getEmail() {
        return registerModel.getEmail();
    }

    @Override
    public int getVerificationType() {
        return registerModel.getCountryCode().getCountryId();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == nextView.getId()) {

            // The raw text is passed on as is, and the presenter decides how an empty code is
            // handled.
            String code = codeField.getText().toString();

            presenter.submitCode(code);

        } else if(v.getId() == backView.getId()){

            // Back returns to the previous verification step, or to the form from the first one.
            if (presenterBuilder.previous != null) {
                navigator.navigateToVerification(registerModel, presenterBuilder.previous);
            } else {
                navigator.onModelSaved(registerModel);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View verificationView = inflater.inflate(R.layout.fragment_verification, container, false);

        nextView = (ZappTextView) verificationView.findViewById(R.id.tvNext);
        backView = (ZappTextView) verificationView.findViewById(R.id.tvBack);
        codeField = (ZappEditView) verificationView.findViewById(R.id.etCode);
        messageView = (ZappTextView) verificationView.findViewById(R.id.tvMessage);

        // Read the model and strategy from the arguments on first creation, else from the saved state
        if (savedInstanceState == null
                && getArguments().containsKey("register_model")
                && getArguments().containsKey("verification_strategy")) {
            registerModel = getArguments().getParcelable("register_model");
            presenterBuilder = getArguments().getParcelable("verification_strategy");
        } else if (savedInstanceState != null
                && savedInstanceState.containsKey("register_model")
                && savedInstanceState.containsKey("verification_strategy")) {
            registerModel = savedInstanceState.getParcelable("register_model");
            presenterBuilder = savedInstanceState.getParcelable("verification_strategy");
        }

        // Both keys must be in the arguments or the saved state, or presenterBuilder is still null
        // here.
        presenter = presenterBuilder.createStep();
        // The view is attached before getTitleResId and showLoading run, because showLoading calls
        // back into it.
        presenter.showData(this);

        //Set title text
        messageView.setText(presenter.getTitleResId());

        //Restore state after orientation change
        VerificationModel restored = presenterBuilder.getModel();

        // A model kept by the builder is handed to the new presenter instead of sending a fresh
        // verification request.
        if(restored != null) {
            presenter.setVerificationModel(restored);
        } else {
            presenter.showLoading();
        }

        nextView.setOnClickListener(this);
        backView.setOnClickListener(this);

        return verificationView;
    }

    @Override
    public void onDestroyView() {

        presenter.hideLoading();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // The presenter pauses before the fragment does; the SMS presenter uses this to unregister
        // its receiver.
        presenter.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.refresh();
        setScreenName(getString(presenterBuilder.getTitleRes()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the keys that newInstance uses, so onCreateView reads either source the same
        // way.
        outState.putParcelable("register_model", registerModel);
        outState.putParcelable("verification_strategy", presenterBuilder);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onStop() {
        presenter.stop();
        super.onStop();
    }

    @Override
    public String getRequestKey() {
        return registerModel.getPhoneNumber();
    }

    @Override
    public void navigateNext(int nextIncrement) {
        // The builder records this step's result on the model before choosing the next step, and a
        // null next step ends verification.
        presenterBuilder.applyVerification(registerModel, nextIncrement);
        VerificationPresenterBuilder nextStrategy = presenterBuilder.getNext();

        if (null != nextStrategy) {
            navigator.navigateToVerification(registerModel, nextStrategy);
        } else {
            navigator.onModelReady(registerModel);
        }
    }

    @Override
    public void showError(int messageResId) {
        OneOptionDialog.AlertDialogBuilder dialog = new OneOptionDialog.AlertDialogBuilder();
        dialog.setTitle(getString(R.string.warning));
        dialog.setMessage(getString(messageResId));
        dialog.setPositiveButton(getString(R.string.accept), null);
        dialog.build()
                .show(getChildFragmentManager(), OneOptionDialog.TAG);
    }

    @Override
    public void showVerificationModel(VerificationModel verificationModel) {
        // Kept in the builder so that onCreateView can give it back to a recreated presenter.
        presenterBuilder.setModel(verificationModel);

    }
}
