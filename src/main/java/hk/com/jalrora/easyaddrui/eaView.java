package hk.com.jalrora.easyaddrui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import com.ralnotra.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

/**
 * The address view: a city spinner above a list of results. Each lookup runs one of the tasks
 * against the service URL given and shows its results in the list, best score first.
 * The host sets the check-code key (sSysHash), the language (sEALang) and, for the POI searches,
 * the service key and categories (sAMString, sAMCategory) before the first lookup.
 */
public class eaView extends LinearLayout {
	public static String sEABundle = "";
	public static String sSysHash = "";
	public static String sEALang = "en";
	public static String sAMString = "";
	public static String sAMCategory = "";
	/** "ERR" after a failed request, the city preselect's status or an address query's raw reply. */
	public static String sResponse = "";
	public static LookupResponse sResponseQK = new LookupResponse();
	public static LookupResponse sResponseAM = new LookupResponse();
	static boolean sStep1Back;
	static int sSpinnerChangeCnt;
	static Context sContext;
	static String lbNetworkError;
	static Spinner txtEACity;
	static ListView listResult;

	private static final Random RANDOM = new Random();
	private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

	public eaView(Context context) {
		this(context, null);
	}

	public eaView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		sContext = context;
		sEABundle = context.getPackageName();
		lbNetworkError = context.getString(R.string.ea_network_error);
		ArrayList<String> cities = new ArrayList<String>();
		cities.add(sEALang.equals("zh-CN") ? "请选择" : "Please Select");
		cities.addAll(Arrays.asList(context.getResources().getStringArray(R.array.ea_cities)));
		txtEACity = new Spinner(context);
		txtEACity.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, cities));
		listResult = new ListView(context);
		listResult.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1));
		addView(txtEACity);
		addView(listResult, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
	}

	/** Looks the address up by its area, district, street and building. */
	public void lookup(String url, Address address) {
		new AddressLookupTask(address) {
			@Override
			protected void onPostExecute(Object result) {
				super.onPostExecute(result);
				if (!"ERR".equals(result)) show(sResponseQK);
			}
		}.execute(new String[] { url });
	}

	/** The same lookup with extra data in the check code; the raw reply stays in sResponse. */
	public void query(String url, Address address, String extra) {
		new AddressQueryTask(address, extra) {
			@Override
			protected void onPostExecute(Object result) {
				super.onPostExecute(result);
				if (!"ERR".equals(result)) show(sResponseQK);
			}
		}.execute(new String[] { url });
	}

	/** Selects the city that the server finds for the keyword, unless the user chose one. */
	public void selectCity(String url, String city, String district, String keyword) {
		new CitySelectTask(city, district, keyword).execute(new String[] { url });
	}

	/** Searches the places of the city by keyword. */
	public void searchKeyword(String url, String city, String keyword) {
		sStep1Back = false;
		new KeywordSearchTask(city, keyword) {
			@Override
			protected void onPostExecute(Object result) {
				super.onPostExecute(result);
				if (!"ERR".equals(result)) show(sResponseAM);
			}
		}.execute(new String[] { url });
	}

	/** Searches the places around a point, the closest first. */
	public void searchNearby(String url, String latitude, String longitude, String keyword) {
		sStep1Back = false;
		new NearbySearchTask(latitude, longitude, keyword) {
			@Override
			protected void onPostExecute(Object result) {
				super.onPostExecute(result);
				if (!"ERR".equals(result)) show(sResponseAM);
			}
		}.execute(new String[] { url });
	}

	@SuppressWarnings("unchecked")
	private static void show(LookupResponse response) {
		ArrayAdapter<String> adapter = (ArrayAdapter<String>) listResult.getAdapter();
		adapter.clear();
		if (response.results != null) {
			Collections.sort(response.results, new Comparator<AddressResult>() {
				@Override
				public int compare(AddressResult a, AddressResult b) {
					return Double.compare(b.score, a.score);
				}
			});
			for (AddressResult result : response.results) {
				adapter.add(result.fullAddress != null ? result.fullAddress
						: sEALang.equals("zh-CN") ? result.addrC : result.addrE);
			}
		}
		listResult.setVisibility(VISIBLE);
	}

	static String random(int length) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < length; i++) {
			text.append(CHARACTERS.charAt(RANDOM.nextInt(CHARACTERS.length())));
		}
		return text.toString();
	}

	/** The number of single-character edits between the two texts, ignoring case. */
	static int LevenshteinDistance(String a, String b) {
		int[] previous = new int[b.length() + 1];
		int[] current = new int[b.length() + 1];
		for (int j = 0; j <= b.length(); j++) {
			previous[j] = j;
		}
		for (int i = 1; i <= a.length(); i++) {
			current[0] = i;
			for (int j = 1; j <= b.length(); j++) {
				int cost = Character.toUpperCase(a.charAt(i - 1)) == Character.toUpperCase(b.charAt(j - 1)) ? 0 : 1;
				current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
			}
			int[] swap = previous;
			previous = current;
			current = swap;
		}
		return previous[b.length()];
	}
}
