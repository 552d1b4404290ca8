/*
 * Adapts a JSON user record to the AccountModelWrapper interface, reading and writing fields under
 * attribute names such as givenName, familyName, email, birthday, gender, tncMobile and
 * primaryAddress.mobile. It can wrap an existing record or be filled from a RegisterUserModel.
 * Setters skip null values, so applying a model only overwrites the fields it has. Dates are
 * stored as text: birthday as yyyy-MM-dd and the terms date as "yyyy-MM-dd HH:mm:ss Z".
 */
package com.pelrabex.gmalite.provider.janrain;

import android.text.TextUtils;

import com.pelrabex.gmalite.provider.model.AccountModelWrapper;
import com.pelrabex.gmalite.provider.model.RegisterUserModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JanrainAccountWrapper implements AccountModelWrapper
{

	/**
	 * The wrapped record, the same object getModelWrapper returns, so setters change it in place.
	 */
	private JSONObject	mModelWrapper;

	public JanrainAccountWrapper( JSONObject modelWrapper )
	{
		this.mModelWrapper = modelWrapper;
	}

	public JanrainAccountWrapper( RegisterUserModel userModel )
	{
		this.mModelWrapper = new JSONObject();
		setValues( userModel );
	}

	/**
	 * Copies every model field in turn; a setter given null leaves the existing value untouched.
	 */
	public void setValues( RegisterUserModel userModel )
	{
		setFirstName( userModel.firstName );
		setLastName( userModel.lastName );
		setEmail( userModel.email );
		setPassword( userModel.password );
		setPhone( userModel.phone );
		setBirthDay( userModel.birthDate );
		setGender( userModel.gender );
		setAcceptedTnC( userModel.tncAcceptedDate );
	}

	@Override
	public String getFirstName()
	{
		return getAttribute( "givenName" );
	}

	@Override
	public String getLastName()
	{
		return getAttribute( "familyName" );

	}

	@Override
	public String getEmail()
	{
		return getAttribute( "email" );
	}

	@Override
	public String getPassword()
	{
		return getAttribute( "password" );
	}

	@Override
	public String getPhone()
	{
		String phoneNumber = null;
		// Phone lives under primaryAddress.mobile; the result is "" when mobile is absent, and
		// null only when primaryAddress is missing.
		final JSONObject primaryAddress = mModelWrapper.optJSONObject( "primaryAddress" );
		if ( primaryAddress != null )
		{
			phoneNumber = primaryAddress.optString( "mobile" );
		}
		return phoneNumber;
	}

	@Override
	public Date getBirthDay()
	{
		Date result = null;
		String birhday = getAttribute( "birthday" );
		// Skips empty values and the literal text "null"; the value is split on "-" into year,
		// month and day, and a month fragment 05 becomes Calendar index 4 because months start at
		// 0. The time of day keeps the current time from Calendar.getInstance.
		if ( ! TextUtils.isEmpty( birhday ) && ! "null".equals( birhday ) )
		{
			String[] fragments = birhday.split( "-" );
			Calendar calendar = Calendar.getInstance();
			calendar.set( Integer.parseInt( fragments[0] ),
					Integer.parseInt( fragments[1] ) - 1,
					Integer.parseInt( fragments[2] ) );
			result = calendar.getTime();
		}
		return result;
	}

	@Override
	public RegisterUserModel.Gender getGender()
	{
		String gender = getAttribute( "gender" );
		// optString gives "" for a missing attribute, so a missing gender falls to UNKNOWN instead
		// of reaching the switch as null.
		switch ( gender )
		{
			case "male":
				return RegisterUserModel.Gender.MALE;
			case "female":
				return RegisterUserModel.Gender.FEMALE;
			default:
				return RegisterUserModel.Gender.UNKNOWN;
		}
	}

	@Override
	public String getId()
	{
		return getAttribute( "uuid" );
	}

	@Override
	public Date getAcceptedTnC()
	{
		Date result = null;
		String acceptedTnC = getAttribute( "tncMobile" );
		if ( ! TextUtils.isEmpty( acceptedTnC ) && ! "null".equals( acceptedTnC ) )
		{
			// Parsing uses the default locale while setAcceptedTnC formats with Locale.US; a parse
			// failure is printed and null is returned.
			final SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss Z" );
			try
			{
				result = dateFormat.parse( acceptedTnC );
			}
			catch ( ParseException e )
			{
				e.printStackTrace();
			}
		}

		return result;
	}

	@Override
	public String getExternalId()
	{
		try
		{
			// getJSONArray throws when ImportedInfo is absent, which lands in the empty catch and
			// yields null; otherwise the first entry's sourceSystemDataValue is returned, or "" if
			// that key is missing.
			JSONArray importedInfoArray = mModelWrapper.getJSONArray( "ImportedInfo" );
			if ( importedInfoArray != null )
			{
				JSONObject importedInfo = importedInfoArray.getJSONObject( 0 );
				if ( importedInfo != null )
				{
					String s = importedInfo.optString( "sourceSystemDataValue" );
					if ( s != null )
					{
						return s;
					}
				}
			}
		}
		catch ( JSONException e )
		{
		}
		return null;
	}

	public void setAcceptedTnC( Date dateTnC )
	{
		if ( dateTnC != null )
		{
			final SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss Z", Locale.US );
			putValue( "tncMobile", dateFormat.format( dateTnC ) );
		}
	}

	private String getAttribute( String key )
	{
		return mModelWrapper.optString( key );
	}

	public JSONObject getModelWrapper()
	{
		return this.mModelWrapper;
	}

	public void setFirstName( String firstname )
	{
		putValue( "givenName", firstname );
	}

	public void setLastName( String lastname )
	{
		putValue( "familyName", lastname );
	}

	public void setEmail( String email )
	{
		putValue( "email", email );
	}

	public void setPassword( String password )
	{
		// A null password is skipped, leaving any stored password unchanged.
		if ( password != null )
		{
			putValue( "password", password );
		}
	}

	public void setPhone( String phoneNumber )
	{
		if ( phoneNumber != null )
		{
			// The whole primaryAddress object is replaced by one holding only mobile, so other
			// primaryAddress fields already in the record are dropped.
			JSONObject jsonObject = new JSONObject();
			try
			{
				jsonObject.putOpt( "mobile", phoneNumber );
				putValue( "primaryAddress", jsonObject );
			}
			catch ( JSONException e )
			{
				e.printStackTrace();
			}
		}
	}

	public void setBirthDay( Date birthDate )
	{
		if ( birthDate != null )
		{
			final SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy'-'MM'-'dd", Locale.US );
			putValue( "birthday", dateFormat.format( birthDate ) );
		}
	}

	public void setGender( RegisterUserModel.Gender gender )
	{
		if ( gender != null )
		{
			switch ( gender )
			{
				case MALE:
					putValue( "gender", "male" );
					break;
				case FEMALE:
					putValue( "gender", "female" );
					break;
				// UNKNOWN, or any other value, writes an empty gender string.
				default:
					putValue( "gender", "" );
					break;
			}
		}
	}

	private void putValue( String key, Object value )
	{
		// Null values are ignored so an absent field never overwrites what the record already
		// holds.
		if ( value != null )
			try
			{
				mModelWrapper.putOpt( key, value );
			}
			catch ( JSONException e )
			{
				e.printStackTrace();
			}
	}

}
