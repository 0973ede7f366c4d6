package com.mobile.lnappcompany.widget;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * 地区选择: picks province, city and county one after another from AlertDialog lists. The area
 * data is a small built-in set (no network). execute(province, city[, county]) preselects the
 * entries whose names start with the given ones ("福建" matches "福建省").
 */
public class AddressPickTask {
    // 省|市:区,区|市:区,区
    private static final String[] AREAS = {
            "北京市|北京市:东城区,西城区,朝阳区,海淀区,丰台区",
            "上海市|上海市:黄浦区,徐汇区,长宁区,浦东新区",
            "福建省|福州市:鼓楼区,台江区,仓山区,晋安区|厦门市:思明区,湖里区,集美区,海沧区,同安区,翔安区"
                    + "|泉州市:鲤城区,丰泽区,洛江区,晋江市,南安市|漳州市:芗城区,龙文区,龙海区",
            "广东省|广州市:越秀区,海珠区,天河区,白云区|深圳市:罗湖区,福田区,南山区,宝安区,龙岗区",
            "浙江省|杭州市:上城区,拱墅区,西湖区,滨江区|宁波市:海曙区,江北区,鄞州区",
            "江苏省|南京市:玄武区,秦淮区,鼓楼区|苏州市:姑苏区,吴中区,相城区",
            "山东省|济南市:历下区,市中区,槐荫区|青岛市:市南区,市北区,黄岛区",
    };

    private Activity activity;
    private Callback callback;
    private boolean hideProvince = false;
    private boolean hideCounty = false;
    private String selectedProvince = "", selectedCity = "", selectedCounty = "";

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * With the province hidden, the province given to execute is taken as picked.
     */
    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    /**
     * With the county hidden, the pick ends at the city and the county passed on is null.
     */
    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void execute(String... params) {
        if (params.length > 0 && params[0] != null) selectedProvince = params[0];
        if (params.length > 1 && params[1] != null) selectedCity = params[1];
        if (params.length > 2 && params[2] != null) selectedCounty = params[2];
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final List<String[]> provinces = new ArrayList<>();
        for (String area : AREAS) {
            provinces.add(area.split("\\|"));
        }
        List<String> names = new ArrayList<>();
        for (String[] p : provinces) {
            names.add(p[0]);
        }
        if (hideProvince) {
            int index = indexOf(names, selectedProvince);
            if (index < 0) {
                if (callback != null) callback.onAddressInitFailed();
                return;
            }
            pickCity(provinces.get(index));
            return;
        }
        showList("选择省份", names, selectedProvince, which -> pickCity(provinces.get(which)));
    }

    private void pickCity(final String[] province) {
        final List<String> cities = new ArrayList<>();
        final List<String> counties = new ArrayList<>();
        for (int i = 1; i < province.length; i++) {
            String[] city = province[i].split(":");
            cities.add(city[0]);
            counties.add(city.length > 1 ? city[1] : "");
        }
        showList("选择城市", cities, selectedCity, which -> {
            if (hideCounty || counties.get(which).isEmpty()) {
                picked(province[0], cities.get(which), null);
                return;
            }
            final List<String> countyNames = new ArrayList<>();
            for (String county : counties.get(which).split(",")) {
                countyNames.add(county);
            }
            showList("选择区县", countyNames, selectedCounty,
                    c -> picked(province[0], cities.get(which), countyNames.get(c)));
        });
    }

    private void picked(String provinceName, String cityName, String countyName) {
        if (callback == null) {
            return;
        }
        callback.onAddressPicked(new Province(provinceName), new City(cityName),
                countyName == null ? null : new County(countyName));
    }

    private void showList(String title, List<String> items, String selected, final OnPick onPick) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(items.toArray(new String[0]), indexOf(items, selected), (dialog, which) -> {
                    dialog.dismiss();
                    onPick.onPick(which);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private static int indexOf(List<String> names, String name) {
        if (name == null || name.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i).startsWith(name) || name.startsWith(names.get(i))) {
                return i;
            }
        }
        return -1;
    }

    private interface OnPick {
        void onPick(int which);
    }

    public interface Callback {
        void onAddressInitFailed();

        void onAddressPicked(Province province, City city, County county);
    }
}
