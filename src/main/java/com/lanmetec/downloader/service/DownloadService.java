package com.lanmetec.downloader.service;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import app.config.AppConfig;
import app.download.service.DownloadService2;

/** The app's download service, as the manifest declares it. */
public class DownloadService extends DownloadService2 {
    public static final Starter companion = new Starter();

    /** Starts the service in the foreground when it is not running. */
    public static final class Starter {
        public void ensureStarted() {
            Context app = AppConfig.INSTANCE.getApp();
            ContextCompat.startForegroundService(app, new Intent(app, DownloadService.class));
        }
    }
}
