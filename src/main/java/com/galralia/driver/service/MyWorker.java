/*
 * Checks MyService's static running flag and, when it is false, starts the service in the
 * foreground; each run reports success whether or not it started anything.
 */
package com.galralia.driver.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Periodic work that brings MyService back when it is not running.
 */
public class MyWorker extends Worker {

    public MyWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The flag lives only in this process, so after the process has been killed it reads false
        // again and the service is restarted.
        if (!MyService.isServiceRunning) {
            Context context = getApplicationContext();
            ContextCompat.startForegroundService(context, new Intent(context, MyService.class));
        }
        return Result.success();
    }
}
