package com.pelrabex.gmalite.base.view;

import android.hardware.SensorEvent;
import android.hardware.SensorManager;

/**
 * Turns the device's accelerometer, magnetometer and gyroscope readings into roll and pitch, in
 * degrees. The accelerometer and magnetometer give an absolute but noisy orientation; the gyroscope
 * gives a smooth one that drifts. In FUSION mode the gyroscope's angles are pulled a little towards
 * the absolute ones at every reading.
 */
public class SensorFusion {

    public enum Mode {
        ACC_MAG, GYRO, FUSION
    }

    private static final float NS_TO_S = 1.0f / 1000000000.0f;
    private static final float GYRO_WEIGHT = 0.98f;

    private Mode mMode = Mode.ACC_MAG;
    private final float[] mAccel = new float[3];
    private final float[] mMagnet = new float[3];
    private boolean mHasAccel;
    private boolean mHasMagnet;
    /** azimuth, pitch, roll in radians */
    private final float[] mAccMagOrientation = new float[3];
    private final float[] mGyroOrientation = new float[3];
    private boolean mGyroStarted;
    private long mLastGyroTimestamp;

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setAccel(float[] values) {
        System.arraycopy(values, 0, mAccel, 0, 3);
        mHasAccel = true;
    }

    public void setMagnet(float[] values) {
        System.arraycopy(values, 0, mMagnet, 0, 3);
        mHasMagnet = true;
    }

    public void calculateAccMagOrientation() {
        if (!mHasAccel || !mHasMagnet) {
            return;
        }
        float[] rotation = new float[9];
        if (SensorManager.getRotationMatrix(rotation, null, mAccel, mMagnet)) {
            SensorManager.getOrientation(rotation, mAccMagOrientation);
            if (!mGyroStarted) {
                System.arraycopy(mAccMagOrientation, 0, mGyroOrientation, 0, 3);
                mGyroStarted = true;
            }
        }
    }

    /**
     * Integrates the angular speeds (rad/s about x, y, z) over the time since the last reading.
     */
    public void gyroFunction(SensorEvent event) {
        if (mLastGyroTimestamp != 0 && mGyroStarted) {
            float dt = (event.timestamp - mLastGyroTimestamp) * NS_TO_S;
            mGyroOrientation[1] += event.values[0] * dt;
            mGyroOrientation[2] += event.values[1] * dt;
            mGyroOrientation[0] += event.values[2] * dt;
            if (mMode == Mode.FUSION) {
                for (int i = 0; i < 3; i++) {
                    mGyroOrientation[i] = GYRO_WEIGHT * mGyroOrientation[i]
                            + (1 - GYRO_WEIGHT) * mAccMagOrientation[i];
                }
            }
        }
        mLastGyroTimestamp = event.timestamp;
    }

    public double getRoll() {
        return Math.toDegrees(current()[2]);
    }

    public double getPitch() {
        return Math.toDegrees(current()[1]);
    }

    private float[] current() {
        return mMode == Mode.ACC_MAG || !mGyroStarted ? mAccMagOrientation : mGyroOrientation;
    }
}
