/*
 * Supplies fragment pages to a ViewPager. instantiateItem reuses a live fragment for the position
 * or builds one with getItem, restores its saved state and adds it under a tag made from the
 * container id and position. destroyItem saves the page's state and removes it, and setPrimaryItem
 * moves menu visibility and the user-visible hint to the shown page. The fragments and savedState
 * lists are indexed by position and padded with nulls. Adds and removes gather in one transaction
 * that finishUpdate commits, so each batch of page changes must end with finishUpdate.
 */
package com.solvemex.oaodza.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.solvemex.oaodza.util.Utils;

import java.util.ArrayList;

/**
 * Like FragmentStatePagerAdapter (pages that leave the off-screen range are removed and their state
 * kept), but each page is added with the tag Utils.makeFragmentNameForViewPager(pagerId, position),
 * so the host can find the current page with findFragmentByTag.
 */
public abstract class FragmentStateTagPagerAdapter extends PagerAdapter {

    private final FragmentManager fragmentManager;
    private FragmentTransaction curTransaction;
    private final ArrayList<Fragment.SavedState> savedState = new ArrayList<>();
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private Fragment currentPrimaryItem;

    public FragmentStateTagPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fragment still held for this position is returned as is, without opening a
        // transaction.
        if (fragments.size() > position && fragments.get(position) != null) {
            return fragments.get(position);
        }
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        Fragment fragment = getItem(position);
        // Saved state must be set before the fragment is added; only destroyItem stores it.
        if (savedState.size() > position && savedState.get(position) != null) {
            fragment.setInitialSavedState(savedState.get(position));
        }
        // Pads with nulls so set(position) works; e.g. size 1 and position 3 adds three nulls.
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        // Pages start hidden; setPrimaryItem makes the shown one visible.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        fragments.set(position, fragment);
        String tag = Utils.makeFragmentNameForViewPager(container.getId(), position);
        // A page that the manager restored under this tag, when the host was recreated, makes way
        // for the new one.
        Fragment restored = fragmentManager.findFragmentByTag(tag);
        if (restored != null) {
            curTransaction.remove(restored);
        }
        curTransaction.add(container.getId(), fragment, tag);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        while (savedState.size() <= position) {
            savedState.add(null);
        }
        // A fragment not attached to the manager has no state to save, so null is stored and the
        // page later starts fresh.
        savedState.set(position, fragment.isAdded() ? fragmentManager.saveFragmentInstanceState(fragment) : null);
        // Clearing the slot makes the next instantiateItem for this position build a new fragment.
        if (position < fragments.size()) {
            fragments.set(position, null);
        }
        curTransaction.remove(fragment);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Only a change of page touches the flags; the same page reported again is ignored.
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.setMenuVisibility(false);
                currentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (curTransaction != null) {
            // Commits synchronously so the added fragments' views exist when the pager matches
            // them in isViewFromObject; allowing state loss keeps a commit after the state is
            // saved from throwing.
            curTransaction.commitNowAllowingStateLoss();
            curTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page view belongs to the fragment whose root view it is.
        return ((Fragment) object).getView() == view;
    }
}
