package hk.com.jalrora.easyaddrui;

/** Reads the raw reply of an address query into eaView.sResponseQK. */
class ResponseHandler {
	static void handle(String response) {
		String head = "\"content\":\"";
		String xml = response.substring(response.indexOf(head) + head.length());
		eaView.sResponseQK = AddressLookupTask.parseXml(xml.substring(0, xml.indexOf("\"")));
	}
}
