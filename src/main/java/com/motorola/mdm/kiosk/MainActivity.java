/*
 * Main screen activity that ties a restrictions receiver, a Compose UI, back-press handling and a
 * foreground monitoring service to its lifecycle. onCreate registers the receiver for restriction
 * changes and, on a fresh start, runs it once by hand; onDestroy unregisters it. Pause and resume
 * each launch a task in the lifecycle scope. onStop starts ActivityMonitorService in the
 * foreground when all permissions are granted and no start has happened since the last onStart,
 * stamping the intent with the current time.
 */
package com.motorola.mdm.kiosk;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ViewModelLazy;

import backpress.BackPressCallbacks;

import app.base.BrightnessController;
import app.di.ActivityOps;
import app.di.ActivityProvider;
import app.di.MainActivityBase;
import app.di.MainScreenContent;
import app.di.OverlayPermissionCheck;

import com.motorola.mdm.kiosk.monitor.ActivityMonitorService;
import com.motorola.mdm.kiosk.prod.R;
import com.motorola.mdm.kiosk.ui.screens.main.viewmodel.MainViewModel;

import compose.ComposeContent;

import data.KioskRepository;

import di.ActivityCallback;
import di.PauseTask;
import di.ResumeTask;

import extras.ExtrasProducer;

import logging.AppLog;

import kotlin.jvm.internal.Reflection;

import restrictions.RestrictionsReceiver;

import runtime.support.ComposeSupport;
import runtime.support.Preconditions;

public final class MainActivity extends MainActivityBase {

    /**
     * Simple class name, used as the log tag.
     */
    public static final String TAG = String.valueOf(Reflection.getOrCreateKotlinClass(MainActivity.class).getSimpleName());

    /**
     * True from a successful service start in onStop until the next onStart, which blocks a second
     * start during the same stopped period.
     */
    public boolean serviceStarted;

    public BrightnessController brightnessController;
    public KioskRepository repository;

    /**
     * Created in onCreate; onStop throws through throwUninitialized if it is still null.
     */
    public Intent serviceIntent;
    /**
     * Resolves MainViewModel lazily from the store, factory and creation extras supplied by the
     * producers built in the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * One receiver for the activity's lifetime, registered in onCreate and unregistered in
     * onDestroy.
     */
    public final RestrictionsReceiver restrictionsReceiver = new RestrictionsReceiver();

    public final IntentFilter restrictionsFilter;

    public final ActivityOps activityOps;

    public MainActivity() {
        ActivityProvider factoryProducer = new ActivityProvider(this, 0);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityProvider(this, 1), factoryProducer, new ExtrasProducer(null, 12, this));
        IntentFilter intentFilter = new IntentFilter();
        // Matches the platform broadcast sent when this app's restrictions change.
        intentFilter.addAction(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED);
        this.restrictionsFilter = intentFilter;
        // hasAllPermissions from this bundle gates the service start in onStop.
        this.activityOps = new ActivityOps(new ActivityCallback(this, 0), new OverlayPermissionCheck(this, 0), new OverlayPermissionCheck(this, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Shown when this activity was opened in place of a blocked one.
        if (getIntent().getBooleanExtra("com.motorola.mdm.kiosk.ACTIVITY_BLOCKED", false)) {
            Toast.makeText(this, getString(R.string.blocked_activity_text), Toast.LENGTH_SHORT).show();
        }
        this.serviceIntent = new Intent(this, ActivityMonitorService.class);
        // Registered before the direct call below, so later restriction broadcasts are handled as
        // well.
        registerReceiver(this.restrictionsReceiver, this.restrictionsFilter);
        // The configuration already in place is applied once per start; a recreate keeps it.
        if (bundle == null) {
            // Calling onReceive directly with a synthetic intent applies the current restrictions
            // without waiting for a broadcast.
            this.restrictionsReceiver.onReceive(this, new Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED));
        }
        ComposeContent.setContent(this, ComposeSupport.composableLambda(-1881262621, new MainScreenContent(this, 2), true));
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        Preconditions.checkNotNullValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
        // Back presses go to ActivityCallback kind 1, with this activity passed as lifecycle
        // owner.
        BackPressCallbacks.addCallback(dispatcher, this, new ActivityCallback(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; without it the receiver stays registered after
        // the activity is gone.
        unregisterReceiver(this.restrictionsReceiver);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Launched in the activity's lifecycle scope, so its life is tied to the activity.
        ComposeSupport.launch(Preconditions.lifecycleScope(this), null, 0, new PauseTask(this, null), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ComposeSupport.launch(Preconditions.lifecycleScope(this), null, 0, new ResumeTask(this, null), 3);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Clearing the flag lets the next onStop start the service again after the user returns.
        if (this.serviceStarted) {
            this.serviceStarted = false;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Skips the start if it already ran during this stop, or while any required permission is
        // missing.
        if (this.serviceStarted || !((Boolean) this.activityOps.hasAllPermissions.invoke()).booleanValue()) {
            return;
        }
        try {
            Intent intent = this.serviceIntent;
            if (intent == null) {
                Preconditions.throwUninitialized("serviceIntent");
                throw null;
            }
            // Passes the launch time in milliseconds to the service as an extra.
            intent.putExtra("com.motorola.mdm.kiosk.START_TIME", System.currentTimeMillis());
            Intent intent2 = this.serviceIntent;
            if (intent2 == null) {
                Preconditions.throwUninitialized("serviceIntent");
                throw null;
            }
            // If startForegroundService throws, the catch logs the error and serviceStarted stays
            // false, so a later onStop tries again.
            startForegroundService(intent2);
            this.serviceStarted = true;
        } catch (Exception e) {
            AppLog.error(TAG, "Cannot start service", e);
        }
    }
}
