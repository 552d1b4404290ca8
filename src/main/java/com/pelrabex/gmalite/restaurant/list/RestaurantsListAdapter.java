/*
 * Binds restaurant ids to list rows. Each id is looked up in the restaurants Realm when its row is
 * drawn. The row shows name, distance, address, zip code and city, plus a favourite marker from
 * RestaurantHelper. The fragment swaps the id list through setRestaurants and then calls
 * notifyDataSetChanged. Row views are reused through a ViewHolder kept in each view's tag.
 */
package com.pelrabex.gmalite.restaurant.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurant;
import com.pelrabex.gmalite.restaurant.RestaurantHelper;
import com.pelrabex.gmalite.restaurant.map.filter.MapFilter;
import com.pelrabex.gmalite.restaurant.map.util.MapCalculationsUtils;
import com.ralnotra.app.R;

import io.realm.Realm;

import java.util.ArrayList;

public class RestaurantsListAdapter extends BaseAdapter {

    /**
     * Holds the caller's list object, and count and items are read straight from it, so later
     * changes to that list appear on the next redraw.
     */
    ArrayList<Integer> mRestaurants = new ArrayList<>();
    private final MapFilter mMapFilter;
    private final Context mContext;

    public RestaurantsListAdapter(ArrayList<Integer> restaurants, Context context) {
        mMapFilter = MapFilter.getInstance(context);
        mRestaurants = restaurants;
        mContext = context;
    }

    public void setRestaurants(ArrayList<Integer> restaurants) {
        mRestaurants = restaurants;
    }

    @Override
    public int getCount() {
        return mRestaurants.size();
    }

    @Override
    public Object getItem(int position) {
        return mRestaurants.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the click listener works from the row position instead of the
        // id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A recycled view already carries its holder in the tag, so the findViewById lookups run
        // only when a new row is inflated.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.restaurant_basic_list_item, null);
            holder.title = ((TextView) convertView.findViewById(R.id.restaurant_title));
            holder.distance = ((TextView) convertView.findViewById(R.id.restaurant_distance));
            holder.address = ((TextView) convertView.findViewById(R.id.restaurant_address));
            holder.city = ((TextView) convertView.findViewById(R.id.restaurant_details_adress_zip));
            holder.favIcon = convertView.findViewById(R.id.favorite_indicator);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Integer resId = (Integer) getItem(position);
        // A Realm is opened for each row and closed before returning. All fields are copied into
        // the views while it is still open.
        Realm realm = Realm.getInstance(mContext, "restaurants.realm");
        RealmRestaurant restaurant = realm.where(RealmRestaurant.class).equalTo("rid", resId.intValue()).findFirst();
        holder.title.setText(restaurant.getName());
        String distanceText = MapCalculationsUtils.getDistanceString(mContext, restaurant.getmDistanceInMetersAsFloat());
        holder.distance.setText(distanceText);
        holder.address.setText(restaurant.getAddress());
        holder.city.setText(restaurant.getZipcode() + " " + restaurant.getCity());
        // The marker is set to VISIBLE or GONE on every bind, because a reused view may still show
        // the state of another restaurant.
        if (RestaurantHelper.isFavorite(convertView.getContext(), restaurant.getRid())) {
            holder.favIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favIcon.setVisibility(View.GONE);
        }

        realm.close();
        return convertView;
    }

    /**
     * Caches a row's child views so that rebinding a recycled view skips the lookups.
     */
    static class ViewHolder {
        TextView title;
        TextView address;
        TextView city;
        TextView distance;
        View favIcon;
    }

}
