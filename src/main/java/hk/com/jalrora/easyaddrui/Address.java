package hk.com.jalrora.easyaddrui;

/** The address fields a lookup sends; an empty field matches any value. */
public class Address {
	public String sAreaC = "";
	public String sDistrictC = "";
	public String sStreetC = "";
	public String sStreetLon = "";
	public String sStreetFromNo = "";
	public String sBldgC = "";
}
