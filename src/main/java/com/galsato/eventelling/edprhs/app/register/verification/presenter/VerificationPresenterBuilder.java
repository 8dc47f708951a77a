/*
 * Base for one step in a chain of verification screens: each builder creates its presenter, gives
 * its title resource and applies a verification code to a RegisterModel. setNext links builders in
 * both directions. Each builder carries a VerificationModel, which is the only state written to a
 * Parcel.
 */
package com.galsato.eventelling.edprhs.app.register.verification.presenter;

import android.os.Parcel;
import android.os.Parcelable;

import app.verification.presenter.VerificationPresenter;

import com.galsato.eventelling.edprhs.data.model.RegisterModel;
import com.galsato.eventelling.edprhs.data.model.VerificationModel;

public abstract class VerificationPresenterBuilder implements Parcelable
{
	/*=====================================================================
	=============================ATRIBUTOS===============================
	=====================================================================*/
	public VerificationModel       model;

	public VerificationPresenterBuilder previous;

	public VerificationPresenterBuilder next;

	/*=====================================================================
	========================MÉTODOS / FUNCIONES==========================
	=====================================================================*/
	public abstract VerificationPresenter createStep();

	public void setNext(VerificationPresenterBuilder next)
	{
		// The back link is set before the forward link so the chain can be walked either way. A
		// null argument throws here, before this.next changes.
		next.previous = this;
		this.next = next;
	}

	public VerificationPresenterBuilder getNext()
	{
		return this.next;
	}

	public VerificationModel getModel()
	{
		return model;
	}

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags)
	{
		// previous and next are not parcelled, so a builder rebuilt from a Parcel starts with no
		// links.
		dest.writeParcelable(this.model, flags);
	}

	public void setModel(VerificationModel model)
	{
		this.model = model;
	}

	public abstract void applyVerification(RegisterModel model, int code);

	public abstract int getTitleRes();

	public VerificationPresenterBuilder()
	{
	}

	public VerificationPresenterBuilder(Parcel in)
	{
		this.model = in.readParcelable(VerificationModel.class.getClassLoader());
	}
}
