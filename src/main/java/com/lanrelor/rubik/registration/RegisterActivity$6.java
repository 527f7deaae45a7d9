/*
 * Cancel button of the self-pay confirmation dialog: it closes the dialog, so no order is
 * submitted.
 */
package com.lanrelor.rubik.registration;

import android.content.DialogInterface;

class RegisterActivity$6 implements DialogInterface.OnClickListener
{
	final RegisterActivity activity;

	RegisterActivity$6(RegisterActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
