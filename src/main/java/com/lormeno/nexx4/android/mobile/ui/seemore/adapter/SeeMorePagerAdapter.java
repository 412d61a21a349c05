/*
 * Backs the see-more ViewPager with two parallel lists, one of page fragments and one of tab
 * titles, which addFragment and clearItems keep in step. The page count comes from the fragment
 * list. Every page position is reported as gone, so each data change rebuilds all pages.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lormeno.nexx4.android.mobile.ui.seemore.item.SeeMoreItemFragment;

import java.util.ArrayList;
import java.util.List;

public class SeeMorePagerAdapter extends FragmentStatePagerAdapter {

  private final List<Fragment> fragments = new ArrayList<>();
  private final List<String> titles = new ArrayList<>();

  public SeeMorePagerAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  @Override
  public int getItemPosition(Object object) {
    // POSITION_NONE: pages are recreated on every data change
    return -2;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    SeeMoreItemFragment fragment = (SeeMoreItemFragment) super.instantiateItem(container, position);
    // Stores the instance the base class returned, which can differ from the one added when the
    // page is restored. This way getItem hands back the live page. A page that is not a
    // SeeMoreItemFragment fails the cast.
    fragments.set(position, fragment);
    return fragment;
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  /**
   * Does not notify the pager; callers follow with notifyDataSetChanged, as addPages does.
   */
  public void addFragment(Fragment fragment, String title) {
    this.fragments.add(fragment);
    this.titles.add(title);
  }

  public void clearItems() {
    fragments.clear();
    titles.clear();
    notifyDataSetChanged();
  }
}
