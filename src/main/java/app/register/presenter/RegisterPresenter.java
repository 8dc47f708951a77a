package app.register.presenter;

import app.register.ui.RegisterStepContract;
import app.di.Presenter;

import com.galsato.eventelling.edprhs.data.model.RegisterModel;

public interface RegisterPresenter extends Presenter<RegisterStepContract> {

    /**
     * Registers the user described by the model and reports progress through the attached view.
     */
    void register(RegisterModel registerModel);
}
