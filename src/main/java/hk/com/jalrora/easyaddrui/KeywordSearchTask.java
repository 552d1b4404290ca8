/*
 * Searches points of interest by keyword within a city in the background. On the UI thread, it
 * parses the XML reply into eaView.sResponseAM and shows the result list. The constructor stores
 * the city and keyword in static fields, which requestKeywordPoi reads when building the query and
 * the static parsePoiXml reads when scoring results, so a newer task overwrites them for every
 * reader. doInBackground fetches the URL and returns the body or "ERR". onPostExecute hands that
 * to showResults, which parses only while eaView.sStep1Back is false and then sets it.
 */
package hk.com.jalrora.easyaddrui;

import android.os.AsyncTask;
import android.util.Xml;
import android.view.View;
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

public class KeywordSearchTask  extends AsyncTask  {
    protected static String city = "";
    protected static String keyword = "";
    
    protected KeywordSearchTask(
            String gpsCityValue,
            String keywordValue) {
        city = gpsCityValue;
        keyword = keywordValue;
    }
    
    /**
     * Walks the XML with a pull parser. A response start tag creates an empty result list, each
     * poi start tag opens a new AddressResult, and known child tags fill its fields until the poi
     * end tag scores it and adds it. Child tags seen before the first poi are ignored because a is
     * still null. Parsing stops at the response end tag, and any exception is swallowed so the
     * partly filled LookupResponse is returned.
     */
    protected static LookupResponse parsePoiXml(String keyResp) {
        XmlPullParser parser = Xml.newPullParser();
        AddressResult a = null;
        LookupResponse ret = new LookupResponse();
        try {
            parser.setInput(new StringReader(keyResp));
            int event = parser.getEventType();
            boolean done = false;
            while (event != XmlPullParser.END_DOCUMENT && !done){
                String name = null;
                switch (event){
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        name = parser.getName();
                        if (name.equalsIgnoreCase("response")){
                            ret.status = "1";
                            ret.source = "K";
                            if(ret.status.equals("1")) {
                                ret.results = new ArrayList<AddressResult>();
                            } else {
                                ret.results = eaView.sResponseQK.results;
                            }
                        } else if (name.equalsIgnoreCase("poi")){
                            a = new AddressResult();
                        } else if (a != null) {
                            if (name.equalsIgnoreCase("name")){
                                // Name and address are uppercased. The city fields come from the
                                // static city passed to the constructor, not from the XML.
                                a.name = parser.nextText().toUpperCase();
                                a.city = city;
                                a.displayCity = city;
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
                        if (name.equalsIgnoreCase("poi") && a != null){
                            // fullAddress is the address followed directly by the name, with no
                            // separator.
                            a.fullAddress = a.address + a.name;
                            double len1 = a.fullAddress.length();
                            double len2 = 0;
                            len2 = eaView.LevenshteinDistance(a.fullAddress, keyword);
                            // Score is the share of fullAddress length left after subtracting the
                            // eaView.LevenshteinDistance value against the keyword. A length of 20
                            // and a value of 5 give (20 - 5) / 20 = 0.75, and a value of 0 gives
                            // 1.0.
                            a.score = (len1 - len2)/a.fullAddress.length();
                            // Entries whose fullAddress is exactly "@NEXT@" are scored but not
                            // added.
                            if (!a.fullAddress.equals("@NEXT@")) {
                                (ret.results).add(a);
                            }
                        } else if (name.equalsIgnoreCase("response")){
                            done = true;
                        }
                        break;
                }
                event = parser.next();
            }
        } catch (Exception e){
            if (AppFlags.debugEnabled) {
            }
        }
        return ret;
    }
    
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
    
    protected String requestKeywordPoi(String... user) {
        String diStr = "ERR";
        try {
            String lang = "en";
            // Only zh-CN maps to zh; every other interface language requests en.
            if(eaView.sEALang.equals("zh-CN")) {
                lang = "zh";
            } 
            // Page 1 is always requested with offset=100. Keyword, city, key, category and
            // language are each URL-encoded.
            String get = user[0] + "?keywords="
                    + URLEncoder.encode(keyword, "UTF-8") + "&city="
                    + URLEncoder.encode(city, "UTF-8")
                    + "&output=xml&offset=100&page=1&key="
                    + URLEncoder.encode(eaView.sAMString, "UTF-8")
                    + "&extensions=base&types="
                    + URLEncoder.encode(eaView.sAMCategory, "UTF-8")
                    + "&language="
                    + URLEncoder.encode(lang, "UTF-8");
            diStr = fetchUrl(get);
        } catch (IOException e) {
        }
        return diStr;
    }
    
    /**
     * On "ERR", shows the network-error toast. Otherwise it parses only the first reply since
     * sStep1Back was last cleared, so later replies are dropped, but the result list is made
     * visible either way.
     */
    protected void showResults(String res) {
        try {
            if (res.equals("ERR")) {
                eaView.sResponse = res;
                Toast.makeText(eaView.sContext, eaView.lbNetworkError,
                        Toast.LENGTH_SHORT).show();
            } else {
                if (!eaView.sStep1Back) {
                    eaView.sResponseAM = parsePoiXml(res);
                    eaView.sStep1Back = true;
                }
                eaView.listResult.setVisibility(View.VISIBLE);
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
        return requestKeywordPoi((String[]) objects);
    }
    
    @Override
    protected void onPostExecute(Object v) {
        showResults((String)v);
    }

    
    
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
    
    

}
