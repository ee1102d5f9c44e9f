/*
 * Runs as a JobScheduler job on Lollipop and later: each start hands the copy off to
 * MyIntentService, bumps a counter in preferences, and reports the job finished.
 */
package com.solvemex.oaodza.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.SharedPreferences;
import android.os.Build;

/**
 * 后台同步任务：把 assets 里的文件复制到本地（交给 MyIntentService），并在 default 配置里记下完成次数 filesCompleted
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class DataSyncJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        MyIntentService.startActionCopy(this);
        SharedPreferences sharedPreferences = getSharedPreferences("default", MODE_PRIVATE);
        // A read-modify-write that starts from 0, so the first run stores 1; apply writes in the
        // background.
        sharedPreferences.edit().putInt("filesCompleted", sharedPreferences.getInt("filesCompleted", 0) + 1).apply();
        // 复制在 MyIntentService 里进行，这里的任务已经结束
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
