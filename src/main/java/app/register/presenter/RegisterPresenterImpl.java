package app.register.presenter;

import app.base.BaseView;
import app.register.ui.RegisterStepContract;
import app.remote.task.RegisterUser;
import app.di.ErrorObservers;

import com.galsato.eventelling.edprhs.data.model.RegisterModel;

public class RegisterPresenterImpl extends ErrorObservers implements RegisterPresenter {

    public RegisterPresenterImpl() {
    }

    public RegisterStepContract view;

    @Override
    public BaseView errorReporter() {
        // Errors from the inherited observers are reported to this view, so setView must run
        // before any request.
        return view;
    }

    @Override
    public void showData(RegisterStepContract view) {
        this.view = view;
    }

    @Override
    public void showLoading() {
        //No loading step for this presenter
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

    @Override
    public void register(RegisterModel registerModel) {

       // The progress shown here is hidden by LoginObserver when registration succeeds.
       view.showProgress();

       // Binding to the view's lifecycle ties the request to the host screen; LoginObserver
       // receives the resulting session.
       view.bindLifecycle(new RegisterUser(view.getHostContext(), registerModel).execute())
                .subscribe(new LoginObserver(this));
   }
}
