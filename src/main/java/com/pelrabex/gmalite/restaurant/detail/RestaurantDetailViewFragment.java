/*
 * Shows one restaurant's details inside a sliding-up panel and relays the panel's state changes to
 * a host through RestaurantDetailCallback. On view creation it starts a location loader, which
 * saves the user's position for the directions button, and wires up the panel's slide listener.
 * The host must register the callback and then call setRestaurant, which reads the restaurant from
 * Realm by id and fills the header, opening hours, contact, directions and facility views.
 * Whenever the fragment is shown again, it measures the header once and sets the collapsed panel
 * height to match.
 */
package com.pelrabex.gmalite.restaurant.detail;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrabex.gmalite.provider.RestaurantDataProvider;
import com.pelrabex.gmalite.provider.location.LocationLoader;
import com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurant;
import com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours;
import com.pelrabex.gmalite.restaurant.RestaurantHelper;
import com.pelrabex.gmalite.restaurant.activity.RestaurantHoursActivity;
import com.pelrabex.gmalite.restaurant.map.util.MapCalculationsUtils;
import com.pelrabex.gmalite.restaurant.view.SlidingUpPanelLayout;
import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLNavigationFragment;
import com.ralnotra.app.util.AnalyticsUtils;

import io.realm.Realm;
import io.realm.RealmList;

public class RestaurantDetailViewFragment extends URLNavigationFragment {

    /**
     * Start of the maps directions URL. The click handler appends the start coordinates, then
     * "&daddr=" and the destination coordinates.
     */
    private static String sNavigationStringUrlBase = "http://maps.google.com/maps?saddr=";
    private SlidingUpPanelLayout mSlidingPanel;
    private Location mUserLocation;
    /**
     * Holds the rid of the restaurant last passed to setRestaurant.
     */
    private int mRestaurant;
    private View mRootView;
    /**
     * A one-shot layout listener that stays non-null only until it runs or the view is destroyed,
     * so onDestroyView can tell whether it still needs removing.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalListener;
    private RestaurantDetailCallback mRestaurantDetailCallback;

    public static RestaurantDetailViewFragment newInstance() {
        RestaurantDetailViewFragment restaurantDetailViewFragment = new RestaurantDetailViewFragment();
        return restaurantDetailViewFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Initialize a Loader with id '0'. If the Loader with this id already
        // exists, then the LoaderManager will reuse the
        // existing Loader.
        getLoaderManager().initLoader(0, // Loader id
                null, // Bundle
                new LocationLoaderCallbacks()); // LoaderCallback
        // The root is kept in a field because setRestaurant and onHiddenChanged look up child
        // views later. That means setRestaurant only works after this method has run.
        mRootView = inflater.inflate(R.layout.restaurant_detail_view_draggable, null);
        initSlidingPaneLayout(mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The anchor point of 0.3f gives the panel a middle stop between collapsed and expanded. Each
     * state change calls mRestaurantDetailCallback, so the callback must be registered before the
     * user can drag the panel.
     */
    private void initSlidingPaneLayout(View rootView) {
        mSlidingPanel = (SlidingUpPanelLayout) rootView.findViewById(R.id.sliding_layout);
        mSlidingPanel.setVisibility(View.VISIBLE);
        mSlidingPanel.setShadowDrawable(null);
        mSlidingPanel.setAnchorPoint(0.3f);
        mSlidingPanel.setEnableDragViewTouchEvents(true);
        mSlidingPanel.setPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {

            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                long elapsedTime = (long) (1000 * slideOffset);
            }

            @Override
            public void onPanelExpanded(View panel) {
                mRestaurantDetailCallback.onPaneExpanded();
                AnalyticsUtils.trackOnSlideEvent(getString(R.string.gmalite_analytic_screen_restaurant_map),getString(R.string.gmalite_analytic_label_restaurant_detail_view));
            }

            @Override
            public void onPanelCollapsed(View panel) {
                mRestaurantDetailCallback.onPanelCollapsed();
            }

            @Override
            public void onPanelAnchored(View panel) {
                mRestaurantDetailCallback.onPanelAnchored();
            }

            @Override
            public void onPanelDestroyed(View panel) {
                // An anchored panel is collapsed before the host is told to finish, so it does not
                // reopen half-expanded.
                if(mSlidingPanel.isAnchored() == true){
                    mSlidingPanel.collapsePane();
                }
                mRestaurantDetailCallback.onFinishRequest();

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden == true && mSlidingPanel != null){
            mSlidingPanel.collapsePane();
            mRestaurantDetailCallback.onFinishRequest();
        }else{
            if(mRootView != null){
                // The panel is looked up again here so that it can be measured after the fragment
                // becomes visible again.
                mSlidingPanel = (SlidingUpPanelLayout) mRootView.findViewById(R.id.sliding_layout);
                ViewTreeObserver vto = mSlidingPanel.getViewTreeObserver();
                mGlobalListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The collapsed height is set to the measured height of the
                        // restaurant_item header, so the collapsed panel shows exactly that
                        // header. The host gets the same number through onPanelHeightListener.
                        int topPanelHeight = mRootView.findViewById(R.id.restaurant_item).getMeasuredHeight();
                        mSlidingPanel.setPanelHeight(topPanelHeight);
                        mRestaurantDetailCallback.onPanelHeightListener(topPanelHeight);

                        // The listener removes itself after its first run, so the height is set
                        // only once per show. Below API 16, the same removal has the older,
                        // deprecated method name.
                        if (Build.VERSION.SDK_INT < 16) {
                            getView().getViewTreeObserver().removeGlobalOnLayoutListener(mGlobalListener);
                            mGlobalListener = null;
                        } else {
                            getView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalListener);
                            mGlobalListener = null;
                        }

                        if(isHidden() == false) {
                            int position = mSlidingPanel.getMeasuredHeight() - topPanelHeight;
                        }
                    }
                };
                vto.addOnGlobalLayoutListener(mGlobalListener);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // If no layout pass happened after the listener was added, it is removed here. This runs
        // before super.onDestroyView while getView still returns the view.
        if (mGlobalListener != null) {
            if (Build.VERSION.SDK_INT < 16) {
                getView().getViewTreeObserver().removeGlobalOnLayoutListener(mGlobalListener);
                mGlobalListener = null;
            } else {
                getView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalListener);
                mGlobalListener = null;
            }
        }
        super.onDestroyView();
    }

    /**
     * Looks up the first RealmRestaurant whose rid equals the given id in the "restaurants.realm"
     * file, then fills every section from it. The Realm is closed right after the views are
     * filled, so all values are read inside initDetailView.
     */
    public void setRestaurant(int restaurant){
        mRestaurant = restaurant;
        Realm realm = Realm.getInstance(getActivity(),"restaurants.realm");
        RealmRestaurant res = realm.where(RealmRestaurant.class).equalTo("rid", mRestaurant).findFirst();
        initDetailView(mRootView, res);
        realm.close();

    }

    private void initDetailView(View rootView, RealmRestaurant res) {
        initRestaurantHeader(rootView, res);
        initRestaurantDetails(rootView, res);
        // Invalidating the root asks for a redraw of the views that were just updated.
        mRootView.invalidate();
    }

    private void initRestaurantDetails(View rootView, RealmRestaurant restaurant) {
        initNavigationButton(rootView, restaurant);
        initOpenHoursView(rootView, restaurant);
        initRemarksView(rootView, restaurant);
        initContactView(rootView, restaurant);
        initFacilities(rootView, restaurant);
        initFacilityText(rootView, restaurant);
    }

    private void initOpenHoursView(View rootView, RealmRestaurant restaurant) {

        //normal
        RealmList<RealmRestaurantOpenHours> openingHours = restaurant.getOpeningHours();
        TextView openingText = (TextView) rootView.findViewById(R.id.restaurant_open_hours);
        View openingHourHolder = rootView.findViewById(R.id.btn_restaurant_hours);
        // The id is copied into a final int so the click handlers use the copy and never touch the
        // Realm object, which is closed once setRestaurant returns.
        final int restaurantId = restaurant.getRid();
        // A row is shown and made clickable only when its hour list has entries. Otherwise it is
        // set to GONE. The two intents differ only in the hour-type extra that
        // RestaurantHoursActivity receives.
        if (openingHours != null && ! openingHours.isEmpty()){
            setTodaysHour(openingHours, openingText);
            openingHourHolder.setVisibility(View.VISIBLE);
            openingHourHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(getActivity(), RestaurantHoursActivity.class);
                    i.putExtra("restaurant_open_hour_type", "restaurant_open_hour_type_normal_day");
                    i.putExtra("restaurant_id", restaurantId);
                    startActivity(i);
                }
            });
        } else {

            openingHourHolder.setVisibility(View.GONE);
        }

            //breakfast
        RealmList<RealmRestaurantOpenHours> breakfastHours = restaurant.getBreakFastOpeningHours();
        TextView breakfast = (TextView) rootView.findViewById(R.id.restaurant_detail_breakfast_hour_time);
        View breakFastHourHolder = rootView.findViewById(R.id.btn_restaurant_breakfast_hour);
        if (breakfastHours != null && ! breakfastHours.isEmpty()){
            setTodaysHour(breakfastHours, breakfast);
            breakFastHourHolder.setVisibility(View.VISIBLE);
            breakFastHourHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(getActivity(), RestaurantHoursActivity.class);
                    i.putExtra("restaurant_open_hour_type", "restaurant_open_hour_type_breakfast");
                    i.putExtra("restaurant_id", restaurantId);
                    startActivity(i);
                }
            });
        } else {

            breakFastHourHolder.setVisibility(View.GONE);
        }
    }

    /**
     * Walks every entry and writes the opening text of any entry whose hour type is today's day.
     * If several entries match, the last one wins. If none match, the TextView keeps the text it
     * already had.
     */
    private void setTodaysHour(RealmList<RealmRestaurantOpenHours> hour, TextView view) {
        if (hour != null){
            for (RealmRestaurantOpenHours hours : hour) {
                if (hours != null && ! TextUtils.isEmpty(hours.getHourType())){

                    // The hour type string has to match a Days name exactly, because it is
                    // converted with valueOf.
                    RestaurantDataProvider.Days hourType = RestaurantDataProvider.Days.valueOf(hours.getHourType());
                    if (hourType.isToday()){
                        view.setText(hours.getOpeningText());
                    }
                }
            }
        }
    }

    private void initRemarksView(View rootView, RealmRestaurant restaurant) {
        View remarksView = rootView.findViewById(R.id.restaurant_remarks);
        remarksView.setVisibility(View.GONE);
    }

    private void initContactView(View rootView, RealmRestaurant restaurant) {
        String zipCode = restaurant.getZipcode();
        String address = restaurant.getAddress();
        String city = restaurant.getCity();
        final String phoneNumber = restaurant.getPhone();
        TextView tv = (TextView) rootView.findViewById(R.id.restaurant_contact_text);
        // With a zipcode, the text is the address, a line break, then the zipcode and city joined
        // by a space. Without a zipcode, the text is cleared, even if an address exists.
        if (zipCode != null) {
            String addressString = address;
            addressString += "\n" + zipCode + " " + city;
            tv.setText(addressString);
        } else {
            tv.setText("");
        }
        View phoneView = rootView.findViewById(R.id.btn_restaurant_phone);
        if(phoneView != null) {
            phoneView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tel: URI sent with ACTION_VIEW opens the phone's dialer with the number
                    // filled in, not a direct call.
                    String uri = "tel:" + phoneNumber;
                    Intent myIntent = new Intent(Intent.ACTION_VIEW);
                    myIntent.setData(Uri.parse(uri));
                    getActivity().startActivity(myIntent);
                    AnalyticsUtils.trackOnClickEvent(getString(R.string.gmalite_analytic_screen_restaurant_map),getString(R.string.gmalite_analytic_label_contact_number));

                }
            });
        }
        TextView tv1 =(TextView) rootView.findViewById(R.id.restaurant_phone);
        tv1.setText(phoneNumber);

    }

    private void initNavigationButton(View rootView, RealmRestaurant restaurant) {
        // Only the coordinates are copied, as final doubles, so the handler does not depend on the
        // closed Realm object.
        final double lat = restaurant.getLat();
        final double lng = restaurant.getLng();
        View.OnClickListener directButton = new View.OnClickListener() {
            public void onClick(View view) {
                // mUserLocation is read at click time, so a location that the loader delivers
                // after setRestaurant is still used. Until then, a toast is shown instead of
                // starting navigation.
                if (mUserLocation != null) {
                    String destLat = Double.toString(lat);
                    String destLong =  Double.toString(lng);
                    String startLat = Double.toString(mUserLocation.getLatitude());
                    String startLong = Double.toString(mUserLocation.getLongitude());
                    // For example, a user at 10.0,20.0 and a restaurant at 11.0,21.0 produce
                    // saddr=10.0,20.0&daddr=11.0,21.0 after the base URL.
                    String url = sNavigationStringUrlBase
                            + startLat + "," + startLong
                            + "&daddr=" + destLat + ","
                            + destLong;
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(url));
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(),
                            getResources().getString(R.string.gmalite_error_no_location_title),
                            Toast.LENGTH_SHORT).show();
                }
                // The click is tracked whether or not a location was available.
                AnalyticsUtils.trackOnClickEvent(getString(R.string.gmalite_analytic_screen_restaurant_map),getString(R.string.gmalite_analytic_label_contact_address));
            }
        };
        // The contact block and the navigation button share the same listener, so tapping either
        // one opens directions.
        View contactDirectView = rootView.findViewById(R.id.restaurant_contact);
        contactDirectView.setOnClickListener(directButton);
        View directionButton = rootView.findViewById(R.id.restaurant_detail_navigation_btn);
        directionButton.setOnClickListener(directButton);
    }

    private void initFacilities(View rootView, RealmRestaurant restaurant) {

    }

    private void initFacilityText(View rootView, RealmRestaurant restaurant) {
        LinearLayout facilitiesHolder = (LinearLayout) rootView.findViewById(R.id.restaurant_facilities_holder);
        // Rows left from a previous restaurant are removed first, so repeated setRestaurant calls
        // do not pile up entries.
        facilitiesHolder.removeAllViews();
        facilitiesHolder.setVisibility(View.VISIBLE);
        // The facility string is a semicolon-separated list. For example, "Wifi;;Parking;" splits
        // into "Wifi", "" and "Parking", because String.split drops trailing empty parts. The
        // empty middle part is skipped below, which leaves two rows.
        String[] facilitys = restaurant.getFacility().split(";");
        for(String facility : facilitys) {

            String facilityText = facility;
            String facilityExtraText = "";
            if (!TextUtils.isEmpty(facilityText)) {
                View facilityView = LayoutInflater.from(getActivity()).inflate(R.layout.facility_layout, null);
                TextView facilityTextView = (TextView) facilityView.findViewById(R.id.facility_text);
                facilityTextView.setText(facilityText);

                TextView facilityExtra = (TextView) facilityView.findViewById(R.id.facility_extra);
                if (!TextUtils.isEmpty(facilityExtraText)) {
                    facilityExtra.setVisibility(View.VISIBLE);
                    facilityExtra.setText(facilityExtraText);
                } else {
                    facilityExtra.setVisibility(View.GONE);
                }
                View overLine = facilityView.findViewById(R.id.facility_over_line);
                overLine.setVisibility(View.VISIBLE);
                facilitiesHolder.addView(facilityView);
            }
        }

    }

    private void initRestaurantHeader(View rootView, RealmRestaurant restaurant) {
        final int rId =  restaurant.getRid();
        View favoriteInd = rootView.findViewById(R.id.favorite_indicator);
        favoriteInd.setVisibility(View.GONE);
        final ImageView favView = (ImageView) rootView.findViewById(R.id.favourite_image);
        // The icon shows the favourite state stored by RestaurantHelper for this rid.
        favView.setImageResource(RestaurantHelper.isFavorite(getContext(), rId) ? R.drawable.icon_favorite_filled : R.drawable.icon_favorite_border);
        favView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After toggling, the state is read back from RestaurantHelper rather than flipped
                // locally, so the icon always matches what was stored.
                RestaurantHelper.toggleFavouriteStatus(view.getContext(), rId);
                favView.setImageResource(RestaurantHelper.isFavorite(view.getContext(), rId) ? R.drawable.icon_favorite_filled : R.drawable.icon_favorite_border);
                AnalyticsUtils.trackOnClickEvent(getString(R.string.gmalite_analytic_screen_restaurant_map),getString(R.string.gmalite_analytic_label_favorite));
            }
        });

        TextView tv = (TextView) rootView.findViewById(R.id.restaurant_title);
        tv.setText(restaurant.getName());
        TextView tv1 = (TextView) rootView.findViewById(R.id.restaurant_address);
        tv1.setText(restaurant.getAddress());
        TextView tv2 = (TextView) rootView.findViewById(R.id.restaurant_details_adress_zip);
        tv2.setText(restaurant.getZipcode() + " " + restaurant.getCity());
        TextView tv3 = (TextView) rootView.findViewById(R.id.restaurant_distance);
        // The distance comes from the restaurant's stored distance in meters, formatted by
        // MapCalculationsUtils.
        tv3.setText(MapCalculationsUtils.getDistanceString(getActivity(), restaurant.getmDistanceInMetersAsFloat()));
   }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Needs to be called before the panel can change state or the fragment is hidden or shown,
     * since those paths call the callback without a null check.
     */
    public void setRestaurantDetailCallback(RestaurantDetailCallback callback){
        mRestaurantDetailCallback = callback;
    }

    /**
     * Loads the user's location for the loader created in onCreateView. Each finished load
     * replaces mUserLocation, which the directions click handler reads.
     */
    private class LocationLoaderCallbacks implements LoaderManager.LoaderCallbacks<Location> {
        @Override
        public Loader<Location> onCreateLoader(final int id, final Bundle args) {
            return new LocationLoader(getActivity());
        }

        @Override
        public void onLoadFinished(Loader<Location> listLoader, Location result) {
            mUserLocation = result;
        }

        @Override
        public void onLoaderReset(Loader<Location> listLoader) {

        }
    }

    /**
     * Implemented by the host to follow the panel's state. It receives the collapsed height once
     * the header has been measured, and onFinishRequest when the fragment is hidden or the panel
     * is destroyed.
     */
    public interface RestaurantDetailCallback{
        void onPaneExpanded();
        void onPanelCollapsed();
        void onPanelAnchored();
        void onPanelHeightListener(int height);
        void onFinishRequest();

    }
}
