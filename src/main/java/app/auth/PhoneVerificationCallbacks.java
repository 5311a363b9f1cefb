/*
 * Turns phone-verification events from the q_2 callback base into AuthResult values posted to the
 * owning PhoneVerificationViewModel through setResult. A sent code reports that the number still
 * needs code entry, a completed verification reports success wrapping the received n_2 value, and
 * a failure forwards the FirebaseException unchanged.
 */
package app.auth;

import com.firebase.ui.auth.data.model.PhoneNumberVerificationRequiredException;
import com.google.firebase.FirebaseException;

import data.AuthResult;

import w8.n_2;
import w8.p_2;
import w8.q_2;

public final class PhoneVerificationCallbacks extends q_2 {
	public final PhoneVerificationViewModel viewModel;
	public final String phoneNumber;

	public PhoneVerificationCallbacks(PhoneVerificationViewModel viewModel, String phoneNumber) {
		this.viewModel = viewModel;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public final void onCodeSent(String verificationId, p_2 token) {
		// The id and resend token are stored before setResult, so they are already on the view
		// model when the result is published.
		viewModel.verificationId = verificationId;
		viewModel.resendToken = token;

		// The code was sent, so the user still has to enter it
		AuthResult result = AuthResult.forFailure(new PhoneNumberVerificationRequiredException(phoneNumber));
		viewModel.setResult(result);
	}

	@Override
	public final void onVerificationCompleted(n_2 phoneAuthCredential) {
		AuthResult result = AuthResult.forSuccess(new VerificationResult(phoneNumber, phoneAuthCredential, true));
		viewModel.setResult(result);
	}

	@Override
	public final void onVerificationFailed(FirebaseException e) {
		AuthResult result = AuthResult.forFailure(e);
		viewModel.setResult(result);
	}
}
