/*
 * Looks up places around a latitude and longitude in the background and, on the UI thread, parses
 * the XML reply into eaView.sResponseAM. doInBackground builds the query in requestNearby and
 * fetches it, returning the body or "ERR". onPostExecute passes that to showNearby, which shows a
 * toast on "ERR" and otherwise parses only while eaView.sStep1Back is false. parseNearbyXml reads
 * eaView.txtEACity to accept only cities present in the spinner, and keeps the last accepted city
 * in the static selectedCity, which is shared across parses.
 */
package hk.com.jalrora.easyaddrui;

import android.os.AsyncTask;
import android.util.Xml;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class NearbySearchTask  extends AsyncTask  {
    String latitude = "";
    String longitude = "";
    String keyword = "";
    String bundle = "";
    /**
     * Static, so a city matched in one reply still applies to names in a later reply until another
     * province or city tag matches.
     */
    private static String selectedCity = "";
    
    
    protected NearbySearchTask(
            String gpsLatitude, 
            String gpsLongitude, 
            String keywordValue) {
        latitude = gpsLatitude;
        longitude = gpsLongitude;
        keyword = keywordValue;
        bundle = eaView.sEABundle;
    }
    
    /**
     * Builds one AddressResult per poi or addressComponent element. A fresh list is created only
     * when the status tag is "1"; any other status reuses eaView.sResponseQK.results, so entries
     * are added to that list. Each completed element is kept only if it has a matched city, and
     * then its address, name and fullAddress are assembled and its distance is turned into a
     * score.
     */
    protected static LookupResponse parseNearbyXml(String nearbyResp) {
        XmlPullParser parser = Xml.newPullParser();
        AddressResult a = null;
        LookupResponse e = new LookupResponse();
        try {
            parser.setInput(new StringReader(nearbyResp));
            int event = parser.getEventType();
            boolean done = false;
            boolean building = false;
            while (event != XmlPullParser.END_DOCUMENT && !done){
                String name=null;
                switch (event){
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.START_TAG:
                    name = parser.getName();
                    if (name.equalsIgnoreCase("status")){
                        e.status = parser.nextText();
                        e.source = "K";
                        if(e.status.equals("1")) {
                            e.results = new ArrayList<AddressResult>();
                        } else {
                            e.results = eaView.sResponseQK.results;
                        }
                    }else if (name.equalsIgnoreCase("building")){
                        // Marks that following name tags belong to a building, until the building
                        // end tag clears the flag.
                        building = true;
                    }  else if (name.equalsIgnoreCase("poi") ||
                            name.equalsIgnoreCase("addressComponent")){
                        a = new AddressResult();
                    } else if (a != null) {
                        if (name.equalsIgnoreCase("province")) {
                            // Province and city are uppercased and accepted only if they equal a
                            // spinner entry. A matching city tag after a matching province
                            // overwrites it.
                            String citySelect = parser.nextText().toUpperCase();
                            for (int i = 0; i < eaView.txtEACity.getAdapter().getCount(); i++) {
                                if (eaView.txtEACity.getAdapter().getItem(i).equals(citySelect)) {
                                    a.city = citySelect;
                                    a.displayCity = citySelect;
                                    a.sourceFlag = "A";
                                    selectedCity = citySelect;
                                    break;
                                }
                            }
                        } else if (name.equalsIgnoreCase("city")) {
                            String citySelect = parser.nextText().toUpperCase();
                            for (int i = 0; i < eaView.txtEACity.getAdapter().getCount(); i++) {
                                if (eaView.txtEACity.getAdapter().getItem(i).equals(citySelect)) {
                                    a.city = citySelect;
                                    a.displayCity = citySelect;
                                    a.sourceFlag = "A";
                                    selectedCity = citySelect;
                                    break;
                                }
                            }
                        } 
                        else if (name.equalsIgnoreCase("name")){
                            // Inside a building, the name goes to buildingName. Otherwise the
                            // element takes selectedCity, which may hold a city matched in an
                            // earlier element or parse.
                            if (building) {
                                a.buildingName = parser.nextText().toUpperCase();
                            } else {
                                a.name = parser.nextText().toUpperCase();
                                a.city = selectedCity;
                                a.displayCity = selectedCity;
                                a.sourceFlag = "A";
                            }
                        } else if (name.equalsIgnoreCase("street")) {
                            a.street = parser.nextText().toUpperCase();
                            a.sourceFlag = "A";
                        } else if (name.equalsIgnoreCase("number")) {
                           a.streetNumber = parser.nextText().toUpperCase();
                           a.sourceFlag = "A";
                        } else if (name.equalsIgnoreCase("distance")){
                            // The distance is parsed into score and inverted when the element
                            // ends. Text that does not parse throws and ends the whole parse
                            // through the catch.
                            a.score = Double.parseDouble(parser.nextText()) ;
                            a.sourceFlag = "A";
                        } else if (name.equalsIgnoreCase("address")) {
                            a.address = parser.nextText().toUpperCase();
                            a.sourceFlag = "A";
                        } else if (name.equalsIgnoreCase("typecode")) {
                            a.typeCode = parser.nextText();
                            a.sourceFlag = "A";
                        } else if (name.equalsIgnoreCase("id")) {
                            a.poiId = parser.nextText();
                            a.sourceFlag = "A";
                        } else if (name.equalsIgnoreCase("location")) {
                            a.location = parser.nextText();
                            a.sourceFlag = "A";
                        }
                    }
                    break;
                case XmlPullParser.END_TAG:
                    name = parser.getName();
                    if ((name.equalsIgnoreCase("poi") || name.equalsIgnoreCase("addressComponent"))&& a != null){
                        // Elements whose city is empty or still a placeholder are dropped without
                        // being added.
                        if (!a.city.equals("") && !a.city.equals("请选择") && !a.city.equals("Please Select")) {
                            if(!a.street.equals("")) {
                                if(eaView.sEALang.equals("zh-CN")) {
                                    // For zh-CN, the address is the street followed directly by
                                    // the number. For other languages, two suffix characters are
                                    // removed from the number and it is placed before the street,
                                    // so number 12 and street MAIN RD give 12 MAIN RD.
                                    a.address = a.street + a.streetNumber;
                                } else {
                                    a.address = (a.streetNumber.replace("号", "").replace("弄", "") + " " + a.street).trim();
                                }
                            }
                            // A building name, when present, replaces the poi name.
                            if(!a.buildingName.equals("")) {
                                a.name = a.buildingName;
                            }
                            // zh-CN joins the address then the name with no space. Other languages
                            // put the name first with a space, trimmed when either side is empty.
                            if(eaView.sEALang.equals("zh-CN")) {
                                a.fullAddress = a.address + a.name;
                            } else {
                                a.fullAddress = (a.name + " " + a.address).trim();
                            }
                            // the API returns a distance; a closer place gets a higher score
                            a.score = (double) 1 / a.score;
                            (e.results).add(a);
                        }
                    } else if (name.equalsIgnoreCase("response")){
                        done = true;
                    } else if (name.equalsIgnoreCase("building")) {
                        building = false;
                    }
                    
                    break;
                }
                event = parser.next();
            }
        } catch (Exception ex){
            if (AppFlags.debugEnabled) {
            }
        }
        return e;
    }
    
    /**
     * Uses 15 s connect and 10 s read timeouts and joins the body without line breaks. An HTTP
     * error status surfaces as IOException from getInputStream.
     */
    private String fetchUrl(String get) throws IOException {
        InputStream is = null;
        String contentAsString = "";
        try {
            URL url = new URL(get);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(10000 /* milliseconds */);
            conn.setConnectTimeout(15000 /* milliseconds */);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.connect();
            conn.getResponseCode();
            is = conn.getInputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String line = "";
            while (true) {
                line = in.readLine();
                if (line == null) {
                    break;
                } else {
                    sb.append(line);
                }
            }
            contentAsString = sb.toString();
            return contentAsString;
        }
        finally {
            if (is != null) {
                is.close();
            }
        }
    }
    
    /**
     * Requests places within radius=3000 around latitude,longitude, with zh for zh-CN and en
     * otherwise. Only the coordinates and language are URL-encoded; the key and category are
     * inserted as they are.
     */
    protected String requestNearby(String... user) {
        String lang = "en";
        if(eaView.sEALang.equals("zh-CN")) {
            lang = "zh";
        }
        String diStr = "ERR";
        try {
            String get = user[0] + "?location="
                    + URLEncoder.encode(latitude, "UTF-8")
                    + "," + URLEncoder.encode(longitude, "UTF-8")
                    + "&output=xml&radius=3000&extensions=all&key="
                    + eaView.sAMString
                    + "&extensions=all&types="
                    + eaView.sAMCategory + "&language="
                    + URLEncoder.encode(lang, "UTF-8");
            diStr = fetchUrl(get);
        } catch (IOException e) {
        }
        return diStr;
    }
    
    /**
     * Unlike showResults for keyword search, this leaves the result list's visibility unchanged. A
     * reply arriving after sStep1Back is set is discarded.
     */
    protected void showNearby(String res) {
        try {
            if (res.equals("ERR")) {
                eaView.sResponse = res;
                Toast.makeText(eaView.sContext, eaView.lbNetworkError,
                        Toast.LENGTH_SHORT).show();
            } else {
                if (!eaView.sStep1Back) {
                    eaView.sResponseAM = parseNearbyXml(res);
                    eaView.sStep1Back = true;
                }
            }
        } catch (Exception e) {
            if (AppFlags.debugEnabled) {
            }
        }
    }
    

    @Override
    protected Object doInBackground(Object[] objects) {
        // The cast needs execute to have been given a real String[] whose first element is the
        // endpoint URL.
        return requestNearby((String[]) objects);
    }
    
    @Override
    protected void onPostExecute(Object v) {
        showNearby((String)v);
    }

    
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
    
    

}
