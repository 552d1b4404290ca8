/*
 * Runs a background lookup that sends an encrypted city and district together with a keyword to a
 * server. On the UI thread, it uses the two city values in the reply to preselect an entry in
 * eaView.txtEACity. doInBackground calls requestCityCode, which builds and fetches the request
 * URL, and onPostExecute passes the returned text to applyCitySelection. A failed request produces
 * the string "ERR", which flows through as the result, and every outcome is reported through the
 * shared static eaView.sResponse.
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
import java.net.URLEncoder;

public class CitySelectTask  extends AsyncTask {
    String cityName = "";
    String districtName = "";
    String keyword = "";
    String bundle = "";
    
    protected CitySelectTask(
            String cityNameVal,
            String districtNameVal,
            String keywordVal) {
        cityName = cityNameVal;
        districtName = districtNameVal;
        keyword = keywordVal;
        bundle = eaView.sEABundle;
    }
    
    /**
     * Returns the whole response body as one string. readLine drops line breaks, so a two-line
     * reply of a and b becomes ab.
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
            // For an HTTP error status, getInputStream throws IOException, which propagates to the
            // caller instead of returning an error body.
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
     * user[0] is the base endpoint URL. The result is the fetched body, or "ERR" when building or
     * fetching the URL throws IOException.
     */
    protected String requestCityCode  (String... user) {
        String r1 = eaView.random(5);
        String r2 = eaView.random(5);
        // The plaintext has five pipe-separated fields, with eaView.random(5) values at both ends
        // around bundle, city and district.
        String src = r1 + "|" + bundle + "|" + cityName + "|" + districtName + "|" + r2;
        String hashKey = eaView.sSysHash;
        String cc = "";
        Cipher cipher = new DefaultCipher();
        try {
            // If encrypt throws, the catch leaves cc empty and the request is still sent with an
            // empty cc parameter.
            byte[] enc = cipher.encrypt(src.getBytes("UTF-8"), hashKey.toCharArray());
            cc = Base64.encodeToString(enc, android.util.Base64.DEFAULT);
        } catch (Exception e) {
            if (AppFlags.debugEnabled) {
            }
        }
        String diStr = "ERR";
        try {
            // Line breaks inserted by Base64.DEFAULT are removed before URL-encoding, so cc
            // travels as one parameter value.
            String get = user[0] + "?l="
                    + URLEncoder.encode(eaView.sEALang, "UTF-8") + "&t=G" +
                    "&p=" + URLEncoder.encode(keyword, "UTF-8") +
                    "&cc=" + URLEncoder.encode(cc.replace("\n", ""), "UTF-8");
            diStr = fetchUrl(get);
        } catch (IOException e) {
        }
        return diStr;
    }
    
    protected void applyCitySelection(String diStr) {
        try {
            if (diStr.equals("ERR")) {
                eaView.sResponse = diStr;
            } else if (diStr.equals("")) {
                eaView.sResponse = "GET CITY FAILED";
            } else {
                // A successful reply is expected as two pipe-separated city values. With no pipe,
                // sepa[1] throws and the catch leaves sResponse unchanged.
                String[] sepa = diStr.split("\\|");
                String c1 = sepa[0];
                String c2 = sepa[1];
                String city = eaView.txtEACity.getSelectedItem().toString();
                // The spinner is changed only while it still shows one of the two placeholder
                // entries, so a city the user already picked is kept.
                if (city.equals("请选择") 
                        || city.equals("Please Select")) {
                    for (int i = 0; i < eaView.txtEACity.getAdapter().getCount(); i++) {
                        if (eaView.txtEACity.getAdapter().getItem(i).equals(c1)
                                || eaView.txtEACity.getAdapter().getItem(i).equals(c2)) {
                            // The counter is reset before setSelection, which triggers the
                            // spinner's selection handling for the chosen entry.
                            eaView.sSpinnerChangeCnt = 0;
                            eaView.txtEACity.setSelection(i);
                            break;
                        }
                    }
                } else {
                    eaView.sResponse = "CITY IS SELECTED";
                }
                eaView.sResponse = "GET CITY DONE";
            }
        } catch (Exception e) {
            if (AppFlags.debugEnabled) {
            }
        }
    }
    
    @Override
    protected Object doInBackground(Object[] objects) {
        return requestCityCode((String[]) objects);
    }
    
    @Override
    protected void onPostExecute(Object v) {
        applyCitySelection((String)v);
    }

     
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
    
    

}
