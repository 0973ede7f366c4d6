/*
 * Runs a chained address picker. execute reads the area asset into one string array per province
 * and opens a province list; each tap opens the next list through pickCity, and picked finally
 * hands the result to the callback. Every list is preselected by indexOf's two-way prefix match
 * against the names passed to execute. The chosen arrays are captured by the lambdas that open the
 * following list. A read failure or an unmatched hidden province reports onAddressInitFailed, and
 * cancelling any list ends the chain with no callback.
 */
package com.mobile.lnappcompany.widget;

import android.app.Activity;
import android.app.AlertDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * 地区选择: picks province, city and county one after another from AlertDialog lists. The area
 * data is the app's assets/area.txt (no network). execute(province, city[, county]) preselects the
 * entries whose names start with the given ones ("福建" matches "福建省").
 */
public class AddressPickTask {
    // one province a line: 省|市:区,区|市 (a city that lists no counties ends the pick)
    private static final String AREA_FILE = "area.txt";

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

    /**
     * Params are stored before the activity check, and a missing or null param keeps the value
     * from an earlier call on the same task.
     */
    public void execute(String... params) {
        if (params.length > 0 && params[0] != null) selectedProvince = params[0];
        if (params.length > 1 && params[1] != null) selectedCity = params[1];
        if (params.length > 2 && params[2] != null) selectedCounty = params[2];
        // When the activity is gone or finishing, nothing is shown and no callback runs.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final List<String[]> provinces = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(activity.getAssets().open(AREA_FILE), "UTF-8"))) {
            String area;
            while ((area = reader.readLine()) != null) {
                // Each array holds the province name at index 0 and one city entry at each later
                // index.
                provinces.add(area.split("\\|"));
            }
        } catch (IOException e) {
            if (callback != null) callback.onAddressInitFailed();
            return;
        }
        List<String> names = new ArrayList<>();
        for (String[] p : provinces) {
            names.add(p[0]);
        }
        if (hideProvince) {
            // The province list is skipped here; an empty or unmatched province name gives -1, and
            // the pick fails.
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
        // cities and counties stay index-aligned, so one tapped index selects both the city name
        // and its county string.
        for (int i = 1; i < province.length; i++) {
            String[] city = province[i].split(":");
            cities.add(city[0]);
            // An entry with no colon, or with nothing after it, yields an empty county string,
            // because split drops trailing empty parts.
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

    /**
     * The dialog closes before onPick runs, so the next list opens on its own; the checked row is
     * indexOf's result, and -1 leaves no row checked.
     */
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
            // Matching works in both directions and the first hit wins: a selected 福建省厦门 matches
            // the entry 福建省 because it starts with it.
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
