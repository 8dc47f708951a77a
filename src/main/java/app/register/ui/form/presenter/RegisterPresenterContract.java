package app.register.ui.form.presenter;

import app.base.BaseView;
import app.di.Presenter;

import com.galsato.eventelling.edprhs.data.model.CountryCode;
import com.galsato.eventelling.edprhs.data.model.RegisterModel;

import java.util.List;

/**
 * Presenter of the sign-up form: showLoading loads the country phone prefixes, and submit checks
 * the form before the verification steps start.
 */
public interface RegisterPresenterContract extends Presenter<RegisterPresenterContract.View> {

    /**
     * Checks the fields, then asks the backend whether the user is new and the phone is valid.
     */
    void submit(RegisterModel model);

    interface View extends BaseView {

        void showCountryCodes(List<CountryCode> countryCodes);

        void showError(int messageResId);

        void openVerification(RegisterModel model);
    }
}
