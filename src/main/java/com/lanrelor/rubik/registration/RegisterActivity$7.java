/*
 * Self-pay button of the confirmation dialog: it closes the dialog first, then calls submitOrder
 * to send the RegistSure registration.
 */
package com.lanrelor.rubik.registration;

import android.content.DialogInterface;

class RegisterActivity$7 implements DialogInterface.OnClickListener
{
	final RegisterActivity activity;

	RegisterActivity$7(RegisterActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		activity.submitOrder();
	}
}
