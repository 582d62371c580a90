/*
 * Backs a four-tab pager for one detail screen. getItem creates a new fragment for each position,
 * and getPageTitle looks up the title at the same index. The count returned by getCount, the
 * length of TAB_TITLES and the switch cases in getItem must stay in step.
 */
package com.gallador.esmaulhusna.ui;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gallador.esmaulhusna.R;

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class TabAdapter extends FragmentPagerAdapter {

    /**
     * Index i holds the title of the tab that getItem builds for position i.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.tab_text_1, R.string.tab_text_2, R.string.tab_text_3, R.string.tab_text_4};
    private final Context mContext;

    public TabAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        Fragment fragment =null;
        // Positions outside 0 to 3 leave fragment null. The pager only asks for positions below
        // getCount.
        switch(position) {
            case 0: {
                fragment=new BilgiFragment();
                break;
            }
            case 1:
            {
                fragment=new AnlamiFragment();
                break;
            }
            case 2:
            {
                fragment=new AyetFragment();
                break;
            }
            case 3:
            {
                fragment=new FaydasiFragment();
                break;
            }
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position at or beyond the array length throws ArrayIndexOutOfBoundsException.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        // This must equal TAB_TITLES.length, or getPageTitle indexes past the array.
        return 4;
    }
}
