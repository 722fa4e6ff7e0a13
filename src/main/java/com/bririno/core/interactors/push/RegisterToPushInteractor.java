/*
 * Interactor that, when executed, asks the injected push repository to register for push
 * notifications; it posts no event and catches no errors itself.
 */
package com.bririno.core.interactors.push;

import com.bririno.core.interactors.Interactor;
import com.bririno.core.repository.Push.PushRepository;

public class RegisterToPushInteractor extends Interactor
{
    private final PushRepository pushRepository;

    public RegisterToPushInteractor(PushRepository pushRepository)
    {
        this.pushRepository = pushRepository;
    }

    @Override
    public void execute()
    {
        pushRepository.registerToPush();
    }
}
