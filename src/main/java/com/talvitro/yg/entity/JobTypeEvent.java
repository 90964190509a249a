package com.talvitro.yg.entity;

/**
 * EventBus event carrying the work-type id picked on the boss home page to the tabs that list
 * workers of that type.
 */
public class JobTypeEvent {

    private int jobId;

    public JobTypeEvent(int jobId) {
        this.jobId = jobId;
    }

    public int getJobId() {
        return jobId;
    }
}
