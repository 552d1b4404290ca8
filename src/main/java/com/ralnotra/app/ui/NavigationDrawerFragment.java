/*
 * Shows the configuration's app menu as a list. onResume rebuilds the shared row list from
 * "interface.appmenu.sections", and the adapter built in onCreateView renders it. Section titles
 * become faded, capitalised, disabled rows without an item map. Each item row keeps its
 * configuration map, and a click hands that map to open, which closes the drawer and navigates to
 * the item's itemLink with an optional title extra. onCreateView must run before onResume, because
 * onResume notifies the adapter that onCreateView creates.
 */
package com.ralnotra.app.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrabex.gmalite.base.util.URLNavigationHelper;
import com.ralnotra.app.R;
import com.ralnotra.sdk.services.configuration.Configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The side menu of a URLActionBarActivity: the sections and items of the configuration's
 * interface.appmenu. An item opens its link; its itemAttr.title goes along as the screen's title.
 */
public class NavigationDrawerFragment extends Fragment {

    /** One row: a section title (no link) or an item. */
    private static class Row {
        final String text;
        /**
         * null marks a section title row; getView and isEnabled both test this to style the row
         * and to block clicks on it.
         */
        final Map<?, ?> item;

        Row(String text, Map<?, ?> item) {
            this.text = text;
            this.item = item;
        }

        /**
         * ArrayAdapter fills each row's TextView with toString, so this resolved text is what the
         * list shows.
         */
        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * The adapter is backed by this same list, so onResume can refill it in place and then only
     * has to notify the adapter.
     */
    private final List<Row> mRows = new ArrayList<>();
    private ArrayAdapter<Row> mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        mAdapter = new ArrayAdapter<Row>(getContext(), R.layout.item_navigation_drawer, mRows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // Section rows are shown in capitals at 60% opacity; item rows are drawn normally
                // at full opacity.
                boolean section = getItem(position).item == null;
                view.setAllCaps(section);
                view.setAlpha(section ? 0.6f : 1f);
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                // Disabled rows take no clicks, so onItemClick only receives item rows and open
                // never gets a null map.
                return getItem(position).item != null;
            }
        };
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                open(mRows.get(position).item);
            }
        });
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The configuration can change while the app runs.
        mRows.clear();
        // Only a List value is read, so a missing key or any other type leaves the menu empty.
        // Sections and items are cast without checks: each section must be a Map with a List under
        // "items", and each item a Map with a String "itemName".
        Object sections = Configuration.getSharedInstance().getValueForKey("interface.appmenu.sections");
        if (sections instanceof List) {
            for (Object section : (List<?>) sections) {
                Map<?, ?> sectionMap = (Map<?, ?>) section;
                // A section with no sectionTitle adds no header row, so its items follow the
                // previous section's rows directly.
                if (sectionMap.get("sectionTitle") != null) {
                    mRows.add(new Row(text((String) sectionMap.get("sectionTitle")), null));
                }
                for (Object item : (List<?>) sectionMap.get("items")) {
                    mRows.add(new Row(text((String) ((Map<?, ?>) item).get("itemName")), (Map<?, ?>) item));
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /** A name of a string resource gives its text; any other name is shown as it is. */
    private String text(String name) {
        int id = getResources().getIdentifier(name, "string", getContext().getPackageName());
        // getIdentifier returns 0 when no string resource has that name. For example, a name with
        // no matching resource is shown exactly as written, while a resource name shows that
        // resource's text.
        return id != 0 ? getString(id) : name;
    }

    private void open(Map<?, ?> item) {
        Bundle extras = new Bundle();
        Object attributes = item.get("itemAttr");
        // The title extra is added only when itemAttr is a map with a non-null title; otherwise
        // the extras Bundle stays empty.
        if (attributes instanceof Map && ((Map<?, ?>) attributes).get("title") != null) {
            extras.putString("title", (String) ((Map<?, ?>) attributes).get("title"));
        }
        closeDrawer();
        // The cast requires the hosting activity to be a URLNavigationActivity.
        URLNavigationHelper.navigateToPath((URLNavigationActivity) getActivity(), (String) item.get("itemLink"), extras,
                null, null);
    }

    /**
     * openDrawer and closeDrawer both look the DrawerLayout up in the host activity, so the host's
     * layout must contain R.id.drawer_layout; START is the leading edge, which is the left in
     * left-to-right locales.
     */
    public void openDrawer() {
        ((DrawerLayout) getActivity().findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
    }

    public void closeDrawer() {
        ((DrawerLayout) getActivity().findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
    }
}
