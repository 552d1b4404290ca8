/*
 * Shows a debug About screen as a vertical RecyclerView. It builds a string list with a "General
 * data" header at position 0, marked as a separator, followed by the plain and encrypted device
 * ids from the SDK utilities. It then hands the list to AboutAdapter.
 */
package com.pelrabex.gmalite.about;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.braviria.sdk.util.Utils;

import com.ralnotra.app.R;
import com.ralnotra.app.ui.URLNavigationFragment;

import java.util.ArrayList;

public class AboutFragment extends URLNavigationFragment {


    public static AboutFragment newInstance() {
        AboutFragment fragment = new AboutFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_debug_about_layout, null);
        RecyclerView recycler = (RecyclerView) v.findViewById(R.id.about_recycler_view);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArrayList<String> list = new ArrayList<>();
        ArrayList<Integer> seplist = new ArrayList<>();

        // general section
        list.add("General data");
        // Index 0 matches the header just added. Any new section header needs its own list index
        // added here, or it renders with the white row background.
        seplist.add(0);
        // Device ids are read once when the view is created, so the list doesn't update while the
        // screen stays open.
        list.add("Device id = " + Utils.getDeviceId());
        list.add("Device id encrypted  = " + Utils.getEncryptedDeviceId());

        AboutAdapter adapter = new AboutAdapter(list, seplist);
        recycler.setAdapter(adapter);
        return v;
    }
}
