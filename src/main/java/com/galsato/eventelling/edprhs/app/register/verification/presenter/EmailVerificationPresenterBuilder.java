/*
 * Email variant of the verification builder: it stores the entered code in the register model as
 * its result code, supplies the email confirmation title and creates a plain
 * VerificationPresenterImpl as its step. It adds no state of its own, so parcelling writes and
 * reads only the base model through the super calls.
 */
package com.galsato.eventelling.edprhs.app.register.verification.presenter;

import android.os.Parcel;
import android.os.Parcelable;

import app.verification.presenter.VerificationPresenterImpl;
import app.verification.presenter.VerificationPresenter;

import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.model.RegisterModel;

public class EmailVerificationPresenterBuilder extends VerificationPresenterBuilder
{
	/**
	 * Parcelable needs this to rebuild this subclass from a parcel, which holds only the base
	 * class's model.
	 */
	public static final Parcelable.Creator<EmailVerificationPresenterBuilder> CREATOR = new Parcelable.Creator<EmailVerificationPresenterBuilder>()
	{
		public EmailVerificationPresenterBuilder createFromParcel(Parcel source)
		{
			return new EmailVerificationPresenterBuilder(source);
		}

		public EmailVerificationPresenterBuilder[] newArray(int size)
		{
			return new EmailVerificationPresenterBuilder[size];
		}
	};

	@Override
	public void applyVerification(RegisterModel model, int code)
	{
		model.setResultCode(code);
	}

	@Override
	public int getTitleRes()
	{
		return R.string.fa_sv_confirm_email;
	}

	@Override
	public VerificationPresenter createStep()
	{
		return new VerificationPresenterImpl();
	}

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
	}

	public EmailVerificationPresenterBuilder()
	{
		super();
	}

	public EmailVerificationPresenterBuilder(Parcel in)
	{
		super(in);
	}
}
