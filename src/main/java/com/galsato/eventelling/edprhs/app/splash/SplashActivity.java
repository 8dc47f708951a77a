/*
 * Startup screen that checks Google Play services before it shows its content. onCreate restores
 * or creates the SplashFragment and saves the current FCM token. Each onResume runs the Play
 * services check on a new thread and reports the result to InitObserver on the main thread. On
 * success the fragment is placed in R.id.frmContent; on failure a dialog is shown, and dismissing
 * it finishes the activity. The observer's Disposable is kept in subscription so onPause can stop
 * a check that is still running.
 */
package com.galsato.eventelling.edprhs.app.splash;

import android.support.v4.app.FragmentTransaction;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import app.message.net.SessionManager;
import app.splash.SplashFragment;
import app.ui.dialog.OneOptionDialog;

import com.google.android.gms.common.GoogleApiAvailability;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.galsato.eventelling.edprhs.R;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class SplashActivity extends BaseActivity
{
	/*============================================================================
	==============================ATRIBUTOS===================================
	============================================================================*/
	private SplashFragment contentFragment;
	/**
	 * InitObserver.onSubscribe sets this for the latest check. Disposing it in onPause stops the
	 * result from reaching fragments or dialogs while the activity is paused.
	 */
	private Disposable     subscription;
	/*============================================================================
	========================MÉTODOS / FUNCIONES===============================
	============================================================================*/
	public static Intent createIntent(Context context)
	{
		Intent intent = new Intent(context, SplashActivity.class);
		// Starts the splash as the root of a fresh task and clears any activities already in that
		// task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		return intent;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_only_frame);

		// This key must match the one written in onSaveInstanceState. When no fragment was saved,
		// a new one is built here but is not attached until the Play services check completes.
		if (savedInstanceState != null && savedInstanceState.containsKey("current_fragment"))
		{
			this.contentFragment = (SplashFragment) getSupportFragmentManager().getFragment(savedInstanceState, "current_fragment");
		}
		else
		{
			this.contentFragment = new SplashFragment();

		}
		// The token is saved on each creation. The save runs on the io scheduler, and a failure
		// is only logged.
		FirebaseInstanceId.getInstance().getInstanceId()
				.addOnCompleteListener(task ->
				{
					if (task.isSuccessful())
					{
						task.getResult().getToken();
						SessionManager.getInstance()
								.saveFcmToken(this, task.getResult().getToken())
								.subscribeOn(Schedulers.io())
								.subscribe(() -> {}, Crashlytics::logException);
					}
				});
	}

	@Override
	public void onPause()
	{
		super.onPause();
		if (subscription != null && !subscription.isDisposed())
		{
			subscription.dispose();
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// This runs on every resume, so returning to the activity repeats the check and, on
		// success, replaces the fragment again.
		Completable.fromAction(new Action()
		{
			@Override
			public void run() throws PlayServicesException
			{
				GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
				int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(getHostContext());
				// 0 means Google Play services are available
				if (resultCode != 0)
				{
					throw new PlayServicesException(resultCode);
				}
			}
		})
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new InitObserver());

	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		// Only an added fragment can be stored by the FragmentManager. Before the check succeeds
		// the fragment is not added, and onCreate then builds a new one.
		if (this.contentFragment != null && this.contentFragment.isAdded())
		{
			getSupportFragmentManager().putFragment(outState, "current_fragment", contentFragment);
		}
		super.onSaveInstanceState(outState);
	}

	public class InitObserver implements CompletableObserver
	{
		@Override
		public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d)
		{
			subscription = d;
		}

		@Override
		public void onComplete()
		{
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			fragmentTransaction.replace(R.id.frmContent, contentFragment);
			fragmentTransaction.commit();
		}

		@Override
		public void onError(@io.reactivex.annotations.NonNull Throwable e)
		{
			Crashlytics.logException(e);

			// Errors other than PlayServicesException are only logged, and no fragment or dialog
			// is shown.
			if (e instanceof PlayServicesException)
			{
				int errorCode = ((PlayServicesException) e).getErrorCode();

				// Resolvable errors get Google's own dialog, and cancelling it finishes the
				// activity. Other errors get a one-option dialog that cannot be cancelled, and
				// accepting it also finishes the activity.
				if (GoogleApiAvailability.getInstance().isUserResolvableError(errorCode))
				{
					GoogleApiAvailability.getInstance().getErrorDialog(SplashActivity.this, errorCode, 4897, new DialogInterface.OnCancelListener()
					{
						@Override
						public void onCancel(DialogInterface dialog)
						{
							finish();
						}
					}).show();
				}
				else
				{
					OneOptionDialog.AlertDialogBuilder alertDialogBuilder = new OneOptionDialog.AlertDialogBuilder();
					alertDialogBuilder.setTitle(getString(R.string.error));
					alertDialogBuilder.setMessage(getString(R.string.google_play_services_message));
					alertDialogBuilder.setCancelable(false);
					alertDialogBuilder.setPositiveButton(getString(R.string.accept), new OneOptionDialog.DialogAcceptListener()
					{
						@Override
						public void onAccept()
						{
							finish();
						}
					});
					alertDialogBuilder.build().show(getSupportFragmentManager(), OneOptionDialog.TAG);
				}
			}
		}
	}

	/**
	 * Carries the non-zero status from isGooglePlayServicesAvailable so that onError can choose
	 * which dialog to show.
	 */
	public class PlayServicesException extends Exception
	{
		private int errorCode;

		public PlayServicesException(int errorCode)
		{
			this.errorCode = errorCode;
		}

		public int getErrorCode()
		{
			return errorCode;
		}
	}
}
