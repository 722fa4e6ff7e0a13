/*
 * Runs interactors; one overload also passes an extra String along with the interactor.
 */
package com.bririno.core.interactors;

public interface InteractorExecutor {

    public void execute(Interactor interactor);

    public void execute(Interactor interactor, String googleProductId);

}
