/*
 * Gives every fragment toast helpers that pass a string or string resource to the hosting
 * activity, which must be a BaseActivity.
 */
package com.galralia.driver.fragment;

import androidx.fragment.app.Fragment;

import com.galralia.driver.BaseActivity;

public class BaseFragment extends Fragment {
    public void toast(int res_id) {
        ((BaseActivity) requireActivity()).toast(getString(res_id));
    }

    public void toast(String txt) {
        ((BaseActivity) requireActivity()).toast(txt);
    }

}
