/*
 * Shows four tabs of content under radio buttons. It keeps one child fragment per tab in a list
 * and shows one at a time inside fragment_all. onCreateView builds the list, puts the first tab in
 * the frame and binds the views. onClick maps a button to an index and calls toggleFragment, which
 * hides the current child and shows or adds the chosen one. index and currentFragment together
 * record which child is shown and change together.
 */
package com.eb.culture.controler.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eb.culture.R;
import com.eb.culture.controler.fragment.park_fragment.Anli_Fragment;
import com.eb.culture.controler.fragment.park_fragment.Sheji_Fragment;
import com.eb.culture.controler.fragment.park_fragment.Shigong_Fragment;
import com.eb.culture.controler.fragment.park_fragment.Yanghu_Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Park-工程园fragment
 * 包括设计、施工、养护以及案例
 */
public class ParkFragment extends Fragment {

    @Bind(R.id.rb_sheji)
    RadioButton rbSheji;
    @Bind(R.id.rb_shigong)
    RadioButton rbShigong;
    @Bind(R.id.rb_anli)
    RadioButton rbAnli;
    @Bind(R.id.fragment_all)
    FrameLayout fragmentAll;
    @Bind(R.id.edit_search)
    EditText editSearch;
    @Bind(R.id.rb_yanghu)
    RadioButton rbYanghu;

    /**
     * The list order fixes the tab indices: 0 Sheji, 1 Shigong, 2 Yanghu, 3 Anli. onClick uses the
     * same numbers.
     */
    private List<Fragment> fragments;

    /**
     * Index of the tab now shown. onClick compares against it, so tapping the tab already shown
     * does nothing.
     */
    private int index;
    private Fragment currentFragment;
    private View view;

    public ParkFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_park, container, false);

        // Rebuilt each time the view is created, so selection starts again at the first tab with a
        // new set of children.
        fragments = new ArrayList<>();
        index = 0;
        Sheji_Fragment sheji_fragment = new Sheji_Fragment();
        currentFragment = sheji_fragment;
        fragments.add(sheji_fragment);
        fragments.add(new Shigong_Fragment());
        fragments.add(new Yanghu_Fragment());
        fragments.add(new Anli_Fragment());
        // toggleFragment uses this same manager to hide and show these fragments. It is this
        // fragment's own, so a view created again gets Sheji_Fragment in place of the tabs its
        // manager kept from the old view.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_all, sheji_fragment).commit();


        // Bound fields stay null until this call, and nothing above reads them.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * A child already in the manager is shown again with its state kept, and one never added is
     * added to the frame on its first visit. For example, tapping Anli and then Sheji shows Sheji
     * again, and Anli stays hidden in the manager. The parameter shadows the index field, which
     * the caller updates afterwards.
     */
    private void toggleFragment(int index) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment hisFragment = currentFragment;
        Fragment newFragment = fragments.get(index);
        if (newFragment.isAdded()) {
            ft.hide(hisFragment).show(newFragment);
        } else {
            ft.hide(hisFragment).add(R.id.fragment_all, newFragment);
        }
        ft.commit();
        currentFragment = newFragment;
    }

    @OnClick({R.id.rb_sheji, R.id.rb_shigong, R.id.rb_yanghu, R.id.rb_anli})
    public void onClick(View view) {
        // Each case switches only when its tab differs from the current index, then records the
        // new index after the transaction is committed.
        switch (view.getId()) {
            case R.id.rb_sheji:
                if (index != 0) {
                    toggleFragment(0);
                    index = 0;
                }
                break;
            case R.id.rb_shigong:
                if (index != 1) {
                    toggleFragment(1);
                    index = 1;
                }
                break;
            case R.id.rb_yanghu:
                if (index != 2) {
                    toggleFragment(2);
                    index = 2;
                }
                break;
            case R.id.rb_anli:
                if (index != 3) {
                    toggleFragment(3);
                    index = 3;
                }
                break;

        }
    }
}
