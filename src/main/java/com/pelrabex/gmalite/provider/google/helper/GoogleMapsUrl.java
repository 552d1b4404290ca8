/*
 * Builds a request URL carrying address, region, sensor and language arguments. When both a client
 * id and a private key are given, it also appends the client id and an HMAC-SHA1 signature of the
 * path and query. The finished URL is built once in the constructor and returned unchanged by
 * toString.
 */
package com.pelrabex.gmalite.provider.google.helper;

import android.net.Uri;
import android.util.Base64;

import com.pelrabex.gmalite.provider.google.UriBuilder;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class GoogleMapsUrl
{
	private String	mUrl;

	public GoogleMapsUrl( String baseUrl, String searchWord, String country, String googleId, String googlePrivateKey, String language )
	{
		// The address argument is the search word and the country joined by a space, e.g. "pizza"
		// and "DE" give "pizza DE".
		String	address			= searchWord + " " + country;
		UriBuilder	argUrl	= new UriBuilder( baseUrl );
		argUrl.setArg( "address", address );
		argUrl.setArg( "region", country );
		argUrl.setArg( "sensor", "true" );
		argUrl.setArg( "language", language );

		mUrl = argUrl.toString();
		// Literal spaces in the built string are replaced with %20 before any signature is
		// computed, so the signed text matches the URL that is returned.
		mUrl = mUrl.replace( " ", "%20" );
		// Signing happens only when both id and key are non-null and non-empty; otherwise the URL
		// is returned without client or signature arguments.
		if ( ( googleId != null )
				&& ! ( googleId.equals( "" ) )
				&& ( googlePrivateKey != null )
				&& ! ( googlePrivateKey.equals( "" ) ) )
		{
			// The client argument must be appended before sign runs, because sign hashes the query
			// of the current mUrl, which then includes it.
			mUrl += "&client=" + googleId;
			sign( googlePrivateKey );
		}

	}

	private void sign( String googlePrivateKey )
	{
		String signature = "";
		// The key string is decoded from URL-safe Base64 into the raw bytes used as the HMAC key.
		SecretKeySpec sha1Key = new SecretKeySpec( keyToByte( googlePrivateKey ), "HmacSHA1" );

		Mac mac = null;
		try
		{
			mac = Mac.getInstance( "HmacSHA1" );
			mac.init( sha1Key );
			Uri url = Uri.parse( mUrl );

			// Here is the actual signing of the data, without a line break at its end.
			signature = Base64.encodeToString( mac.doFinal( ( url.getPath() + "?" + url.getEncodedQuery() ).getBytes() ), Base64.URL_SAFE | Base64.NO_WRAP );

		}
		catch ( NoSuchAlgorithmException e )
		{
			e.printStackTrace();
		}
		catch ( InvalidKeyException e )
		{
			e.printStackTrace();
		}

		// If the algorithm is unavailable or the key is rejected, the exception is only printed
		// and a signature argument with an empty value is still appended.
		mUrl += "&signature=" + signature;
	}

	private byte[] keyToByte( String keyStr )
	{
		byte[] key = Base64.decode( keyStr, Base64.URL_SAFE );
		return key;
	}

	@Override
	public String toString()
	{
		return mUrl;
	}
}
