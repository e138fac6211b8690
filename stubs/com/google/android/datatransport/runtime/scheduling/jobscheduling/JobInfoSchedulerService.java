// Stand-in for an outside JobScheduler service that sends queued events; a is its log tag.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static final String a = "JobInfoSchedulerService";

    @Override
    public boolean onStartJob(JobParameters params) {
        // This stub starts no upload and never calls jobFinished, unlike the real service, which
        // uploads queued events and then finishes the job.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
