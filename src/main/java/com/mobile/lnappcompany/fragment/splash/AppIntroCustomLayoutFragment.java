/*
 * Builds the three pages of the app's intro slider, each a fragment showing one full-size image.
 * newInstance maps page numbers 1, 2 and 3 to the fragments, and all three build their view
 * through createImageViewByRes. Only the last page reacts to a tap: it saves a per-version
 * first-load flag and moves on to MainActivity.
 */
package com.mobile.lnappcompany.fragment.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.mobile.baselibrary.tool.Pref;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.App;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.UserUtil;

/**
 * app引导页面
 */
public class AppIntroCustomLayoutFragment {
    /**
     * Page numbers start at 1; any value other than 1, 2 or 3, including 0, throws a
     * NullPointerException carrying the message text instead of returning a fragment.
     */
    public static Fragment newInstance(int sliderPage) {
        if (sliderPage == 1) {
            return new OneFragment();
        } else if (sliderPage == 2) {
            return new TwoFragment();
        } else if (sliderPage == 3)
        {
            return new ThreeFragment();
        } else {
            throw new NullPointerException("未定义");
        }
    }

    public static class OneFragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return createImageViewByRes(this, R.mipmap.tip1);
        }
    }

    public static class TwoFragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return createImageViewByRes(this, R.mipmap.tip2);
        }
    }

    public static class ThreeFragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            ImageView view = createImageViewByRes(this, R.mipmap.tip3);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The key joins the prefix with the current version name, so version 1.2
                    // stores FirstLoad1.2, and each new version name starts with a fresh, unset
                    // key.
                    Pref.saveBoolean("FirstLoad" + AppUtils.getAppVersionName(), true, getActivity());
                    if (UserUtil.hasLogin(App.getContext())) {
                        ActivityUtils.startActivity(MainActivity.class);
                    } else {
                        ActivityUtils.startActivity(MainActivity.class);
                    }
                    // The hosting activity is finished after MainActivity is started, which keeps
                    // the intro off the back stack.
                    getActivity().finish();
                }
            });
            return view;
        }
    }

    /**
     * The view and drawable both come from getActivity(), so the fragment must be attached; that
     * holds because each caller is an onCreateView.
     */
    private static ImageView createImageViewByRes(Fragment fragment, int resID) {
        ImageView view = new ImageView(fragment.getActivity());
        view.setImageDrawable(fragment.getActivity().getResources().getDrawable(resID));
        //设置图片居中显示
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The bottom margin is 53 passed through CommonUtil.dip2px with the fragment's context,
        // while width and height fill the parent.
        ll.setMargins(0, 0, 0, CommonUtil.dip2px(fragment.getContext(), 53));
        view.setLayoutParams(ll);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        return view;
    }

}
