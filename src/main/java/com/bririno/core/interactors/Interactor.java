package com.bririno.core.interactors;

/**
 * Base of every interactor. The executor sets the uuid before queueing, and the job wrapper reads
 * the priority once when the interactor is queued. No interactor sets a priority, so all run at
 * MID, the middle of the scale.
 */
public abstract class Interactor {

    /**
     * Null until the executor sets it; events copy it so a listener can match an answer to its own
     * request.
     */
    private String uuid;

    /**
     * There is no setter, so this default is the only priority an interactor can have.
     */
    private InteractorPriority priority = InteractorPriority.MID;

    public abstract void execute();

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public InteractorPriority getPriority() {
        return priority;
    }
}
