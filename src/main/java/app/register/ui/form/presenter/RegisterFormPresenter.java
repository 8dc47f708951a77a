package app.register.ui.form.presenter;

import android.util.Patterns;

import app.base.BaseView;
import app.di.ErrorObservers;
import app.remote.task.CheckChatAccess;
import app.remote.task.LoadCountryCodes;

import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.model.CountryCode;
import com.galsato.eventelling.edprhs.data.model.RegisterModel;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class RegisterFormPresenter extends ErrorObservers implements RegisterPresenterContract {

    public RegisterPresenterContract.View view;

    @Override
    public BaseView errorReporter() {
        return view;
    }

    @Override
    public void showData(RegisterPresenterContract.View view) {
        this.view = view;
    }

    @Override
    public void showLoading() {
        view.showProgress();
        view.bindLifecycle(new LoadCountryCodes(view.getHostContext()).execute())
                .subscribe(new SingleErrorObserver<List<CountryCode>>() {
                    @Override
                    public void onSuccess(@NonNull List<CountryCode> countryCodes) {
                        view.hideProgress();
                        view.showCountryCodes(countryCodes);
                    }
                });
    }

    @Override
    public void submit(final RegisterModel model) {
        // Name, surname, phone and email are required; the two extended fields may stay empty.
        if (model.getFirstName().isEmpty() || model.getLastName().isEmpty()
                || model.getPhoneNumber().isEmpty() || model.getEmail().isEmpty()
                || model.getCountryCode() == null) {
            view.showError(R.string.all_fields_required);
        } else if (!Patterns.EMAIL_ADDRESS.matcher(model.getEmail()).matches()) {
            view.showError(R.string.email_not_valid);
        } else {
            view.showProgress();
            view.bindLifecycle(new CheckChatAccess(view.getHostContext(), model.getEmail(), model.getPhoneNumber(),
                    model.getCountryCode().getCountryId()).execute())
                    .subscribe(new SingleErrorObserver<Boolean>() {
                        @Override
                        public void onSuccess(@NonNull Boolean isNew) {
                            view.hideProgress();
                            view.openVerification(model);
                        }
                    });
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void start() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }
}
