/*
 * Implements the account provider on top of the Janrain Jump and Capture libraries: registration,
 * username and password sign-in, password reset, fetching and updating the signed-in user, and
 * logout. Each operation reports through a DataProviderCallBack; on success it wraps Capture
 * records in JanrainAccountWrapper, and on failure sendError maps Capture errors to McDError
 * codes. Successful sign-ins set the local logged-in flag and persist the Jump session with
 * saveToDisk, and logout clears both. Registration first fetches the latest terms date from the
 * configuration provider so it can be stored on the new user, and updateUser re-reads the user
 * through getUser after saving.
 */
package com.pelrabex.gmalite.provider.janrain;

import android.content.Context;

import com.pelrabex.gmalite.account.LoginHelper;
import com.pelrabex.gmalite.provider.AccountProvider;
import com.pelrabex.gmalite.provider.ConfigurationProvider;
import com.pelrabex.gmalite.provider.DataProviders;
import com.pelrabex.gmalite.provider.GMALiteDataProvider.DataProviderCallBack;
import com.pelrabex.gmalite.provider.GMALiteDataProvider.McDError;
import com.pelrabex.gmalite.provider.model.AccountModelWrapper;
import com.pelrabex.gmalite.provider.model.RegisterUserModel;
import com.janrain.android.Jump;
import com.janrain.android.Jump.ForgotPasswordResultHandler;
import com.janrain.android.Jump.ForgotPasswordResultHandler.ForgetPasswordError;
import com.janrain.android.Jump.SignInResultHandler;
import com.janrain.android.Jump.SignInResultHandler.SignInError;
import com.janrain.android.capture.Capture;
import com.janrain.android.capture.Capture.CaptureApiRequestCallback;
import com.janrain.android.capture.Capture.CaptureApiResultHandler;
import com.janrain.android.capture.CaptureApiError;
import com.janrain.android.capture.CaptureRecord;
import com.ralnotra.app.R;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONException;
import org.json.JSONObject;

public class JanrainAccountProvider implements AccountProvider
{

	/**
	 * Context used for error strings, the logged-in flag and saving the Jump session.
	 */
	private Context	mContext;

	public JanrainAccountProvider( Context context )
	{
		mContext = context;
	}

	/**
	 * Maps a Capture error to a callback error: code -1 becomes a general no-network message,
	 * validation errors become INVALID_PARAM with their messages, and anything else, including a
	 * null error, becomes a general error.
	 */
	private void sendError( CaptureApiError error, final DataProviderCallBack< AccountModelWrapper > callBack )
	{
		if ( error != null && error.code == -1 )
		{
			callBack.onError( McDError.GENERAL, mContext.getString( R.string.gmalite_error_no_network_dialog_body_title ) );

		}
		else if ( ( error != null ) && ( error.getLocalizedValidationErrorMessages() != null ) )
		{
			String errorMessage = "";
			Map< String, List< String > > localizedValidationErrorMessages = error.getLocalizedValidationErrorMessages();
			for ( Entry< String, List< String >> entry : localizedValidationErrorMessages.entrySet() )
			{
				// Each field's message list is printed as a list with its square brackets
				// stripped, one line per field; e.g. [Email taken] becomes "Email taken" followed
				// by a newline.
				errorMessage = errorMessage + entry.getValue().toString().replaceAll( "[\\[\\]]", "" );
				errorMessage = errorMessage + "\n";
			}
			callBack.onError( McDError.INVALID_PARAM, errorMessage );
		}
		else
		{
			callBack.onError( McDError.GENERAL, mContext.getString( R.string.gmalite_error_general_body ) );
		}

	}

	@Override
	public void register( final RegisterUserModel userModel, final DataProviderCallBack< AccountModelWrapper > callBack )
	{
		// The terms date must arrive before the Jump registration starts, because it is written
		// into the record sent for registration.
		DataProviders.get( ConfigurationProvider.class ).getLatestTermsAndConditionVersion( new DataProviderCallBack< Date >()
		{
			@Override
			public void onSuccess( Date data )
			{
				userModel.tncAcceptedDate = data;
				final JanrainAccountWrapper accountWrapper = new JanrainAccountWrapper( userModel );
				Jump.registerNewUser( accountWrapper.getModelWrapper(), null, new SignInResultHandler()
				{
					@Override
					public void onSuccess()
					{
						// The flag is set before the callback runs, so code in the callback
						// already sees the user as logged in; the session is saved afterwards.
						LoginHelper.setLoggIn( true, mContext );
						// The result wraps the user Jump now holds as signed in, not the record
						// that was sent.
						final JanrainAccountWrapper accountWrapper = new JanrainAccountWrapper( Jump.getSignedInUser() );
						callBack.onSuccess( accountWrapper );
						Jump.saveToDisk( mContext );
					}

					@Override
					public void onFailure( SignInError error )
					{
						sendError( error.captureApiError, callBack );
					}
				} );
			}

			@Override
			public void onError( McDError error, String message )
			{
				// Any failure to fetch the terms date is reported as NOT_CONNECTED, whatever the
				// original error, and registration is not attempted.
				callBack.onError( McDError.NOT_CONNECTED, mContext.getString( R.string.gmalite_error_general_body ) );
			}
		} );

	}

	@Override
	public void loginWithUsernamePassword( String userName, String password, final DataProviderCallBack< AccountModelWrapper > callBack )
	{
		SignInResultHandler signInHandler = new SignInResultHandler()
		{
			@Override
			public void onSuccess()
			{
				LoginHelper.setLoggIn( true, mContext );
				final JanrainAccountWrapper accountWrapper = new JanrainAccountWrapper( Jump.getSignedInUser() );
				callBack.onSuccess( accountWrapper );
				Jump.saveToDisk( mContext );
			}

			@Override
			public void onFailure( SignInError error )
			{
				sendError( error.captureApiError, callBack );
			}
		};

		Jump.performTraditionalSignIn( userName, password, signInHandler, null );
	}

	@Override
	public void forgotPassword( String email, final DataProviderCallBack< AccountModelWrapper > callBack )
	{
		ForgotPasswordResultHandler handler = new ForgotPasswordResultHandler()
		{
			@Override
			public void onSuccess()
			{
				// Reports success with a wrapper around Jump's current signed-in user, since the
				// reset itself returns no user data.
				callBack.onSuccess( new JanrainAccountWrapper( Jump.getSignedInUser() ) );
				Jump.saveToDisk( mContext );
			}

			@Override
			public void onFailure( ForgetPasswordError error )
			{
				sendError( error.captureApiError, callBack );
			}
		};
		Jump.performForgotPassword( email, handler );
	}

	@Override
	public void getUser( final DataProviderCallBack< AccountModelWrapper > callBack )
	{

		// The access token is refreshed first, then the latest profile is fetched and replaces
		// Jump's signed-in user. If either step fails while a signed-in user still exists, that
		// cached user is returned instead of an error.
		if ( Jump.getSignedInUser() != null )
		{
			Jump.getSignedInUser().refreshAccessToken( new CaptureApiRequestCallback()
			{
				@Override
				public void onSuccess()
				{
					Capture.performUpdateSignedUserData( new CaptureApiResultHandler()
					{
						@Override
						public void onSuccess( JSONObject response )
						{
							if ( response != null )
							{
								JSONObject result = null;

								try
								{
									// If "result" is missing, the exception is only printed and
									// result stays null, and it is still passed to the
									// CaptureRecord constructor.
									result = response.getJSONObject( "result" );
								}
								catch ( JSONException e )
								{
									e.printStackTrace();
								}
								CaptureRecord captureRecord = new CaptureRecord( result, Jump.getSignedInUser().getAccessToken() );
								final JanrainAccountWrapper accountWrapper = new JanrainAccountWrapper( captureRecord );
								// The fresh record replaces Jump's signed-in user before the
								// callback, and saveToDisk below persists it; it also runs on the
								// null-response path.
								Jump.setSignedInUser( captureRecord );
								callBack.onSuccess( accountWrapper );
							}
							else
							{
								callBack.onError( McDError.NOT_EXIST, "no user" );
							}
							Jump.saveToDisk( mContext );
						}

						@Override
						public void onFailure( CaptureApiError error )
						{
							// The profile fetch failed, so the cached signed-in user is returned
							// when one exists.
							if ( Jump.getSignedInUser() != null )
							{
								callBack.onSuccess( new JanrainAccountWrapper( Jump.getSignedInUser() ) );
							}
							else
							{
								callBack.onError( McDError.NOT_EXIST, "no user" );
							}
						}
					} );

				}

				@Override
				public void onFailure( CaptureApiError e )
				{
					if ( Jump.getSignedInUser() != null )
					{
						callBack.onSuccess( new JanrainAccountWrapper( Jump.getSignedInUser() ) );
					}
					else
					{
						callBack.onError( McDError.NOT_EXIST, "no user" );
					}
				}
			} );
		}
		else
		{
			// With no signed-in user, a logout is run through the registered account provider to
			// clear local state, its result is ignored, and GENERAL "no user" is reported.
			DataProviders.get( AccountProvider.class ).logout( mContext, new DataProviderCallBack< AccountModelWrapper >()
			{
				@Override
				public void onSuccess( AccountModelWrapper data )
				{
				}

				@Override
				public void onError( McDError error, String message )
				{
				}
			} );
			callBack.onError( McDError.GENERAL, "no user" );
		}

	}

	@Override
	public void updateUser( RegisterUserModel userModel, final DataProviderCallBack< AccountModelWrapper > callback )
	{
		// Builds a record from the current access token, then copies the model's fields onto it,
		// so the update carries the fields setValues writes.
		JanrainAccountWrapper accountWrapper = new JanrainAccountWrapper( new CaptureRecord( Jump.getAccessToken() ) );
		accountWrapper.setValues( userModel );
		CaptureRecord capture = (CaptureRecord) accountWrapper.getModelWrapper();
		Capture.updateUserProfile( capture, new CaptureApiRequestCallback()
		{
			@Override
			public void onSuccess()
			{
				// After a successful save, the full profile is re-read through getUser so the
				// caller receives the server's copy, and the session is saved again afterwards.
				JanrainAccountProvider.this.getUser( new DataProviderCallBack< AccountModelWrapper >()
				{
					@Override
					public void onSuccess( AccountModelWrapper data )
					{
						callback.onSuccess( data );
						Jump.saveToDisk( mContext );
					}

					@Override
					public void onError( McDError error, String message )
					{
						callback.onError( error, message );
					}
				} );
			}

			@Override
			public void onFailure( CaptureApiError e )
			{
				sendError( e, callback );
			}
		} );
	}

	@Override
	public void logout( Context context, DataProviderCallBack< AccountModelWrapper > callBack )
	{
		// Signs out with the application context, clears the flag, and reports success with null;
		// the callback may be null.
		Jump.signOutCaptureUser( context.getApplicationContext() );
		LoginHelper.setLoggIn( false, mContext );
		if ( callBack != null )
		{
			callBack.onSuccess( null );
		}
	}
}
