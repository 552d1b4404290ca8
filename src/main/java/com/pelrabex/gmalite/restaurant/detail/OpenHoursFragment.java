/*
 * Shows one list row per day string, starting from today's weekday. newInstance stores the strings
 * and a restaurant name as arguments. onActivityCreated reads them back and attaches the adapter,
 * and onResume sets the activity title and records the screen view. For each row, the adapter
 * offsets the position by the current weekday to pick an entry and a day label. It turns the
 * "closed,0" and "always,1" markers into localized text and shows other "open,close" entries as
 * "open-close".
 */
package com.pelrabex.gmalite.restaurant.detail;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.ralnotra.app.R;

import java.util.Calendar;

public class OpenHoursFragment extends ListFragment {

    private String[] mOpenHours;
    private String mResaurantName;




    /**
     * The argument keys written here must match the ones read in onActivityCreated.
     */
    public static OpenHoursFragment newInstance(String[] openHours, String resName){
        OpenHoursFragment openHoursFragment=new OpenHoursFragment();
        Bundle b=new Bundle();
        b.putStringArray("OPEN_HOURS_ARGS",openHours);
        b.putString("RESTAURANT_NAME", resName);
        openHoursFragment.setArguments(b);
        return openHoursFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // A ListFragment with its own layout expects that layout to hold a ListView with the id
        // android.R.id.list.
        View v = inflater.inflate(R.layout.fragment_open_hours, null);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // mOpenHours stays null until this runs, so the adapter is created only after the
        // arguments are read.
        mOpenHours = getArguments().getStringArray("OPEN_HOURS_ARGS");
        mResaurantName = getArguments().getString("RESTAURANT_NAME");
        setListAdapter(new OpenHoursAdapter());
    }



    @Override
    public void onResume() {
        super.onResume();

        //Set action bar title
        getActivity().setTitle(mResaurantName);

        URLNavigationHelper.trackScreen(getString(R.string.gmalite_analytic_screen_restaurant_hours));
    }


    private class OpenHoursAdapter extends BaseAdapter {



        @Override
        public int getCount() {
            // The array is indexed with Sunday at 0, and getView reaches indices 0 to 6, so it
            // needs seven entries.
            return mOpenHours.length;
        }

        @Override
        public Object getItem(int position) {
            return mOpenHours[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder;

            // A recycled row keeps its TextViews in the tag, which saves calling findViewById
            // again.
            if(view == null){
                holder = new ViewHolder();
                view = View.inflate(getActivity(), R.layout.open_hours_layout, null);
                holder.day = (TextView) view.findViewById(R.id.open_hours_day);
                holder.openHours = (TextView) view.findViewById(R.id.restaurant_open_hours);
                view.setTag(holder);
            }else{
                holder = (ViewHolder) view.getTag();
            }

            Calendar calendar = Calendar.getInstance();
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one matches the
            // array's Sunday-first order.
            int dayIndex = calendar.get(Calendar.DAY_OF_WEEK) -1;



            // The list starts with today
            int itemDay = (dayIndex+position) % 7;

            // For example, on a Wednesday dayIndex is 3, and position 5 gives (3 + 5) % 7 = 1,
            // which is Monday.
            String dayText = getDayText(itemDay);

            holder.day.setText(dayText);

            //Set open hours
            String openHours = getOpenHoursByDay(itemDay);
            holder.openHours.setText(openHours);

            return view;
        }

        private String getOpenHoursByDay(int dayIndex) {
            String todayHours = mOpenHours[dayIndex];

            String closed_hours = "closed,0";
            String always_open_hours = "always,1";

            // The markers must match exactly the strings RestaurantHoursActivity writes for
            // all-day and closed days.
            if(todayHours.equals(always_open_hours)){
                return getResources().getString(R.string.restaurant_detail_all_day);
            }else if(todayHours.equals(closed_hours)){
                return getResources().getString(R.string.restaurant_detail_closed);
            }else{
                // For example, "9:00,17:00" becomes "9:00-17:00".
                return  todayHours.replace(",", "-");
            }
        }

        private String getDayText(int itemDay) {
            String dayText = null;
            // Adding one maps back onto the Calendar constants 1 to 7; any other value leaves the
            // label null.
            switch (itemDay + 1) {
                case Calendar.SUNDAY:
                    dayText = getResources().getString(R.string.restaurant_detail_day_sunday);
                    break;
                case Calendar.MONDAY:
                    dayText = getResources().getString(R.string.restaurant_detail_day_monday);
                    break;
                case Calendar.TUESDAY:
                    dayText = getResources().getString(R.string.restaurant_detail_day_tuesday);
                    break;
                case Calendar.WEDNESDAY:
                    dayText = getResources().getString(R.string.restaurant_detail_day_wednesday);
                    break;
                case Calendar.THURSDAY:
                    dayText = getResources().getString(R.string.restaurant_detail_day_thursday);
                    break;
                case Calendar.FRIDAY:
                    dayText = getResources().getString(R.string.restaurant_detail_day_friday);
                    break;
                case Calendar.SATURDAY:
                    dayText = getResources().getString(R.string.restaurant_detail_day_saturday);
                    break;
            }
            return dayText;
        }

    }


    /**
     * Holds a row's two TextViews so a recycled view can be filled without looking them up again.
     */
    static class ViewHolder {
        TextView day;
        TextView openHours;
    }
}
