/*
 * Builds a two-tab switcher, with tabs tagged "qr" and "code", on the TabHost that has the
 * platform tabhost id inside the given root view. Both tabs share one empty view as their content,
 * so the tabs only act as a switch and the listener reacts to the selected tag. Each tab indicator
 * is a small inflated layout that shows its label.
 */
package com.pelrabex.gmalite.base;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.ralnotra.app.R;

/**
 * Helper class for manipulating tabWidget with two tabs
 */
public class QrCodeTabWidget {

    public TabHost mTabHost;

    public QrCodeTabWidget(Context context, View rootView, String tabALabel,  String tabBLabel, TabHost.OnTabChangeListener tabChangeListener) {
        mTabHost = (TabHost) rootView.findViewById(android.R.id.tabhost);
        // setup must run before any tab is added when the TabHost is not hosted by a TabActivity.
        mTabHost.setup();
        mTabHost.setOnTabChangedListener(tabChangeListener);
        // A null divider removes the separators between the tab indicators.
        mTabHost.getTabWidget().setDividerDrawable(null);

        TabHost.TabContentFactory tabContentFactory = new DummyTabFactory(context);

        View t = createTabIndicator(tabALabel, context);
        TabHost.TabSpec qr = mTabHost.newTabSpec("qr").setContent(tabContentFactory).setIndicator(t);
        mTabHost.addTab(qr);
        t = createTabIndicator(tabBLabel, context);
        TabHost.TabSpec code = mTabHost.newTabSpec("code").setContent(tabContentFactory).setIndicator(t);
        mTabHost.addTab(code);
    }


    /**
     * Inflated with no parent, so the layout's root is returned detached for TabSpec.setIndicator
     * to attach.
     */
    private View createTabIndicator(String tabLabel, Context context) {
        View view = View.inflate(context, R.layout.layout_qr_code_tab, null);
        TextView tv = (TextView) view.findViewById(R.id.textView);
        tv.setText(tabLabel);
        return (view);
    }

    /**
     * Returns the same zero-size view for both tags, so the tab content area never shows anything
     * of its own.
     */
    private class DummyTabFactory implements TabHost.TabContentFactory {

        private final View mDummyView;

        public DummyTabFactory(Context context) {
            mDummyView = new View(context);
            mDummyView.setMinimumHeight(0);
            mDummyView.setMinimumWidth(0);
        }

        @Override
        public View createTabContent(String tag) {
            return mDummyView;
        }

    }

    public TabHost getTabHost() {
        return mTabHost;
    }
}
