/*
 * Builds ChatPresenter instances for Dagger 1 and injects their inherited fields. attach asks the
 * Linker for one binding per constructor dependency, fourteen in all, looked up by fully qualified
 * key, plus a members-only binding for PresenterFeatures. getDependencies reports these bindings
 * to the graph. get() then builds the presenter from them and runs injectMembers. attach must run
 * before get or injectMembers, because until then every binding field is null.
 */
package com.bririno.modules.chat.messages;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.chat.MarkChatChannelReadedInteractor;
import com.bririno.core.interactors.chat.RetrieveChatHistoryInteractor;
import com.bririno.core.interactors.chat.RetrieveChatInfoInteractor;
import com.bririno.core.interactors.chat.SendMessageInteractor;
import com.bririno.core.interactors.new_features.GetNewFeaturesInteractor;
import com.bririno.core.interactors.transactions.CreateTransactionInteractor;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.modules.gcm.PushManager;
import com.bririno.ui.PresenterFeatures;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A <code>{@link Binding}</code> implementation for
 * <code>{@link ChatPresenter}</code>.
 */
public final class ChatPresenter$$InjectAdapter extends Binding<ChatPresenter> implements MembersInjector<ChatPresenter>, Provider<ChatPresenter> {

  /**
   * Each field holds the binding for one ChatPresenter constructor parameter; attach fills them
   * and get reads them.
   */
  private Binding<GetNewFeaturesInteractor> getNewFeaturesInteractor;
  private Binding<EventBus> bus;
  private Binding<com.bririno.commons.Session> session;
  private Binding<PushManager> pushManager;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<RetrieveChatInfoInteractor> retrieveChatInfoInteractor;
  private Binding<MarkChatChannelReadedInteractor> markChatChannelReadedInteractor;
  private Binding<RetrieveChatHistoryInteractor> retrieveChatHistoryInteractor;
  private Binding<SendMessageInteractor> sendMessageInteractor;
  private Binding<CreateTransactionInteractor> createTransactionInteractor;
  private Binding<AnalyticsWrapper> analyticsWrapper;
  private Binding<IntercomWrapper> intercomWrapper;
  private Binding<ChatModel> chatModel;
  private Binding<ChatView> chatView;
  /**
   * This is keyed "members/…", so it only injects PresenterFeatures fields into an existing object
   * and never constructs one.
   */
  private Binding<PresenterFeatures> supertype;

  public ChatPresenter$$InjectAdapter() {
    // The provide key, the members key, the non-singleton flag and the requiring class; with
    // singleton false, every get() call creates a new presenter.
    super("com.bririno.modules.chat.messages.ChatPresenter", "members/com.bririno.modules.chat.messages.ChatPresenter", false, ChatPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // ChatPresenter.class is passed as the requiring object and this adapter's class loader is
    // used to find the other adapters; the pattern repeats for each dependency below.
    getNewFeaturesInteractor = (Binding<GetNewFeaturesInteractor>) linker.requestBinding("com.bririno.core.interactors.new_features.GetNewFeaturesInteractor", ChatPresenter.class, getClass().getClassLoader());
    bus = (Binding<EventBus>) linker.requestBinding("com.bririno.core.domain.EventBus", ChatPresenter.class, getClass().getClassLoader());
    session = (Binding<com.bririno.commons.Session>) linker.requestBinding("com.bririno.commons.Session", ChatPresenter.class, getClass().getClassLoader());
    pushManager = (Binding<PushManager>) linker.requestBinding("com.bririno.modules.gcm.PushManager", ChatPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.bririno.core.interactors.InteractorExecutor", ChatPresenter.class, getClass().getClassLoader());
    retrieveChatInfoInteractor = (Binding<RetrieveChatInfoInteractor>) linker.requestBinding("com.bririno.core.interactors.chat.RetrieveChatInfoInteractor", ChatPresenter.class, getClass().getClassLoader());
    markChatChannelReadedInteractor = (Binding<MarkChatChannelReadedInteractor>) linker.requestBinding("com.bririno.core.interactors.chat.MarkChatChannelReadedInteractor", ChatPresenter.class, getClass().getClassLoader());
    retrieveChatHistoryInteractor = (Binding<RetrieveChatHistoryInteractor>) linker.requestBinding("com.bririno.core.interactors.chat.RetrieveChatHistoryInteractor", ChatPresenter.class, getClass().getClassLoader());
    sendMessageInteractor = (Binding<SendMessageInteractor>) linker.requestBinding("com.bririno.core.interactors.chat.SendMessageInteractor", ChatPresenter.class, getClass().getClassLoader());
    createTransactionInteractor = (Binding<CreateTransactionInteractor>) linker.requestBinding("com.bririno.core.interactors.transactions.CreateTransactionInteractor", ChatPresenter.class, getClass().getClassLoader());
    analyticsWrapper = (Binding<AnalyticsWrapper>) linker.requestBinding("com.bririno.io.ganalytics.AnalyticsWrapper", ChatPresenter.class, getClass().getClassLoader());
    intercomWrapper = (Binding<IntercomWrapper>) linker.requestBinding("com.bririno.io.intercom.IntercomWrapper", ChatPresenter.class, getClass().getClassLoader());
    chatModel = (Binding<ChatModel>) linker.requestBinding("com.bririno.modules.chat.messages.ChatModel", ChatPresenter.class, getClass().getClassLoader());
    chatView = (Binding<ChatView>) linker.requestBinding("com.bririno.modules.chat.messages.ChatView", ChatPresenter.class, getClass().getClassLoader());
    // Unlike the calls above, this request passes two extra boolean flags, because it asks for
    // field injection of the superclass rather than a provider.
    supertype = (Binding<PresenterFeatures>) linker.requestBinding("members/com.bririno.ui.PresenterFeatures", ChatPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor dependencies are reported as get-bindings so the linker can check the graph for
    // cycles.
    getBindings.add(getNewFeaturesInteractor);
    getBindings.add(bus);
    getBindings.add(session);
    getBindings.add(pushManager);
    getBindings.add(interactorExecutor);
    getBindings.add(retrieveChatInfoInteractor);
    getBindings.add(markChatChannelReadedInteractor);
    getBindings.add(retrieveChatHistoryInteractor);
    getBindings.add(sendMessageInteractor);
    getBindings.add(createTransactionInteractor);
    getBindings.add(analyticsWrapper);
    getBindings.add(intercomWrapper);
    getBindings.add(chatModel);
    getBindings.add(chatView);
    // The superclass binding only injects members, so it is reported separately from the
    // constructor dependencies.
    injectMembersBindings.add(supertype);
  }

  @Override
  public ChatPresenter get() {
    // The arguments must follow the constructor's parameter order exactly; each binding's get() is
    // called on every construction.
    ChatPresenter result = new ChatPresenter(getNewFeaturesInteractor.get(), bus.get(), session.get(), pushManager.get(), interactorExecutor.get(), retrieveChatInfoInteractor.get(), markChatChannelReadedInteractor.get(), retrieveChatHistoryInteractor.get(), sendMessageInteractor.get(), createTransactionInteractor.get(), analyticsWrapper.get(), intercomWrapper.get(), chatModel.get(), chatView.get());
    // Runs after construction so the inherited PresenterFeatures fields are set before the
    // presenter is handed out.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ChatPresenter object) {
    // Only the supertype's members are injected; ChatPresenter's own dependencies all arrive
    // through the constructor.
    supertype.injectMembers(object);
  }

}
