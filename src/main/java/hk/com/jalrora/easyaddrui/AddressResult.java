/*
 * Holds one result as public fields with no behaviour. eaView sorts results by score, highest
 * first. city, street, buildingName and streetNumber start empty, and the other strings start
 * null.
 */
package hk.com.jalrora.easyaddrui;

/** One address or place of a lookup or POI search reply. */
public class AddressResult {
	public String objectId, code;
	public String addr1C, addr1E, addr2C, addr2E, addr3C, addr3E;
	public String addr5, addr6, addr7, addr8, addr9;
	public String addr10C, addr10E, addr11, addr12C, addr12E, addr13C, addr13E, addr14C, addr14E;
	public String hub1, hub2, hub3, hub4;
	public String addrC, addrE, ubi, lot;
	public String name, displayCity, sourceFlag, address, typeCode, poiId, location, fullAddress;
	public String city = "";
	public String street = "";
	public String buildingName = "";
	public String streetNumber = "";
	public double score;
}
