/*
 * Runs each start of the service as one upload pass: it reads every stored activity, sends them in
 * one request and, once the server accepts them, deletes those same rows; a read error or an empty
 * table ends the pass at once.
 */
package co.braviria.sdk.activity;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.activity.model.Activity;
import co.braviria.sdk.activity.network.ActivityRequest;
import co.braviria.sdk.db.DBHelper;
import co.braviria.sdk.network.Network;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * Uploads the activities stored in the local database, and removes them once the server has them.
 */
public class ActivityService extends Service
{
    private static final String TAG = ActivityService.class.getName();

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId)
    {
        final List<Activity> activities;
        final Dao<Activity, ?> dao;
        try
        {
            dao = DBHelper.getInstance().getDao(Activity.class);
            activities = dao.queryForAll();
        }
        catch (SQLException e)
        {
            Log.e(TAG, "Could not read the stored activities", e);
            // stopSelf(startId) stops the service only if no later start has come in, so an
            // overlapping pass keeps running.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        if (activities.isEmpty())
        {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        Network.sendRequest(new ActivityRequest(activities), new VMob.ResultCallback<Void>()
        {
            @Override
            public void onSuccess(Void result)
            {
                try
                {
                    // Deletes only the rows read above; activities stored while the request was
                    // out stay for the next pass.
                    dao.delete(activities);
                }
                catch (SQLException e)
                {
                    Log.e(TAG, "Could not remove the uploaded activities", e);
                }
                stopSelf(startId);
            }

            @Override
            public void onFailure(VMobException exception)
            {
                // The rows stay stored, so the next pass sends them again.
                stopSelf(startId);
            }
        });
        // Not sticky: if the process is killed mid-pass, the system does not recreate the service,
        // and the stored rows wait for the next start.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }
}
