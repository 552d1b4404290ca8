/*
 * Gives Robolectric's SearchManager searchable configurations. It reads an activity's searchable
 * meta-data from the package manager and builds a SearchableInfo from that XML by calling
 * SearchableInfo's static getActivityMetaData through reflection. Null comes back when the
 * activity is unknown or has no such meta-data, as it would for an activity that is not
 * searchable.
 */
package com.ralnotra.app;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSearchManager;
import org.robolectric.util.ReflectionHelpers;
import org.xmlpull.v1.XmlPullParser;

import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

/**
 * Robolectric's SearchManager has no searchable configurations; on a device the system reads an
 * activity's "android.app.searchable" meta-data. This host fix, set in robolectric.properties, reads
 * it from the manifest as the system does.
 */
@Implements(SearchManager.class)
public class SearchManagerShadow extends ShadowSearchManager {

    @Implementation
    @Override
    protected SearchableInfo getSearchableInfo(ComponentName componentName) {
        Context context = RuntimeEnvironment.getApplication();
        try {
            // Without GET_META_DATA the ActivityInfo carries no meta-data, and loadXmlMetaData
            // would find nothing.
            ActivityInfo activity = context.getPackageManager().getActivityInfo(componentName, PackageManager.GET_META_DATA);
            XmlPullParser xml = activity.loadXmlMetaData(context.getPackageManager(), "android.app.searchable");
            // getActivityMetaData is not public API, so it is reached through ReflectionHelpers
            // with its three typed parameters.
            return xml == null ? null : ReflectionHelpers.callStaticMethod(SearchableInfo.class, "getActivityMetaData",
                    from(Context.class, context), from(XmlPullParser.class, xml), from(ComponentName.class, componentName));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
