package app.register.ui.form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.register.ui.form.presenter.RegisterPresenterContract;
import app.ui.dialog.OneOptionDialog;

import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.register.verification.presenter.EmailVerificationPresenterBuilder;
import com.galsato.eventelling.edprhs.app.register.verification.presenter.SMSVerificationPresenterBuilder;
import com.galsato.eventelling.edprhs.app.register.verification.presenter.VerificationPresenterBuilder;
import com.galsato.eventelling.edprhs.app.registration.RegisterStep;
import com.galsato.eventelling.edprhs.data.model.CountryCode;
import com.galsato.eventelling.edprhs.data.model.RegisterModel;
import com.midatix.zapptypography.ZappEditView;
import com.midatix.zapptypography.ZappTextView;

import java.util.List;

/**
 * Sign-up form: name, surname, country phone prefix, mobile number, email and the two extended
 * fields. Once the presenter accepts it, the email and then the SMS verification steps follow.
 */
public class RegisterFragment extends RegisterStep implements RegisterPresenterContract.View, View.OnClickListener {

    public ZappEditView nameField;
    public ZappEditView surnameField;
    public Spinner countrySpinner;
    public ZappEditView phoneField;
    public ZappEditView emailField;
    public ZappEditView extendedField;
    public ZappEditView extendedField2;
    public ZappTextView nextView;
    public ZappTextView backView;

    public RegisterPresenterContract presenter;

    /**
     * The model, when given, fills the form again (coming back from a verification step).
     */
    public static RegisterFragment newInstance(RegisterModel registerModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("register_model", registerModel);

        RegisterFragment registerFragment = new RegisterFragment();
        registerFragment.setArguments(bundle);

        return registerFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);

        nameField = (ZappEditView) view.findViewById(R.id.etName);
        surnameField = (ZappEditView) view.findViewById(R.id.etSurname);
        countrySpinner = (Spinner) view.findViewById(R.id.spCountry);
        phoneField = (ZappEditView) view.findViewById(R.id.etPhone);
        emailField = (ZappEditView) view.findViewById(R.id.etEmail);
        extendedField = (ZappEditView) view.findViewById(R.id.etExtendedField);
        extendedField2 = (ZappEditView) view.findViewById(R.id.etExtendedField2);
        nextView = (ZappTextView) view.findViewById(R.id.tvNext);
        backView = (ZappTextView) view.findViewById(R.id.tvBack);

        RegisterModel model = getArguments() != null ? (RegisterModel) getArguments().getParcelable("register_model") : null;
        if (savedInstanceState == null && model != null) {
            nameField.setText(model.getFirstName());
            surnameField.setText(model.getLastName());
            phoneField.setText(model.getPhoneNumber());
            emailField.setText(model.getEmail());
            extendedField.setText(model.getPassword());
            extendedField2.setText(model.getConfirmPassword());
        }

        nextView.setOnClickListener(this);
        backView.setOnClickListener(this);

        presenter = getComponent().registerFormPresenter();
        presenter.showData(this);
        presenter.showLoading();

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
        setScreenName(getString(R.string.fa_sv_register));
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
    public void onClick(View v) {
        if (v.getId() == nextView.getId()) {
            presenter.submit(new RegisterModel(
                    emailField.getText().toString().trim(),
                    phoneField.getText().toString().trim(),
                    (CountryCode) countrySpinner.getSelectedItem(),
                    nameField.getText().toString().trim(),
                    surnameField.getText().toString().trim(),
                    extendedField.getText().toString().trim(),
                    extendedField2.getText().toString().trim()));
        } else if (v.getId() == backView.getId()) {
            getActivity().finish();
        }
    }

    @Override
    public void performBack() {
        backView.performClick();
    }

    @Override
    public void showCountryCodes(List<CountryCode> countryCodes) {
        ArrayAdapter<CountryCode> adapter = new ArrayAdapter<>(getHostContext(), android.R.layout.simple_spinner_item, countryCodes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countrySpinner.setAdapter(adapter);

        // The country of a model handed back by a verification step wins over the default one.
        RegisterModel model = getArguments() != null ? (RegisterModel) getArguments().getParcelable("register_model") : null;
        int selectedId = model != null && model.getCountryCode() != null ? model.getCountryCode().getCountryId() : -1;
        for (int i = 0; i < countryCodes.size(); i++) {
            CountryCode code = countryCodes.get(i);
            if (selectedId >= 0 ? code.getCountryId() == selectedId : code.isSelected()) {
                countrySpinner.setSelection(i);
            }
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
    public void openVerification(RegisterModel model) {
        // The email is confirmed first, then the phone; the SMS step's end starts the registration.
        VerificationPresenterBuilder emailStep = new EmailVerificationPresenterBuilder();
        emailStep.setNext(new SMSVerificationPresenterBuilder());
        navigator.navigateToVerification(model, emailStep);
    }
}
