package com.galralia.driver;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.galralia.driver.service.MyService;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

/**
 * Robolectric takes this in place of OkswissApplication in tests. It does what the manifest's
 * startup and Picasso providers do on a device (Robolectric creates no content providers): it
 * gives WorkManager to this application, anew for each test, on an in-memory database.
 */
public class TestOkswissApplication extends OkswissApplication {

    @Override
    public void onCreate() {
        // The stand-in starts, and Url's properties are set, before any app class reads Url.
        TestHost.SERVER.baseUrl();
        // Each test is a new start of the app: no service of an earlier test runs on.
        MyService.isServiceRunning = false;
        super.onCreate();
        Configuration configuration = new Configuration.Builder().setExecutor(Runnable::run)
                .setDefaultProcessName(getPackageName()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(this, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        Robolectric.setupContentProvider(PicassoProvider.class, "com.galralia.driver.com.squareup.picasso");
    }
}
