/*
 * Runs an address search off the UI thread and turns the server's reply into a list of results.
 * The constructor copies the search fields from an Address, plus the shared eaView.sEABundle
 * value. doInBackground calls request, which builds an encrypted check code, sends everything as a
 * GET query to the first URL, and returns the body or "ERR". onPostExecute passes that string to
 * handleResponse on the UI thread. handleResponse either shows a network-error toast or pulls the
 * XML out of the JSON "content" string and parses it into eaView.sResponseQK. parseXml reads
 * eaView.sResponseQK for every page after the first, so pages must be handled in order.
 */
package hk.com.jalrora.easyaddrui;

import android.os.AsyncTask;
import android.util.Base64;
import android.util.Xml;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONTokener;
import org.xmlpull.v1.XmlPullParser;

public class AddressLookupTask extends AsyncTask {
	/**
	 * The search terms are copied from the Address when the task is built, so later edits to that
	 * Address do not change this request.
	 */
	String area = "";
	String district = "";
	String street = "";
	String streetLon = "";
	String streetFromNo = "";
	String building = "";
	/**
	 * Used only inside the encrypted check code; it is never sent as its own query parameter.
	 */
	String bundle = "";
    
	protected AddressLookupTask(Address address) {
		this.area = address.sAreaC;
		this.district = address.sDistrictC;
		this.street = address.sStreetC;
		this.streetLon = address.sStreetLon;
		this.streetFromNo = address.sStreetFromNo;
		this.building = address.sBldgC;
		this.bundle = eaView.sEABundle;
	}

	
	/**
	 * Walks the pull-parser events once. Tags p and t set the page and total, result opens a new
	 * record, and later recognised tags fill that record from their text. A closing result tag
	 * stores the record, and a closing content tag stops the loop. Any exception ends parsing and
	 * returns what has been collected so far.
	 */
	protected static LookupResponse parseXml(String result) {
		AddressResult cr = null;
		XmlPullParser parser = Xml.newPullParser();
    	int eventType;
		LookupResponse lr = new LookupResponse();
    	try {
			parser.setInput( new StringReader(result) );
		    eventType = parser.getEventType();
		    boolean done = false;
		    while ((eventType != XmlPullParser.END_DOCUMENT) && !done){
		        String name = null;
		        switch(eventType){
		            case XmlPullParser.START_DOCUMENT:
		                break;
		            case XmlPullParser.START_TAG:
		                name = parser.getName();
                        // Tag names are matched without regard to case, so "P" and "p" are treated
                        // alike.
                        if (name.equalsIgnoreCase("p")){
                        	lr.page = parser.nextText();
                        	// the first page starts a new list, later pages append to the previous one
                        	if (lr.page.equals("1")) {
                        		lr.results = new ArrayList<AddressResult>();
                        	} else {
                        		// Reuses the previous response's list object, so adding to
                        		// lr.results also grows the list held by the earlier response. If
                        		// no earlier response is stored here, a later add fails and the
                        		// catch returns lr as it stands.
                        		lr.results = eaView.sResponseQK.results;
                        	}
                        } else if (name.equalsIgnoreCase("t")){
                        	lr.total = parser.nextText();
                        } else if (name.equalsIgnoreCase("result")){
                        	cr = new AddressResult();
                        } else if (null != cr) {
                            if (name.equalsIgnoreCase("o")){
                            	cr.objectId = parser.nextText();
                            } else if (name.equalsIgnoreCase("s")){
                            	// Text that is not a number makes parseDouble throw, which ends
                            	// the whole parse rather than just this record.
                            	cr.score = java.lang.Double.parseDouble(parser.nextText());
                            } else if (name.equalsIgnoreCase("c")){
                            	cr.code = parser.nextText();
                            } else if (name.equalsIgnoreCase("addr1c")){
                            	cr.addr1C = parser.nextText();
                            } else if (name.equalsIgnoreCase("addr1e")){
                            	cr.addr1E = parser.nextText();
                            } else if (name.equalsIgnoreCase("addr2c")){
                            	cr.addr2C = parser.nextText();
                            } else if (name.equalsIgnoreCase("addr2e")){
                            	cr.addr2E = parser.nextText();
                            } else if (name.equalsIgnoreCase("addr3c")){
                            	cr.addr3C = parser.nextText();
                            } else if (name.equalsIgnoreCase("addr3e")){
                            	cr.addr3E = parser.nextText();
                            } else if (name.equalsIgnoreCase("addr4c")){
                            } else if (name.equalsIgnoreCase("addr4e")){
                            } else if (name.equalsIgnoreCase("addr5")){
                            	cr.addr5 = parser.nextText();
                            } else if (name.equalsIgnoreCase("addr6")){
                            	cr.addr6 = parser.nextText();
                            } else if (name.equalsIgnoreCase("addr7")){
                            	cr.addr7 = parser.nextText();
                            } else if (name.equalsIgnoreCase("addr8")){
                            	cr.addr8 = parser.nextText();
                            } else if (name.equalsIgnoreCase("addr9")){
                            	cr.addr9 = parser.nextText();
                            } else if (name.equalsIgnoreCase("addr10c")){
                            	cr.addr10C = parser.nextText();
                            } else if (name.equalsIgnoreCase("addr10e")){
                            	cr.addr10E = parser.nextText();
                            } else if (name.equalsIgnoreCase("addr11")){
                            	cr.addr11 = parser.nextText();
                            } else if (name.equalsIgnoreCase("addr12c")){
                            	cr.addr12C = parser.nextText();
                            } else if (name.equalsIgnoreCase("addr12e")){
                            	cr.addr12E = parser.nextText();
                            } else if (name.equalsIgnoreCase("addr13c")){
                            	cr.addr13C = parser.nextText();
                            } else if (name.equalsIgnoreCase("addr13e")){
                            	cr.addr13E = parser.nextText();
                            } else if (name.equalsIgnoreCase("addr14c")){
                            	cr.addr14C = parser.nextText();
                            } else if (name.equalsIgnoreCase("addr14e")){
                            	cr.addr14E = parser.nextText();
                            } else if (name.equalsIgnoreCase("hub1a")){
                            	cr.hub1 = parser.nextText();
                            } else if (name.equalsIgnoreCase("hub1b")){
                            } else if (name.equalsIgnoreCase("hub2a")){
                            	cr.hub2 = parser.nextText();
                            } else if (name.equalsIgnoreCase("hub2b")){
                            } else if (name.equalsIgnoreCase("hub3a")){
                            	cr.hub3 = parser.nextText();
                            } else if (name.equalsIgnoreCase("hub3b")){
                            } else if (name.equalsIgnoreCase("hub4a")){
                            	cr.hub4 = parser.nextText();
                            } else if (name.equalsIgnoreCase("hub4b")){
                            } else if (name.equalsIgnoreCase("addrc")){
                            	cr.addrC = parser.nextText();
                            } else if (name.equalsIgnoreCase("addre")){
                            	cr.addrE = parser.nextText();
                            } else if (name.equalsIgnoreCase("ubi")){
                            	cr.ubi = parser.nextText();
                            } else if (name.equalsIgnoreCase("lot")){
                            	cr.lot = parser.nextText();
                            }
                        }
                        break;
		            case XmlPullParser.END_TAG:
		                name = parser.getName();
		                if (name.equalsIgnoreCase("result") && cr != null){
		                    // A record whose id is the "@NEXT@" marker is left out of the list;
		                    // every other completed record is appended.
		                    if (!cr.objectId.equals("@NEXT@")) lr.results.add(cr);
		                } else if (name.equalsIgnoreCase("content")){
		                	// Parsing stops at the closing content tag even if more of the
		                	// document follows.
		                	done = true;
		                }
		                break;
		        }
		        eventType = parser.next();
		    }
    	} catch (Exception ex) {
    		if (AppFlags.debug) {
    		}
    	}
		return lr;
	}
	
    /**
     * Sends a GET request with a 15 s connect timeout and a 10 s read timeout. The body is read
     * line by line and the lines are joined with no separator, so line breaks are dropped. The
     * stream is closed in finally, and any IOException goes to the caller.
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
	
	/**
	 * Only urls[0] is used. Two eaView.random(5) values surround the bundle in the check code's
	 * plaintext.
	 */
	protected String request(String... urls) {
		String r1, r2;
		r1 = eaView.random(5);
		r2 = eaView.random(5);
		// encrypted check code sent as the "cc" parameter
		String src = r1 + "|" + bundle + "|" + r2;
		byte[] enc = null;
		String cc = "";
		// src is encrypted using the characters of eaView.sSysHash. If encryption fails, cc stays
		// empty and "cc" is sent with no value.
		Cipher cipher = new DefaultCipher();
    	String hashKey = eaView.sSysHash;
		try {
				enc = cipher.encrypt(src.getBytes("UTF-8"),hashKey.toCharArray());
				cc = Base64.encodeToString(enc, Base64.DEFAULT);
		} catch (Exception ex) {
			if (AppFlags.debug) {
			}
		}
		// "ERR" is the marker that handleResponse checks to spot a failed request.
		String response = "ERR";
		try {
				// Base64.DEFAULT wraps its output with newlines, so they are removed before the
				// value is URL-encoded. Every field is encoded as UTF-8, and the language comes
				// from eaView.sEALang.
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
	
	/**
	 * Runs on the UI thread, which the Toast needs.
	 */
	protected void handleResponse(String sResponse) {
		try {
			if (sResponse.equals("ERR")) {
				eaView.sResponse = sResponse;
				Toast.makeText(eaView.sContext, eaView.lbNetworkError, Toast.LENGTH_SHORT).show();

			} else {
				// extract the XML carried in the "content" value of the response
				String sHead = "\"content\":\"";
				// Keeps the JSON string after the first "content":", up to its closing quote and
				// with its escapes read. For example, {"content":"<x a=\"1\"/>"} gives <x a="1"/>.
				sResponse = sResponse.substring(sResponse.indexOf(sHead) + sHead.length());
				// If the marker is missing, indexOf returns -1, so the cut starts at index 10 (-1
				// + 11). nextString then reads to the next quote or throws, and the catch absorbs
				// it.
				sResponse = new JSONTokener(sResponse).nextString('"');
				
				eaView.listResult.getCount();
	
				// The stored response is what parseXml reads when the next page arrives.
				// sStep1Back is set only when parsing was reached without an exception.
				eaView.sResponseQK = parseXml(sResponse);
				eaView.sStep1Back = true;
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
	  // The cast applies to the argument array itself, so execute must receive a real String[]
	  // (for example new String[]{url}); an Object[] fails the cast.
	  return request((String[])params);
	}

	@Override
	protected void onPostExecute(Object result) {
		  handleResponse((String)result);
	}
}
