/* Stand-in for AndroidPicker's Province (cn.qqtheme.framework.entity, not served by any registry here):
   one picked area of an address pick, named by its area name. */
package cn.qqtheme.framework.entity;

public class Province {

    private final String areaName;

    public Province(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }
}
