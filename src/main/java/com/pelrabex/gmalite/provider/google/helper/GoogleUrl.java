/*
 * Assembles a request URL from a base URL and a prepared query string each time toString is
 * called. It then adds either a client id with an HMAC-SHA1 signature or a plain key argument. The
 * signature covers the encoded path and query after the client argument is added, and the
 * signature argument itself is appended last.
 */
package com.pelrabex.gmalite.provider.google.helper;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class GoogleUrl
{

	private String			mBaseUrl;

	private String			mQuery;

	private String			mClientId;

	private String			mSignatureKey;

	private String			mKey;

	private String getQueryPart( String query, String key, String value )
	{
		// Uses "?" for the first argument when the query so far is empty, otherwise "&", and
		// percent-encodes the value with Uri.encode; e.g. an empty query with key "key" and value
		// "a b" gives "?key=a%20b".
		return ( TextUtils.isEmpty( query ) ? "?" : "&" ) + key + "=" + Uri.encode( value );
	}

	@Override
	public String toString()
	{
		String resultUri = mBaseUrl + mQuery;

		// if have clientId and signature - it's business account
		if ( !TextUtils.isEmpty( mClientId ) && !TextUtils.isEmpty( mSignatureKey ) )
		{
			String query = mQuery + getQueryPart( mQuery, "client", mClientId );
			String signature = sign( mSignatureKey, mBaseUrl + query );

			// An empty signature, meaning signing failed, leaves resultUri as base URL plus query,
			// without client or signature arguments.
			if ( !TextUtils.isEmpty( signature ) )
			{
				query += getQueryPart( query, "signature", signature );
				resultUri = mBaseUrl + query;
			}
		}
		else if ( !TextUtils.isEmpty( mKey ) )
		{
			// Without client credentials a non-empty key is appended instead; with neither, the
			// base URL and query are returned as they are.
			resultUri = mBaseUrl + mQuery + getQueryPart( mQuery, "key", mKey );
		}

		// logged without key and signature
		Log.d("GoogleUrl", "GoogleUrl: " + mBaseUrl + mQuery);
		return resultUri;
	}

	private String sign( String googlePrivateKey, String url )
	{
		String signature = "";
		SecretKeySpec sha1Key = new SecretKeySpec( keyToByte( googlePrivateKey ), "HmacSHA1" );

		Mac mac = null;
		try
		{
			Uri utlParse = Uri.parse( url );
			mac = Mac.getInstance( "HmacSHA1" );
			mac.init( sha1Key );
			Log.d("GoogleUrl", utlParse.getEncodedPath() + "?" + utlParse.getEncodedQuery());
			// Only the encoded path and query are signed, not scheme or host, and the result is
			// URL-safe Base64 without line breaks.
			signature = Base64.encodeToString( mac.doFinal( ( utlParse.getEncodedPath() + "?" + utlParse.getEncodedQuery() ).getBytes() ), Base64.URL_SAFE | Base64.NO_WRAP );
		}
		catch ( NoSuchAlgorithmException e )
		{
			e.printStackTrace();
		}
		catch ( InvalidKeyException e )
		{
			e.printStackTrace();
		}

		// Stays empty when the MAC cannot be created or initialised, which toString treats as no
		// signature.
		return signature;
	}

	private byte[] keyToByte( String keyStr )
	{
		byte[] key = Base64.decode( keyStr, Base64.URL_SAFE );
		return key;
	}
}
