/*
 * Stand-in for an outside library that no registry serves: me.panavtec.wizard.
 * Written from the app's callers; only the members they use.
 */
package me.panavtec.wizard;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBarActivity;

/**
 * Shows the pages one after another in a container of the activity. The first page is the root;
 * every later page is put on the fragment back stack, so the back stack depth is the index of the
 * current page and the back key (or {@link #previousStep()}) returns to the previous page.
 */
public class Wizard implements FragmentManager.OnBackStackChangedListener {

    private final ActionBarActivity activity;
    private final WizardPage[] pages;
    private final int containerId;
    private final int enterAnimation;
    private final int exitAnimation;
    private final int popEnterAnimation;
    private final int popExitAnimation;

    Wizard(ActionBarActivity activity, WizardPage[] pages, int containerId, int enterAnimation,
           int exitAnimation, int popEnterAnimation, int popExitAnimation) {
        this.activity = activity;
        this.pages = pages;
        this.containerId = containerId;
        this.enterAnimation = enterAnimation;
        this.exitAnimation = exitAnimation;
        this.popEnterAnimation = popEnterAnimation;
        this.popExitAnimation = popExitAnimation;
    }

    /** Shows the first page. */
    public void start() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.addOnBackStackChangedListener(this);
        WizardPage firstPage = pages[0];
        fragmentManager.beginTransaction().replace(containerId, firstPage.createFragment()).commit();
        fragmentManager.executePendingTransactions();
        showing(firstPage);
    }

    /** Goes back one page; false on the first page. */
    public boolean previousStep() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
            return true;
        }
        return false;
    }

    /** Whether the current page lets the back key go to the previous page. */
    public boolean onBackPressed() {
        return pages[getCurrentIndex()].allowsBackNavigation();
    }

    /** Shows the next page with the given animations; false on the last page. */
    public boolean nextStep() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        int next = fragmentManager.getBackStackEntryCount() + 1;
        if (next >= pages.length) {
            return false;
        }
        Fragment fragment = pages[next].createFragment();
        fragmentManager.beginTransaction()
                .setCustomAnimations(enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation)
                .replace(containerId, fragment)
                .addToBackStack(fragment.getClass().getName())
                .commit();
        fragmentManager.executePendingTransactions();
        return true;
    }

    public int getCurrentIndex() {
        return activity.getSupportFragmentManager().getBackStackEntryCount();
    }

    @Override
    public void onBackStackChanged() {
        showing(pages[getCurrentIndex()]);
    }

    private void showing(WizardPage page) {
        if (activity.getSupportActionBar() != null) {
            page.setupActionBar(activity.getSupportActionBar());
        }
        if (page.hasOptionMenu()) {
            activity.supportInvalidateOptionsMenu();
        }
    }

    public static class Builder {
        private final ActionBarActivity activity;
        private final WizardPage[] pages;
        private int containerId = android.R.id.content;
        private int enterAnimation;
        private int exitAnimation;
        private int popEnterAnimation;
        private int popExitAnimation;

        public Builder(ActionBarActivity activity, WizardPage... pages) {
            this.activity = activity;
            this.pages = pages;
        }

        public Builder containerId(int containerId) {
            this.containerId = containerId;
            return this;
        }

        public Builder enterAnimation(int enterAnimation) {
            this.enterAnimation = enterAnimation;
            return this;
        }

        public Builder exitAnimation(int exitAnimation) {
            this.exitAnimation = exitAnimation;
            return this;
        }

        public Builder popEnterAnimation(int popEnterAnimation) {
            this.popEnterAnimation = popEnterAnimation;
            return this;
        }

        public Builder popExitAnimation(int popExitAnimation) {
            this.popExitAnimation = popExitAnimation;
            return this;
        }

        public Wizard build() {
            return new Wizard(activity, pages, containerId, enterAnimation, exitAnimation,
                    popEnterAnimation, popExitAnimation);
        }
    }
}
