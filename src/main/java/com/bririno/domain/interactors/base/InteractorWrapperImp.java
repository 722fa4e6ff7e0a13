package com.bririno.domain.interactors.base;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;

/**
 * Job that adapts an interactor to the job queue; its priority comes from the interactor and it is
 * never retried.
 */
public class InteractorWrapperImp extends Job {

    private EventBus bus;
    private Interactor interactor;


    public InteractorWrapperImp(EventBus bus, Interactor interactor) {
        // Priority is read once, at construction, so changing the interactor's priority after it
        // is queued has no effect.
        super(new Params(interactor.getPriority().getValue()));
        this.bus = bus;
        this.interactor = interactor;
    }

    /**
     * Automatically called when a job is created. User may have some session
     * logout or other checks, so they can decide if this job is eligible to be added
     */
    public void onAdded() {

    }

    /**
     * Method which executes the job's work. It should throw an exception if work fails.
     * This method is not guaranteed to be called. It may not be called if it is not
     * required by any requirement
     */
    public void onRun(){
            // Any exception thrown here reaches the queue, which drops the job because
            // shouldReRunOnThrowable returns false.
            interactor.execute();
    }

    /**
     * Should cleanup any data and analysis so that your job won't be affecting the system.
     * This method is not guaranteed to be called. It may be called asynchronously.
     */
    protected void onCancel(){

    }

    /**
     * Method which decides whether this job should be re run depending on the exceptions thrown
     * inside {@link #onRun()}.
     *
     * @param throwable Exception that is thrown from {@link #onRun()}
     *
     * @return True if this job should be re run, false otherwise. When it returns false, job is removed
     * from the system without being subject to a retry or being cancelled.
     */
    protected boolean shouldReRunOnThrowable( Throwable throwable){
       // Always false: a failed interactor runs once and is removed, never retried.
       return false;
    }


}
