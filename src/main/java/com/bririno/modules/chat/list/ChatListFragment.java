package com.bririno.modules.chat.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bririno.R;
import com.bririno.core.io.bririno_api.model.Channel;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.io.mixpanel.MixPanelModalPageId;
import com.bririno.modules.chat.filter.ChatFilterActivity;
import com.bririno.modules.chat.filter.ChatFilterModel;
import com.bririno.modules.chat.messages.ChatActivity;
import com.bririno.modules.chat.messages.ChatModel;
import com.bririno.modules.login.LoginDialogFragment;
import com.bririno.ui.base.BaseDaggerFragment;
import com.bririno.ui.base.adapters.ObjectCollectionAdapter;
import com.bririno.ui.items.ChatFilteredProductItem;
import com.bririno.ui.items.ChatProductHeaderItem;
import com.bririno.ui.items.ChatProductItem;
import com.bririno.ui.items.EmptyChatsItem;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import butterknife.InjectView;

/**
 * The chats tab of MainActivity: the user's chats with their unread counts, latest first. A tap
 * opens the chat; the menu narrows the list to one product's chats (ChatFilterActivity picks it,
 * or MainActivity passes it) and shows them all again. With no chats (or no user) the empty view
 * shows instead.
 */
public class ChatListFragment extends BaseDaggerFragment implements ChatListView,
                                                                   AdapterView.OnItemClickListener,
                                                                   View.OnClickListener {
    private static final int REQUEST_CODE_CHAT = 200;
    private static final int REQUEST_CODE_FILTER = 201;

    @Inject ChatListPresenter presenter;
    @Inject Picasso picasso;

    @InjectView(R.id.chat_list_view) ListView listView;
    @InjectView(R.id.chat_empty_view) View emptyView;

    private ChatsAdapter adapter;
    private Menu menu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        adapter = new ChatsAdapter(this, getActivity(), picasso);
    }

    @Override
    protected int onCreateViewId() {
        return R.layout.fragment_chat_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setEmptyView(emptyView);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Shown again after a while hidden: the counts are asked for anew.
        if (isVisibleToUser && presenter != null) {
            presenter.isVisibleHint();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_chats, menu);
        this.menu = menu;
        showFiltered(presenter.isFiltered());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter_chats) {
            presenter.onFilterClick();
            return true;
        } else if (item.getItemId() == R.id.action_all_chats) {
            presenter.filterByProduct(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showFiltered(boolean filtered) {
        if (menu != null && menu.findItem(R.id.action_filter_chats) != null) {
            menu.findItem(R.id.action_filter_chats).setVisible(!filtered);
            menu.findItem(R.id.action_all_chats).setVisible(filtered);
        }
    }

    /** Narrows the list to the chats about the product; MainActivity calls it for its intents. */
    public void filterByProduct(long productId) {
        presenter.filterByProduct(productId);
    }

    @Override
    public void refreshUi() {
        adapter.clear();
        adapter.addCollectionFrom(presenter.generateAdapter());
        adapter.notifyDataSetChanged();
        EmptyChatsItem.setData(emptyView, presenter.isLogged(), this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = adapter.getItem(position);
        if (item instanceof Channel) {
            presenter.onChatClick((Channel) item);
        }
    }

    /** The empty view's button: a guest logs in to chat; the chats load when the tab resumes. */
    @Override
    public void onClick(View v) {
        LoginDialogFragment.newInstance(getString(R.string.lbl_msg_login_title_header),
                getString(R.string.subtitle_login_chats), MixPanelModalPageId.CHAT_LIST.getId())
                .show(getFragmentManager(), "LoginDialogFragment");
    }

    @Override
    public void navigateToChat(ChatModel chatModel) {
        navigateForResult(ChatActivity.class, chatModel, REQUEST_CODE_CHAT);
    }

    @Override
    public void navigateToFilter(ChatFilterModel chatFilterModel) {
        navigateForResult(ChatFilterActivity.class, chatFilterModel, REQUEST_CODE_FILTER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHAT && resultCode == ChatActivity.RESULT_CODE_READED) {
            presenter.onChannelRead(data.getStringExtra(ChatActivity.RESULT_CHANNEL_NAME));
        } else if (requestCode == REQUEST_CODE_FILTER && resultCode == Activity.RESULT_OK) {
            presenter.filterByProduct((Long) data.getSerializableExtra(ChatFilterActivity.RESULT_PRODUCT));
        }
    }

    @Override
    public List<Object> getModules() {
        return Arrays.<Object>asList(new ChatListModule(this));
    }

    // ADAPTER
    static class ChatsAdapter extends ObjectCollectionAdapter {

        final ChatListFragment fragment;
        final Context context;
        final Picasso picasso;

        ChatsAdapter(ChatListFragment fragment, Context context, Picasso picasso) {
            this.fragment = fragment;
            this.context = context;
            this.picasso = picasso;
        }

        /**
         * A chosen product heads its chats, which then show only the other user; otherwise each
         * chat shows its product too.
         */
        @Override
        protected View getView(int position, Object item, View convertView, ViewGroup parent) {
            if (item instanceof Product) {
                if (convertView == null || !ChatProductHeaderItem.canManageView(convertView)) {
                    convertView = ChatProductHeaderItem.inflateView(context, parent);
                }
                ChatProductHeaderItem.setData(convertView, (Product) item, picasso);
            } else if (fragment.presenter.isFiltered()) {
                Channel channel = (Channel) item;
                if (convertView == null || !ChatFilteredProductItem.canManageView(convertView)) {
                    convertView = ChatFilteredProductItem.inflateView(context, parent);
                }
                ChatFilteredProductItem.setData(convertView, channel.getUser(), channel, picasso);
            } else {
                Channel channel = (Channel) item;
                if (convertView == null || !ChatProductItem.canManageView(convertView)) {
                    convertView = ChatProductItem.inflateView(context, parent);
                }
                ChatProductItem.setData(convertView, channel.getProduct(), channel.getUser(), channel, picasso);
            }
            return convertView;
        }
    }
}
