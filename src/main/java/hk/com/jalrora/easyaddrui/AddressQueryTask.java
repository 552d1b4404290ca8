/*
 * Sends the same address query as the lookup task, but places a caller-supplied extra value inside
 * the encrypted check code. The whole response body is stored in eaView.sResponse. doInBackground
 * runs request off the UI thread. onPostExecute then calls handleResponse, which hands a
 * successful reply to ResponseHandler.handle. A failed request leaves "ERR" in eaView.sResponse
 * and shows no message.
 */
package hk.com.jalrora.easyaddrui;

import android.os.AsyncTask;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

class AddressQueryTask extends AsyncTask {
	String area = "";
	String district = "";
	String street = "";
	String streetLon = "";
	String streetFromNo = "";
	String building = "";
	String bundle = "";
	/**
	 * Sent only inside the check code's plaintext; it has no query parameter of its own.
	 */
	String extra = "";
    
	protected AddressQueryTask(Address address, String extra) {
		this.area = address.sAreaC;
		this.district = address.sDistrictC;
		this.street = address.sStreetC;
		this.streetLon = address.sStreetLon;
		this.streetFromNo = address.sStreetFromNo;
		this.building = address.sBldgC;
		this.bundle = eaView.sEABundle;
		this.extra = extra;
	}
	
    /**
     * Same request as in the lookup task: 15 s connect and 10 s read timeouts, lines joined
     * without breaks, and IOException passed to the caller.
     */
    private String httpGet(String path) throws IOException {
		InputStream is = null;
		
		try {
			URL url = new URL(path);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setReadTimeout(10000 /* milliseconds */);
	        conn.setConnectTimeout(15000 /* milliseconds */);
	        conn.setRequestMethod("GET");
	        conn.setDoInput(true);
			conn.connect();
			conn.getResponseCode();
			is = conn.getInputStream();
			BufferedReader streamReader = new BufferedReader(new InputStreamReader(is));
			StringBuilder buf = new StringBuilder();
			String s=null;
			while ((s = streamReader.readLine()) != null ) {
				buf.append(s);
			}
		    return buf.toString();
		} finally {
			if (is != null) {
				is.close(); 
			} 
		}
	}
	
	protected String request(String... urls) {
		String r1, r2;
		r1 = eaView.random(5);
		r2 = eaView.random(5);
		// encrypted check code sent as the "cc" parameter
		String src = r1 + "|" + bundle + "|" + extra + "|" + r2;
		byte[] enc = null;
		String cc = "";
		Cipher cipher = new DefaultCipher();
    	String hashKey = eaView.sSysHash;
		try {
				enc = cipher.encrypt(src.getBytes("UTF-8"),hashKey.toCharArray());
				cc = Base64.encodeToString(enc, Base64.DEFAULT);
		} catch (Exception ex) {
			if (AppFlags.debug) {
			}
		}
		String response = "ERR";
		try {
				// Any IOException, including an error HTTP status, leaves response as "ERR".
				response = this.httpGet(urls[0] +
				"?l=" + java.net.URLEncoder.encode(eaView.sEALang, "UTF-8") +
				"&a=" + java.net.URLEncoder.encode(this.area, "UTF-8") +
				"&d=" + java.net.URLEncoder.encode(this.district, "UTF-8") +
				"&s=" + java.net.URLEncoder.encode(this.street, "UTF-8") +
				"&sl=" + java.net.URLEncoder.encode(this.streetLon, "UTF-8") +
				"&sn=" + java.net.URLEncoder.encode(this.streetFromNo, "UTF-8") +
				"&b=" + java.net.URLEncoder.encode(this.building, "UTF-8") +
				"&cc=" + java.net.URLEncoder.encode(cc.replace("\n", ""), "UTF-8"));
		} catch (IOException er) {
		}
		return response;
	}
	
	protected void handleResponse(String sResponse) {
		try {
			// Both branches store the raw string, but only a non-"ERR" reply reaches
			// ResponseHandler; any exception it throws is caught below.
			if (sResponse.equals("ERR")) {
				eaView.sResponse = sResponse;
			} else {
				eaView.sResponse = sResponse;
		        ResponseHandler.handle(sResponse);
			}
		} catch (Exception ex) {
			if (AppFlags.debug) {
			}
		}
	}

	protected void onPreExecute() {
	    super.onPreExecute();
	}


	@Override
	protected Object doInBackground(Object... params) {
	  // As in the lookup task, execute must be given an actual String[] for this cast to succeed.
	  return request((String[])params);
	}

	@Override
	protected void onPostExecute(Object result) {
		  handleResponse((String)result);
	}
}
