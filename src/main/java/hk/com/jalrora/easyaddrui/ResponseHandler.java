package hk.com.jalrora.easyaddrui;

import org.json.JSONException;
import org.json.JSONTokener;

/** Reads the raw reply of an address query into eaView.sResponseQK. */
class ResponseHandler {
	static void handle(String response) throws JSONException {
		String head = "\"content\":\"";
		String xml = response.substring(response.indexOf(head) + head.length());
		eaView.sResponseQK = AddressLookupTask.parseXml(new JSONTokener(xml).nextString('"'));
	}
}
