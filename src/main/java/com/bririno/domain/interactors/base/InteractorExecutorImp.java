/*
 * Runs interactors in the background. Each call tags the interactor with an optional identifier,
 * wraps it in an InteractorWrapperImp job that carries the shared event bus, and adds that job to
 * the JobManager queue.
 */
package com.bririno.domain.interactors.base;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.JobManager;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.InteractorExecutor;

public class InteractorExecutorImp implements InteractorExecutor{

    private JobManager manager;
    private EventBus bus;

    public InteractorExecutorImp(JobManager manager, EventBus bus) {
        this.manager = manager;
        this.bus = bus;
    }

    @Override
    public void execute(Interactor interactor) {
        // The single-argument form queues the interactor with a null identifier.
        execute(interactor, null);
    }

    @Override
    public void execute(Interactor interactor, String uuid) {
        // The identifier is set before queuing, so it is already in place when the job runs.
        interactor.setUuid(uuid);
        manager.addJob(generateJob(interactor));
    }

    private Job generateJob(Interactor interactor) {

        Job job = new InteractorWrapperImp(bus, interactor);
        return job;
    }
}
