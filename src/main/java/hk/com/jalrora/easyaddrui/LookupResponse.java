package hk.com.jalrora.easyaddrui;

import java.util.ArrayList;

/** One reply: its page, total and status, where it came from, and its results. */
public class LookupResponse {
	public String page, total, status, source;
	public ArrayList<AddressResult> results;
}
