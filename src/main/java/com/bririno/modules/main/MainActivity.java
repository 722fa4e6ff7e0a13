/*
 * Builds the three-tab home screen. onCreate adds the Explore, My products and Chats fragments in
 * that order, so each tab's index in fragments matches its position constant and its child index
 * in the tabs layout. selectTab shows one fragment and hides the others in one transaction, then
 * moves the user-visible hint from the old tab to the new one. Intents, at creation and through
 * onNewIntent, go through showChatsFor, which may switch to Chats and apply a product filter.
 */
package com.bririno.modules.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririno.R;
import com.bririno.io.intercom.IntercomWrapper;
import com.bririno.modules.chat.list.ChatListFragment;
import com.bririno.modules.main.explore.ExploreFragment;
import com.bririno.modules.main.myproducts.MyProductsFragment;
import com.bririno.modules.preferences.settings.SettingsActivity;
import com.bririno.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import butterknife.InjectView;

/**
 * The launcher: the Explore, My products and Chats tabs. Each tab's fragment is added once and
 * shown while its tab is selected; it is told that it became visible once it is attached. The chat
 * screens' intents bring the Chats tab forward, with one product's chats for
 * INTENT_ACTION_FILTER_PRODUCT_CHATS.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    public static final String INTENT_ACTION_INIT_CHATS = "INTENT_ACTION_INIT_CHATS";
    public static final String INTENT_ACTION_FILTER_PRODUCT_CHATS = "INTENT_ACTION_FILTER_PRODUCT_CHATS";
    public static final String PARAM_INTENT_PRODUCT_FILTER = "PARAM_INTENT_PRODUCT_FILTER";

    /**
     * Tags run "MainActivity_tab_0" to "MainActivity_tab_2". They let addTab find the fragments
     * the manager restored after recreation instead of adding duplicates.
     */
    private static final String TAG_TAB = "MainActivity_tab_";
    /**
     * These indices follow the order of the addTab calls in onCreate, so reordering those calls
     * means updating them; index 1 is My products and has no constant.
     */
    private static final int TAB_EXPLORE = 0;
    private static final int TAB_CHATS = 2;

    @Inject IntercomWrapper intercomWrapper;

    @InjectView(R.id.tabs) LinearLayout tabs;

    private final List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * -1 means no tab is selected yet. The first selectTab(0) therefore passes the equality check,
     * and no earlier fragment has its hint cleared.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addTab(getString(R.string.tab_explore), ExploreFragment.class);
        addTab(getString(R.string.tab_my_products), MyProductsFragment.class);
        addTab(getString(R.string.chats), ChatListFragment.class);
        selectTab(TAB_EXPLORE);
        // Runs after Explore is selected, so a chat intent at launch switches straight to the
        // Chats tab.
        showChatsFor(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showChatsFor(intent);
    }

    private void showChatsFor(Intent intent) {
        if (INTENT_ACTION_INIT_CHATS.equals(intent.getAction())) {
            selectTab(TAB_CHATS);
        } else if (INTENT_ACTION_FILTER_PRODUCT_CHATS.equals(intent.getAction())) {
            selectTab(TAB_CHATS);
            ((ChatListFragment) fragments.get(TAB_CHATS)).filterByProduct(intent.getLongExtra(PARAM_INTENT_PRODUCT_FILTER, 0));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_support_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Settings opens its screen; support opens the support chat.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            navigate(SettingsActivity.class);
            return true;
        } else if (item.getItemId() == R.id.action_support) {
            intercomWrapper.showChat();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int onCreateViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected List<Object> getModules() {
        return Arrays.<Object>asList(new MainModule());
    }

    /**
     * Reuses the fragment that the manager restored for this tab, or adds a new one, hidden.
     */
    private void addTab(String title, Class<? extends Fragment> fragmentClass) {
        // Taken before the fragment is appended, so the first call gets 0. For example, the third
        // call gets 2 and the tag "MainActivity_tab_2".
        int position = fragments.size();
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(TAG_TAB + position);
        if (fragment == null) {
            fragment = Fragment.instantiate(this, fragmentClass.getName());
            // Added hidden so that only selectTab decides which fragment is visible.
            manager.beginTransaction().add(R.id.tab_content, fragment, TAG_TAB + position).hide(fragment).commit();
        }
        fragments.add(fragment);

        TextView tab = (TextView) getLayoutInflater().inflate(R.layout.custom_tab, tabs, false);
        tab.setText(title);
        // The index is stored boxed as an Integer, and onClick unboxes it back into selectTab.
        tab.setTag(position);
        tab.setOnClickListener(this);
        tabs.addView(tab);
    }

    @Override
    public void onClick(View tab) {
        selectTab((Integer) tab.getTag());
    }

    private void selectTab(int position) {
        // Tapping the tab that is already selected does nothing.
        if (position == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // Child i is the tab view that addTab appended alongside fragment i, because both are
            // added in the same call.
            tabs.getChildAt(i).setSelected(i == position);
            if (i == position) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
        // Runs the commit now, so show and hide have taken effect before the hints change below.
        getSupportFragmentManager().executePendingTransactions();

        // Skipped on the first selection, when no tab was current.
        if (currentTab >= 0) {
            fragments.get(currentTab).setUserVisibleHint(false);
        }
        currentTab = position;
        fragments.get(position).setUserVisibleHint(true);
    }
}
