/*
 * Turns resume and pause calls into a once-per-second callback to the registered Updatable.
 * setWorldState ignores a repeat of the current state, starts a fresh java.util.Timer on RESUME
 * and cancels it otherwise, so ticks run only between a resume and the next pause.
 */
package com.ixridor.adformtrackingsdk.controller;

import java.util.Timer;
import java.util.TimerTask;

public class EventRepeatController {

    public interface Updatable {
        void onTick();
    }

    enum WorldState {
        UNDEFINED,
        RESUME,
        PAUSE
    }

    WorldState worldState = WorldState.UNDEFINED;
    Updatable updatable;
    Timer updateTimer;

    public EventRepeatController() {
    }

    public void onResume() {
        setWorldState(WorldState.RESUME);
    }

    public void onPause() {
        setWorldState(WorldState.PAUSE);
    }

    void setWorldState(WorldState worldState) {
        // Without this guard a second onResume would start another Timer and double the ticks.
        if (this.worldState == worldState) {
            return;
        }

        this.worldState = worldState;

        if (worldState == WorldState.RESUME) {
            startScheduler();
        } else {
            stopScheduler();
        }
    }

    public void setUpdatable(Updatable updatable) {
        this.updatable = updatable;
    }

    void stopScheduler() {
        if (updateTimer != null) {
            updateTimer.cancel();
            updateTimer = null;
        }
    }

    void startScheduler() {
        updateTimer = new Timer();
        // The first tick runs at once, then every 1000 ms, on the Timer's own background thread
        // rather than the caller's.
        updateTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (updateTimer == null) {
                    return;
                }

                if (updatable != null) {
                    updatable.onTick();
                }
            }
        }, 0, 1000);
    }
}
