/*
 * Registers the user for push, then for support with the app id and drawable value, then for chat,
 * in that order. Afterwards it posts a RegisterToChatEvent on the EventBus.
 */
package com.bririno.core.interactors.chat;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.chat.events.RegisterToChatEvent;
import com.bririno.core.repository.chat.ChatRepository;
import com.bririno.core.repository.chat.exception.CantRegisterToPushException;

public class RegisterToChatInteractor extends Interactor {

  private final EventBus bus;
  private final ChatRepository chatRepository;
  private long userId;
  private String appid;
  private int drawable;

  public RegisterToChatInteractor(EventBus bus, ChatRepository chatRepository) {
    this.bus = bus;
    this.chatRepository = chatRepository;
  }

  public void setData(long userId, String appid, int drawable) {
    this.userId = userId;
    this.appid = appid;
    this.drawable = drawable;
  }

  @Override public void execute() {
    // If any step throws CantRegisterToPushException, the steps after it are skipped and the
    // exception is only printed. The same empty event is still posted, so subscribers cannot tell
    // success from failure.
    try {
      chatRepository.registerToPush();
      chatRepository.registerToSupport(userId, appid, drawable);
      chatRepository.register(userId);
    } catch (CantRegisterToPushException e) {
      e.printStackTrace();
    }
    bus.post(new RegisterToChatEvent());
  }
}
