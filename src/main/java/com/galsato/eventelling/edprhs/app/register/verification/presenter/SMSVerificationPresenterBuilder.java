/*
 * SMS variant of the verification builder: it writes the entered code into the register model's
 * source type, supplies the SMS confirmation title and creates an SmsVerificationPresenter as its
 * step. It has no fields beyond the base class, so parcelling round-trips only the inherited
 * model.
 */
package com.galsato.eventelling.edprhs.app.register.verification.presenter;

import android.os.Parcel;
import android.os.Parcelable;

import app.verification.presenter.SmsVerificationPresenter;
import app.verification.presenter.VerificationPresenter;

import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.model.RegisterModel;

public class SMSVerificationPresenterBuilder extends VerificationPresenterBuilder
{
	/*=====================================================================
	=============================ATRIBUTOS================================
	=====================================================================*/
	public static final Parcelable.Creator<SMSVerificationPresenterBuilder> CREATOR = new Parcelable.Creator<SMSVerificationPresenterBuilder>()
	{
		public SMSVerificationPresenterBuilder createFromParcel(Parcel source)
		{
			return new SMSVerificationPresenterBuilder(source);
		}

		public SMSVerificationPresenterBuilder[] newArray(int size)
		{
			return new SMSVerificationPresenterBuilder[size];
		}
	};

	/*=====================================================================
	=========================MÉTODOS / FUNCIONES==========================
	=====================================================================*/
	@Override
	public void applyVerification(RegisterModel model, int code)
	{
		// The email builder sets the result code, but this one stores the code as the source type.
		model.setSourceType(code);
	}

	@Override
	public int getTitleRes()
	{
		return R.string.fa_sv_confirm_sms;
	}

	@Override
	public VerificationPresenter createStep()
	{
		return new SmsVerificationPresenter();
	}

	public int describeContents()
	{
		return 0;
	}

	public SMSVerificationPresenterBuilder()
	{
		super();
	}

	public SMSVerificationPresenterBuilder(Parcel in)
	{
		super(in);
	}

	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
	}
}
